package com.lannevan.accw.base;

/**
 * The envelope of every backend answer: code (200 is success), desc (the message) and data, kept
 * as the raw JSON text of the data field. T names the type the data is parsed into later.
 * serverUrl and params are filled in by the caller to record which request gave the answer.
 */
public class BaseBean<T> {

    private int code;
    private String desc;
    private String data;
    private String serverUrl;
    private String params;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", data='" + data + '\'' +
                ", serverUrl='" + serverUrl + '\'' +
                ", params='" + params + '\'' +
                '}';
    }
}
