// Stand-in for ShareSDK (not served here): the QQ platform, of which the app uses only the name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
