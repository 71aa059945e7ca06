// Stand-in for ShareSDK (not served here): the WeChat Moments platform, of which the app uses only the name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
