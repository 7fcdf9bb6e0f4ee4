/*
 * Carries an image address, a link address and three int codes for one banner entry. It plugs into
 * the XBanner library by extending SimpleBannerInfo, and its accessors do nothing beyond plain
 * reads and writes.
 */
package com.lannevan.accw.bean.main;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class AdvertisBean extends SimpleBannerInfo implements Serializable {
    private String imgurl;// imgurl	string*	广告图片地址
    private String linkurl;//linkurl	string	链接地址
    /**
     * jumpid, type and jumptype are plain ints, so any of them left unset reads as 0.
     */
    private int jumpid;//jumpid	循序	跳转对象编号
    private int type;//跳转页面类型1商品 2服务商 3社区 4 宠物星球
    private int jumptype;//跳转主类型 1内链 2外链 3商品 4商家 5平台商家

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public int getJumpid() {
        return jumpid;
    }

    public void setJumpid(int jumpid) {
        this.jumpid = jumpid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJumptype() {
        return jumptype;
    }

    public void setJumptype(int jumptype) {
        this.jumptype = jumptype;
    }

    /**
     * Returns null rather than imgurl, so this hook yields no image, and the picture address stays
     * reachable only through getImgurl.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
