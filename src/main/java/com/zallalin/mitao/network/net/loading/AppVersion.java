package com.zallalin.mitao.network.net.loading;

import com.brasanix.tools.util.SystemUtil;

/**
 * The app's own version as the network layer sends it, read from the package of
 * AppContextHolder.context.
 */
public class AppVersion {

    public static String getVersionName() {
        return SystemUtil.getVersionName(AppContextHolder.context);
    }

    public static int getVersionCode() {
        return SystemUtil.getVersionCode(AppContextHolder.context);
    }

    /** The version a URL's v_ parameter carries: the versionCode, as the common parameters send it. */
    public static int getVersion() {
        return getVersionCode();
    }
}
