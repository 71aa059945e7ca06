/*
 * Holds live-feature constants: the server base address read from ServerUrls, the group name
 * prefix and the CDN playback base address.
 */
package com.android.live;

import com.zallalin.mitao.network.net.ServerUrls;

public class TCGlobalConfig {

    // 根据实际情况修改 APP_SVR_URL 为您的线上服务器地址

    public static final String APP_SVR_URL = ServerUrls.liveUrl;

    // 云通信的群名前缀

    public static final String LIVE_GROUP_ID = "room_";

    // CDN加速域名
    public static final String LIVE_LIVEROOM_URL = "http://6588.liveplay.myqcloud.com/live/";
}
