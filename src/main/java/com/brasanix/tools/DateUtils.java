package com.brasanix.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Converts the server's "yyyy-MM-dd HH:mm:ss" times to millisecond stamps and formats stamps. */
public class DateUtils {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The time's stamp in milliseconds, as text; unreadable text gives "0". */
    public static String dateToStamp(String date) {
        try {
            return String.valueOf(new SimpleDateFormat(SERVER_FORMAT, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /** The stamp formatted with the pattern, e.g. "yyyy.MM.dd". */
    public static String stampToDate(long stamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(stamp));
    }
}
