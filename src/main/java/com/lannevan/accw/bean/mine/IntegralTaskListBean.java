/*
 * Describes one daily points task: its kind, the points one completion earns, the most completions
 * allowed and how many are already done.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One daily points task rule.
 */
public class IntegralTaskListBean implements Serializable {
    private int type;//1签到 2内容分享 3购物奖励 4商品评价 5新人有礼 6邀请好友 7抽奖
    private int points;//每次积分
    private int numberlimit;//最多次数
    /**
     * The completions left are numberlimit minus num; for example, a limit of 3 with num 1 leaves
     * 2, worth 2 × points more.
     */
    private int num;//已完成次数

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getNumberlimit() {
        return numberlimit;
    }

    public void setNumberlimit(int numberlimit) {
        this.numberlimit = numberlimit;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
