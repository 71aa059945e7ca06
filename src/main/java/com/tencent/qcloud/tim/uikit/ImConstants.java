/*
 * Shared string keys: one for a WeChat-binding flag, one for chat info.
 */
package com.tencent.qcloud.tim.uikit;

public class ImConstants {
    public static final String IS_BINDWX = "is_bind_wx";//字段：是否绑定微信

    public static final String CHAT_INFO = "chatInfo";//字段--跳聊天页相关信息
}
