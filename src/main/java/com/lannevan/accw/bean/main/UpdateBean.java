package com.lannevan.accw.bean.main;

import java.io.Serializable;

/**
 * The latest app version and where to download it.
 */
public class UpdateBean implements Serializable {
    private String version;//最新版本号
    private String url;//安装包地址

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
