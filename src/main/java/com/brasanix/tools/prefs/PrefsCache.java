package com.brasanix.tools.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brasanix.tools.AppGlobals;

import java.util.Map;

public class PrefsCache {
    /**
     * The holder opens the file from the current AppGlobals.context on each use (Android keeps
     * one instance per file), so AppGlobals.context must be set by then.
     */
    private static class SharedPrefsHolder {
        static SharedPreferences prefs() {
            return AppGlobals.context.getSharedPreferences(AppGlobals.cacheName, Context.MODE_PRIVATE);
        }
    }
    public static String getString(String name){
        return SharedPrefsHolder.prefs().getString(name, "");
    }

    public static Map<String,?> getAll(){
        return SharedPrefsHolder.prefs().getAll();
    }

    /**
     * 同步
     * @param name
     * @param value
     */
    public static void putString2(String name,String value){
        // Null or empty values are stored as "", which getString also returns for a missing key.
        if(TextUtils.isEmpty(value)){
            value = "";
        }
        SharedPrefsHolder.prefs().edit().putString(name, value).commit();
    }

    public static void clear3(){
        SharedPrefsHolder.prefs().edit().clear().commit();
    }
}
