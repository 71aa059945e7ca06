package com.zallalin.smthealth.common;

import android.content.Context;

import com.brasanix.tools.prefs.AppPrefs;

/**
 * Builds the health mall's web page urls with the signed-in user's parameters.
 */
public class AppUtils {

    /**
     * Appends the user's id, global uid and token to url, which must already end with "?" or "&".
     */
    public static String appendUserParams(String url, Context context) {
        return url + "userId=" + AppPrefs.getString("userID")
                + "&globalUid=" + AppPrefs.getString("globalUid")
                + "&simt_token=" + AppPrefs.getString("token");
    }
}
