package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One points record. type 1 is points spent, any other type points earned.
 */
public class IntegralRecordBean implements Serializable {
    private int type;//1支出 其他收入
    private int points;//积分
    private String content;//说明
    private String createtime;//时间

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
