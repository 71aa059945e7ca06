/*
 * Formats a date in two ways, building a new SimpleDateFormat on each call so the methods share no
 * formatter; both use the device's default time zone.
 */
package com.fensato.www.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 直播预告的开播时间：交给服务器的格式与显示给用户的格式
 */
public class CalendarDateUtils {

    /**
     * 服务器的开播时间，例如 2019-03-08 20:30:00
     */
    public static String toLiveDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 显示用，例如 03月08日 20:30
     */
    public static String toDisplayDate(Date date) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date);
    }
}
