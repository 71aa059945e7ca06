// Stand-in for ShareSDK (not served here): the Sina Weibo platform, of which the app uses only the name.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
