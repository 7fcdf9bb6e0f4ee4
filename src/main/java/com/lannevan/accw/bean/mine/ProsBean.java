package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One goods line of an order (OrderBean.pros). No screen reads a member of it.
 */
public class ProsBean implements Serializable {
}
