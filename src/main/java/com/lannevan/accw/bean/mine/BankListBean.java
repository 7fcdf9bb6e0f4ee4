/*
 * Holds one bound bank card as two strings, the bank's name and the card number. Both start null
 * and stay null until their setters are called.
 */
package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * One bound bank card.
 */
public class BankListBean implements Serializable {
    private String bankname;//银行名称
    private String banknum;//银行卡号

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }
}
