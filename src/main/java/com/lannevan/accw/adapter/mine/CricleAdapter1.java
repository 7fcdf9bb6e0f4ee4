package com.lannevan.accw.adapter.mine;

import com.lannevan.accw.bean.mine.CircleBean;

/**
 * 我加入的圈子，行与 CricleAdapter 相同
 */
public class CricleAdapter1<T extends CircleBean> extends CricleAdapter<T> {
}
