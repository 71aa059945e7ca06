/*
 * Holds every backend base URL as a mutable static field, filled by configureForBuildType
 * according to AppConfig.buildType, which also sets AppConfig.isTestEnv. The debug, yu and hui
 * cases use their own hosts and turn isTestEnv on; release and any unrecognised value share the
 * same production hosts and turn it off. After the switch, a non-blank app.server.url system
 * property overrides every URL field through reflection in pointAt. The fields stay null until
 * configureForBuildType runs, so it must run before anything, such as RetrofitClient, copies them.
 */
package com.zallalin.mitao.network.net;

public class ServerUrls {
    /**
     * System property naming a backend on this machine, e.g. http://127.0.0.1:8080/ for the
     * stand-in in stubs/server. When set, configureForBuildType points every base URL at it.
     */
    public static final String LOCAL_SERVER_PROPERTY = "app.server.url";

    public static String authUrl;
    public static String partnerUrl;
    public static String svrUrl;
    public static String h5Url;
    public static String mallUrl;
    public static String oauthUrl;
    public static String payUrl;
    public static String shopUrl;
    public static String healthUrl;
    public static String aiskcUrl;
    public static String sitUrl;
    public static String liveUrl;//直播地址
    public static String tourUrl;
    public static String appReviewUrl;
    /** Hosts that BaseTypeInterceptor and ApiEndpoints read; no build type sets them. */
    public static String fxUrl;
    public static String shareH5Url;
    public static String liveMessageUrl;
    public static String mtmallUrl;

    public static void configureForBuildType() {
        // A switch on a String compares with equals, so a null buildType throws
        // NullPointerException rather than reaching default.
        switch (AppConfig.buildType) {
            // liveUrl, tourUrl and appReviewUrl take the same values in the debug, yu and hui
            // cases.
            case "debug":
                AppConfig.isTestEnv = true;
                /* 测试 */
                authUrl = "https://dev-oauth.app.example/";
                partnerUrl = "https://dev-partner.app.example/";
                svrUrl = "https://dev-svr.app.example/";
                h5Url = "https://testh5.app.example/";
                mallUrl = "https://testmall.app.example/";
                oauthUrl = "https://dev-oauth.app.example/";
                payUrl = "https://dev-cspay.app.example/";
                shopUrl = "https://testshop.app.example/";
                healthUrl = "https://testhealth.app.example/";
                aiskcUrl = "https://devaiskc.app.example/";
                sitUrl = "https://dev-sit.app.example/";
                liveUrl = "http://live.app.example";
                tourUrl = "https://testtour.app.example";
                appReviewUrl = "http://fatimagup.app.example:2080/";
                break;

            case "yu":
                AppConfig.isTestEnv = true;
                /* 预发布 */
                authUrl = "https://fat-oauth.app.example/";
                partnerUrl = "https://fat-partner.app.example/";
                svrUrl = "https://fat-svr.app.example/";
                h5Url = "https://preh5.app.example/";
                mallUrl = "https://premall.app.example/";
                oauthUrl = "https://fat-oauth.app.example/";
                payUrl = "https://fat-ipay.app.example/";
                shopUrl = "https://preshop.app.example/";
                healthUrl = " https://prehealth.app.example/";
                aiskcUrl = "https://fataiskc.app.example/";
                sitUrl = "https://fat-sit.app.example/";
                liveUrl = "http://live.app.example";
                tourUrl = "https://testtour.app.example";
                appReviewUrl= "http://fatimagup.app.example:2080/";
                break;

            case "hui":
                AppConfig.isTestEnv = true;
                /* 灰度 */
                authUrl = "https://uat-oauth.app.example/";
                partnerUrl = "https://uat-partner.app.example/";
                svrUrl = "https://uat-svr.app.example/";
                h5Url = "https://grayh5.app.example/";
                mallUrl = "https://graymall.app.example/";
                oauthUrl = "https://uat-oauth.app.example/";
                payUrl = "https://uat-pay.app.example/";
                shopUrl = "https://grayshop.app.example/";
                healthUrl = "https://grayhealth.app.example/";
                aiskcUrl = "https://uataiskc.app.example/";
                sitUrl = "https://uat-sit.app.example/";
                liveUrl = "http://live.app.example";
                tourUrl = "https://testtour.app.example";
                appReviewUrl= "http://fatimagup.app.example:2080/";

                break;

            // The release and default branches assign identical values, so a misspelled build type
            // silently gets production hosts with isTestEnv false.
            case "release":

                AppConfig.isTestEnv = false;
                /* 正式 */
                authUrl = "https://oauth.app.example/";
                partnerUrl = "https://partner.app.example/";
                svrUrl = "https://svr.app.example/";
                h5Url = "https://h5.app.example/";
                mallUrl = "https://mall.app.example/";
                oauthUrl = "https://oauth.app.example/";
                payUrl = "https://prepay.app.example/";
                shopUrl = "https://shop.app.example/";
                healthUrl = "https://health.app.example/";
                aiskcUrl = "https://aiskc.app.example/";
                sitUrl = "https://sit.app.example/";
                liveUrl="https://live-online.app.example";
                tourUrl="https://tour.app.example";
                appReviewUrl="http://apprev.app.example:2080/";
                break;

            default:
                AppConfig.isTestEnv = false;
                /* 正式 */
                authUrl = "https://oauth.app.example/";
                partnerUrl = "https://partner.app.example/";
                svrUrl = "https://svr.app.example/";
                h5Url = "https://h5.app.example/";
                mallUrl = "https://mall.app.example/";
                oauthUrl = "https://oauth.app.example/";
                payUrl = "https://prepay.app.example/";
                shopUrl = "https://shop.app.example/";
                healthUrl = "https://health.app.example/";
                aiskcUrl = "https://aiskc.app.example/";
                sitUrl = "https://sit.app.example/";
                liveUrl="https://live-online.app.example";
                tourUrl="https://tour.app.example";
                appReviewUrl="http://apprev.app.example:2080/";
                break;
        }
        // Runs after the switch so a configured local server wins over every build type, while the
        // isTestEnv value chosen above is kept.
        pointAt(localServerUrl());
    }

    /** The backend that LOCAL_SERVER_PROPERTY names, or null when it names none. */
    public static String localServerUrl() {
        String url = System.getProperty(LOCAL_SERVER_PROPERTY);
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }

    /** Points every base URL of this class at url; a null url leaves them as they are. */
    public static void pointAt(String url) {
        if (url == null) {
            return;
        }
        // getFields returns only public fields, and the filter keeps the static, non-final String
        // ones. That excludes LOCAL_SERVER_PROPERTY and includes all 18 URL fields, even fxUrl,
        // shareH5Url, liveMessageUrl and mtmallUrl, which no build type sets. Any public static
        // String added later is overwritten too unless it is declared final.
        for (java.lang.reflect.Field field : ServerUrls.class.getFields()) {
            int modifiers = field.getModifiers();
            if (java.lang.reflect.Modifier.isStatic(modifiers) && !java.lang.reflect.Modifier.isFinal(modifiers)
                    && field.getType() == String.class) {
                try {
                    // The target is null because the fields are static. Every field gets the same
                    // url, so authUrl and payUrl, for example, both become it.
                    field.set(null, url);
                } catch (IllegalAccessException e) {
                    // IllegalAccessException is checked, so it is rethrown unchecked to keep
                    // pointAt's signature free of it.
                    throw new IllegalStateException(e);
                }
            }
        }
    }


}
