// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not served here): the share platforms that the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
