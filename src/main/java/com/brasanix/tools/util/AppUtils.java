package com.brasanix.tools.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Helpers the screens share: image URLs sized for their view, number and phone formatting, the
 * device's address, the app's version; the screen and view sizes of ScreenUtils.
 *
 * Image URLs are sized through the image service's processing query, e.g.
 * buildThumbnailUrl("http://h/a.jpg", 300, 200) gives
 * "http://h/a.jpg?x-oss-process=image/resize,m_fill,w_300,h_200". A null or empty URL gives "", a
 * size of 0 or less leaves that side free, and a URL that already carries a processing query is
 * returned as it is.
 */
public class AppUtils extends ScreenUtils {
    private static final String PROCESS = "x-oss-process=";

    public static String buildThumbnailUrl(String url, int width, int height) {
        return buildThumbnailUrlWithFlags(url, width, height, false, true);
    }

    /**
     * @param keepRatio scale the image to fit inside the size, keeping its shape (m_lfit)
     * @param crop      fill the whole size and cut what is left over (m_fill); ignored with keepRatio
     */
    public static String buildThumbnailUrlWithFlags(String url, int width, int height, boolean keepRatio, boolean crop) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains(PROCESS) || (width <= 0 && height <= 0)) {
            return url;
        }
        StringBuilder process = new StringBuilder("image/resize");
        if (keepRatio) {
            process.append(",m_lfit");
        } else if (crop) {
            process.append(",m_fill");
        }
        if (width > 0) {
            process.append(",w_").append(width);
        }
        if (height > 0) {
            process.append(",h_").append(height);
        }
        return appendProcess(url, process.toString());
    }

    /** The image scaled to the given width, its height following. */
    public static String buildResizedUrl(String url, int width) {
        return buildThumbnailUrlWithFlags(url, width, 0, true, false);
    }

    public static String resizeImageUrl(String url, int width, int height) {
        return buildThumbnailUrl(url, width, height);
    }

    /** A still of a video's first frame at the given size. */
    public static String getThumbnailUrl(String videoUrl, int width, int height) {
        if (TextUtils.isEmpty(videoUrl)) {
            return "";
        }
        if (videoUrl.contains(PROCESS)) {
            return videoUrl;
        }
        return appendProcess(videoUrl, "video/snapshot,t_0,f_jpg,w_" + Math.max(width, 0) + ",h_" + Math.max(height, 0) + ",m_fast");
    }

    private static String appendProcess(String url, String process) {
        return url + (url.contains("?") ? "&" : "?") + PROCESS + process;
    }

    /**
     * The number as a number format without grouping gives it: at most three decimals (rounded half
     * even), no trailing zeros: 1234.50 gives "1234.5", 12.0 gives "12", 99.9 - 89.8 gives "10.1".
     */
    public static String formatNumberNoGrouping(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(3, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros();
        return decimal.scale() < 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }

    public static String formatNumberNoGrouping(String value) {
        return formatNumberNoGrouping(Double.parseDouble(value));
    }

    /** Two decimals, rounded half up: 1.235 gives "1.24". */
    public static String formatTwoDecimals(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Hides the middle of a phone number: "13812345678" gives "138****5678". Shorter text is returned as it is. */
    public static String maskMiddle(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Whether the character is a Chinese (CJK unified) ideograph. */
    public static boolean isChineseChar(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }

    /** Whether the text is one digit repeated, such as "111111". */
    public static boolean isRepeatedDigits(String text) {
        if (TextUtils.isEmpty(text) || !Character.isDigit(text.charAt(0))) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /** The device's first IPv4 address that is not a loopback, or "" when it has none. */
    public static String getLocalIpAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersionName(Context context) {
        return SystemUtil.getVersionName(context);
    }

    /** The version a login request sends as clientVersion: the app's versionName. */
    public static String getClientVersion(Context context) {
        return getVersionName(context);
    }
}
