/*
 * Holds two String ids with plain accessors; unlike most beans here it is not Serializable, and
 * both fields read null until set.
 */
package com.lannevan.accw.bean.mine;

public class OrderParamsBean {
    private String orderdetailid;
    private String sskuid;

    public String getOrderdetailid() {
        return orderdetailid;
    }

    public void setOrderdetailid(String orderdetailid) {
        this.orderdetailid = orderdetailid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }
}
