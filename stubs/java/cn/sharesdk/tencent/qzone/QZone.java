// Stand-in for ShareSDK (not served here): the QZone platform, of which the app uses only the name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
