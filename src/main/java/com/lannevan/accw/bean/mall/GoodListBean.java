package com.lannevan.accw.bean.mall;

import java.io.Serializable;

/**
 * One goods item of a goods list. The rows that show it use fixed content, so it has no members yet.
 */
public class GoodListBean implements Serializable {
}
