package com.brasanix.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date and time as text, for names of saved files. */
public class ToolsDate {

    /** The current time as "yyyyMMddHHmmss", e.g. "20240131235959". */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
