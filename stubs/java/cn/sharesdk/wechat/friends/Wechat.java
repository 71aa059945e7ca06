// Stand-in for ShareSDK (not served here): the WeChat platform, of which the app uses only the name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
