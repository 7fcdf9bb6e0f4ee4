package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One growth value record. No screen reads a member of it.
 */
public class MyGradeListBean implements Serializable {
}
