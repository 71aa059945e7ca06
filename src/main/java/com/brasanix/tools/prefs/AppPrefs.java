/*
 * Static get and put helpers over the app's user SharedPreferences file, named by
 * AppGlobals.userPrefsName and opened from AppGlobals.context, which must be set before any call.
 * Unsuffixed writers use apply(). Writers ending in 2 or 3 use commit() and block until the write
 * finishes. For absent keys, getters return false, 0 or "", except getStringSet, which returns
 * null, and getLong, which returns the caller's default. Skin config is kept as a Gson JSON string
 * under one key. clearUserData resets the login fields in a single commit.
 */
package com.brasanix.tools.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brasanix.config.bean.SkinConfigData;
import com.brasanix.tools.AppGlobals;
import com.brasanix.tools.log.LogUtils;

import java.util.HashSet;
import java.util.Set;

public class AppPrefs {
    /**
     * Reads mostly go through this file. Writes go through MultiProcessPrefsHolder, which
     * opens the same file name. Both open it from the current AppGlobals.context on each use
     * (Android keeps one instance per file), so they never hold on to an earlier context.
     */
    private static class UserPrefsHolder {
        static SharedPreferences prefs() {
            return AppGlobals.context.getSharedPreferences(AppGlobals.userPrefsName, Context.MODE_PRIVATE);
        }
    }

    private static class MultiProcessPrefsHolder {
        @SuppressLint("WrongConstant")
        static SharedPreferences prefs() {
            return AppGlobals.context.getSharedPreferences(AppGlobals.userPrefsName, Context.MODE_APPEND);
        }
    }

    /**
     * 同步
     * @param name
     * @param value
     */
    public static void putBoolean2(String name,boolean value){
        // commit() returns only after the value is written to disk, unlike the apply() in
        // putBoolean.
        MultiProcessPrefsHolder.prefs().edit().putBoolean(name, value).commit();
    }

    /**
     * 异步: apply() writes to disk in the background; the value reads back at once.
     */
    public static void putBoolean(String name, boolean value){
        UserPrefsHolder.prefs().edit().putBoolean(name, value).apply();
    }

    public static boolean getBoolean(String name){
        return UserPrefsHolder.prefs().getBoolean(name,false);
    }

    public static boolean isPrivacyDialogShown(){
        // The flag is read through UserPrefsHolder but written by setPrivacyDialogShown with
        // commit, so it is on disk before that setter returns.
        return getBoolean("dialog_privacy_show_status");
    }

    public static void setPrivacyDialogShown(boolean value){
        putBoolean2("dialog_privacy_show_status",value);
    }

    public static boolean isLoggedIn(){
        // clearUserData writes isLogin as false, so this returns false after a clear.
        return getBoolean("isLogin");
    }
    public static String getString(String name){
        return UserPrefsHolder.prefs().getString(name, "");
    }

    /**
     * 异步
     */
    public static void putInt(String name, int value){
        UserPrefsHolder.prefs().edit().putInt(name, value).apply();
    }

    public static int getInt(String name){
        return UserPrefsHolder.prefs().getInt(name,0);
    }

    /**
     * 同步
     * @param name
     * @param value
     */
    public static void putInt2(String name,int value){
        MultiProcessPrefsHolder.prefs().edit().putInt(name, value).commit();
    }

    public static Set getStringSet(String name) {
        // Returns null when the key is absent, not an empty set.
        return MultiProcessPrefsHolder.prefs().getStringSet(name,null);
    }

    public static long getLong(String name, Long value){
        // value is unboxed to long for the default, so the caller must pass a non-null Long.
        return UserPrefsHolder.prefs().getLong(name, value);
    }

    /**
     * 同步
     * @param name
     * @param value
     */
    public static void putString3(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            // SharedPreferences.putString with null would remove the key; storing "" keeps the key
            // present.
            value = "";
        }
        MultiProcessPrefsHolder.prefs().edit().putString(name, value).commit();
    }

    /**
     * 异步; a null or empty value is stored as "", as putString3 does.
     */
    public static void putString(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        UserPrefsHolder.prefs().edit().putString(name, value).apply();
    }

    /**
     * 同步
     * @param name
     * @param value
     */
    public static void putLong2(String name, Long value) {
        MultiProcessPrefsHolder.prefs().edit().putLong(name, value).commit();
    }


    /**
     * 同步
     * @param name
     * @param value
     */
    public static void putStringSet2(String name, HashSet value) {
        // A null or empty set writes nothing, so any set stored earlier under this name stays.
        if(null == value ||
                value.isEmpty()){
            return;
        }
        MultiProcessPrefsHolder.prefs().edit().putStringSet(name, value).commit();
    }

    /**
     * 取皮肤配置参数
     * @return
     */
    public static SkinConfigData getSkinConfig(){
        String name = "SHOP_HOME_SKIN_CONFIG";
        String skinConfigStr = getString(name);
        // A missing or empty entry yields a default-constructed SkinConfigData instead of null.
        if(TextUtils.isEmpty(skinConfigStr)){
            return new SkinConfigData();
        }
        LogUtils.log("getSkinConfigData----->",skinConfigStr);
        // Malformed JSON makes Gson throw a JsonSyntaxException out of this method.
        return new Gson().fromJson(skinConfigStr, SkinConfigData.class);
    }

    /**
     * 设置皮肤配置参数
     * @param data
     */
    public static void setSkinConfig(SkinConfigData data){
        String name = "SHOP_HOME_SKIN_CONFIG";
        String value = "";
        // null data is stored as "", which getSkinConfig then reads back as a default
        // SkinConfigData.
        if(null != data) {
            value = new Gson().toJson(data);
        }
        putString3(name,value);
        LogUtils.log("setSkinConfigData----->",value);
    }

    /**
     * 清空用户信息
     */
    public static boolean clearUserData() {
        // Every key goes into one editor, so the whole reset is committed together. String fields
        // become "", user_sex becomes 0 and isLogin becomes false.
        MultiProcessPrefsHolder.prefs()
                .edit()
                .putString("token", "")
                .putString("userID", "")
                .putString("user_headimage", "")
                .putString("user_nickname", "")
                .putString("globalUid", "")
                .putString("im_userID", "")
                .putString("REGISTER_TIME", "")
                .putInt("user_sex", 0)
                .putString("userID", "")
                .putString("user_tel", "")
                .putString("sign", "")
                .putBoolean("isLogin", false)
                .putString("service_id", "")
                .putString("service_userinfo", "")
                .putString("user_isOficial", "")
                .putString("user_onwer_url", "")
                .putString("TBK_RELATION_ID", "")
                .commit();
        // The result of commit is not passed on, so this returns true whether or not the write
        // succeeded.
        return true;
    }
}
