package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * An agreement or policy page.
 */
public class SignPolicyBean implements Serializable {
    private String content;//协议内容 html

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
