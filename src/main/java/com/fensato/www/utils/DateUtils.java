/*
 * Computes month bounds for a bill query and a month label from a Date. Each computation uses a
 * fresh Calendar in the default time zone and locale, so the Date passed in is never changed.
 */
package com.fensato.www.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 按月份选择账单时用到的日期计算
 */
public class DateUtils {

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * date 所在月的第一天 00:00:00
     */
    public static Date getFirstDayDateOfMonth(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * date 所在月的最后一天 23:59:59
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = toCalendar(date);
        // getActualMaximum gives the real length of the month, 28 or 29 for February and 30 or 31
        // for the others, so 2019-02-10 ends at 2019-02-28 23:59:59.999.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Using 999 ms keeps the end inclusive right up to the first instant of the next month.
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * 例如 2019年03月
     */
    public static String formatMonth(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }
}
