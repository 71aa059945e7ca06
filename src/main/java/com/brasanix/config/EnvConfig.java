package com.brasanix.config;

import android.content.Context;

public class EnvConfig {
    public static String environment = "debug";     // 默认debug,可选参数：debug,hui,yu,release
    public static Context appContext;
    public static int code = 0;
    /** Pixel size of a head picture's thumbnail asked of the image server (100 dp at xhdpi). */
    public static final int HEAD_IMG_SIZE = 200;
    /**
     * Assign environment before resolveKey, which reads it to choose the key.
     */
    public static void init(Context context, String env){
        environment = env;
        appContext = context;
        AppKeyConfig.resolveKey();
    }

    public static void setCode(int code) {
        EnvConfig.code = code;
    }
}
