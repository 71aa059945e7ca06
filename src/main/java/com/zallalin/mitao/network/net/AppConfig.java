/*
 * Global mutable flags; ServerUrls.configureForBuildType reads buildType and overwrites isTestEnv.
 */
package com.zallalin.mitao.network.net;

public class AppConfig {

    // 测试环境判断
    public static boolean isTestEnv = true;

    // 开发环境
    public static String buildType = "release";
}
