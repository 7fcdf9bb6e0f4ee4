package com.lannevan.accw.bean.cat;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * A slide of the banner on the recommended articles page.
 */
public class NrBannerBean extends SimpleBannerInfo {
    private String imgurl;

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl == null ? "" : imgurl;
    }

    @Override
    public Object getXBannerUrl() {
        return getImgurl();
    }
}
