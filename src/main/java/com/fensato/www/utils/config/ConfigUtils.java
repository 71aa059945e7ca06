/*
 * Reads integers from the private "config" SharedPreferences, returning -1 when a key is missing.
 */
package com.fensato.www.utils.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensato.www.base.BaseApplication;

public class ConfigUtils {
    /**
     * Captured once when this class loads; the nested holder opens the preferences only on the
     * first getConfigInt call.
     */
    private static Context appContext = BaseApplication.getContext();

    public static int getConfigInt(String key) {
        return ConfigHolder.preferences.getInt(key, -1);
    }


    private static class ConfigHolder {
        static SharedPreferences preferences = appContext.getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
