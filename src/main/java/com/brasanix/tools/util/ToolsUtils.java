package com.brasanix.tools.util;

/** AppUtils under the name some callers import, with the names they use for image URLs and prices. */
public class ToolsUtils extends AppUtils {

    public static String getImageUrl(String url, int width, int height) {
        return buildThumbnailUrl(url, width, height);
    }

    /** A price as the screens show it: no grouping, no trailing zeros. */
    public static String getFromatPrice(double price) {
        return formatNumberNoGrouping(price);
    }
}
