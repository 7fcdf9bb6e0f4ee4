/*
 * Stand-in for the Umeng social SDK's SHARE_MEDIA (the SDK is not served here): the platforms that the app
 * signs in with (WEIXIN, QQ, SINA) and shares to (the share popup's targets).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
