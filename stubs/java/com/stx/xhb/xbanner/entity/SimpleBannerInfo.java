// Stand-in for XBanner (com.stx.xhb.xbanner), not served here: the base of a banner item bean.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** What the banner shows for this item (an image address or resource). */
    public abstract Object getXBannerUrl();
}
