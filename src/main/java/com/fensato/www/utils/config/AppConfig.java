/*
 * Holds app-wide static settings that any code can change at runtime. debug mirrors the network
 * module's isTestEnv as read when this class loads, and toastEnabled gates ToastUtils' debug
 * toasts.
 */
package com.fensato.www.utils.config;

public class AppConfig {

    public static boolean debug = com.zallalin.mitao.network.net.AppConfig.isTestEnv;

    public static boolean toastEnabled = true;//吐司

    public static boolean logEnabled = true;

    public static boolean testMode = false;

    public static boolean offlineMode = false;

    public static int appVersionCode = 211;

    public static String exitAction = "app_exit";

    public static String encodedValue = "Tf0ED6B8svoP4HT1XR/6RPUw95WEUtWf3SCsEPdJSTJty/oF+WER+ZbYR/a8YmVjKEPJbJY4BJKKsniamEw+fgw";
}
