package com.lannevan.accw.bean.fabu;

import java.io.Serializable;

/**
 * The reply to publishing a post. Only its arrival is used.
 */
public class PutDynamicBean implements Serializable {
}
