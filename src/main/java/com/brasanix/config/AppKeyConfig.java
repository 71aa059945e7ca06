/*
 * Picks the app key string for the environment name that EnvConfig.init stores, and key stays null
 * until resolveKey runs.
 */
package com.brasanix.config;

public class AppKeyConfig {

    public static String key ;

    public static void resolveKey(){
        switch (EnvConfig.environment){
            case "debug":
                key = "YOUR_DEBUG_APP_ID";
                break;
            case "hui":
                key = "YOUR_HUI_APP_ID";
                break;
            case "yu":
                key = "YOUR_YU_APP_ID";
                break;
            case "release":
                key = "YOUR_RELEASE_APP_ID";
                break;
            // Unrecognised environment names fall back to the release key.
            default:
                key = "YOUR_RELEASE_APP_ID";
        }
    }
}
