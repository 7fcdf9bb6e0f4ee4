/*
 * Holds one saved address: recipient, phone, province, city and district, each as a name plus a
 * code, the detailed address and a default flag. All getters and setters pass values through
 * unchanged, so unset text fields read as null, not as empty text.
 */
package com.lannevan.accw.bean.main;

import java.io.Serializable;

/**
 * One saved delivery address. Passed between the address screens in a Bundle under "addressBean".
 */
public class AddressListBean implements Serializable {
    private int id;//地址编号
    private String name;//收件人
    private String phone;//收件人手机号
    /**
     * Each region level has a name and a code with separate setters. Changing one without the
     * other leaves the pair naming different regions.
     */
    private String pname;//省名称
    private String pcode;//省编码
    private String cname;//市名称
    private String ccode;//市编码
    private String aname;//区名称
    private String acode;//区编码
    private String address;//详细地址
    /**
     * An int, not a boolean: 1 marks the default address and 0 any other. Other values are not
     * rejected here.
     */
    private int isdefault;//是否默认 1是 0否

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }
}
