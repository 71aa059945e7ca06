/*
 * Builds web page URLs by joining an endpoint base, a page path and shared query-string fragments.
 * Each helper returns a fragment ending in '&', so further parameters can be appended directly.
 * The public static URL fields are evaluated once, when the class is first initialized, which
 * captures the version values from commonQueryParams at that moment. tokenQueryParams and
 * userQueryParams, by contrast, read stored preferences on every call.
 */
package com.fensato.www.url;

import com.fensato.www.base.BaseApplication;
import com.fensato.www.utils.config.AppConfig;
import com.fensato.www.utils.config.ApiEndpoints;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.AppUtils;

/**
 * Fields copy the ApiEndpoints base strings during initialization, so a later change to those
 * bases does not reach URLs already built here.
 */
public class UrlConstants {
    /**
     * 公共参数
     * 版本、是否fx页面、机型、产品类型
     */
    public static String commonQueryParams() {
        // Needs BaseApplication's context to be available. The result has the shape
        // versions=<name>&versionsCode=<code>&isFx=1&isApp=1&m_=android&pt_=health&v_=<stored
        // version_code>&.
        return "versions=" + AppUtils.getVersionName(BaseApplication.getContext()) + "&"
                + "versionsCode=" + AppConfig.appVersionCode + "&isFx=1&isApp=1&m_=android&pt_=health&v_=" + AppPrefs.getInt("version_code") + "&";
    }

    /**
     * 用户信息
     * 用户Token、用户Id、全球Uid
     */
    public static String tokenQueryParams() {
        // The one stored token fills both access_token and simt_token.
        return "access_token=" + AppPrefs.getString("token") + "&simt_token=" + AppPrefs.getString("token")
                + "&userId=" + AppPrefs.getString("userID")
                + "&globalUid=" + AppPrefs.getString("globalUid") + "&";
    }

    /**
     * 用户Id
     *
     * @param userId 用户Id
     * @return String query param
     */
    public static String userQueryParams(String userId) {
        // Same as tokenQueryParams, except that userId comes from the argument while the token and
        // globalUid still come from stored preferences.
        return "access_token=" + AppPrefs.getString("token") + "&simt_token=" + AppPrefs.getString("token")
                + "&userId=" + userId
                + "&globalUid=" + AppPrefs.getString("globalUid") + "&";
    }

    /**
     * fx页面参数
     */
    private static String fxQueryParams() {
        // Keeps only the isFx and pt_ pieces of commonQueryParams, without any version data.
        return "isFx=1&pt_=health&";
    }

    //---------------------个人中心
    /**
     * @desc 个人中心
     */
    public static String personalCenterUrl = ApiEndpoints.secondaryUrl + "html/personalCenter.html?" + commonQueryParams();

    //==============================================商品相关==============================================

    /**
     * 商品详情
     */
    public static String productDetailsUrl = ApiEndpoints.tertiaryUrl + "html/productDetails.html?" + commonQueryParams();
    /**
     * Carries the same common parameters as productDetailsUrl but points to a separate page path.
     */
    public static String productDetailsZeroUrl = ApiEndpoints.tertiaryUrl + "html/productDetailsZero.html?" + commonQueryParams();
    /**
     * 商品详情
     */
    public static String productDetailsSessionUrl = ApiEndpoints.tertiaryUrl + "html/productDetails.html?" + fxQueryParams();
    /**
     * Ends at '?' with no shared parameters, so callers supply the whole query.
     */
    public static String taoProductDetailsUrl = ApiEndpoints.tertiaryUrl + "html/taoProductDetails.html?";
    /**
     * 会员中心
     */
    public static String memberCenterUrl = ApiEndpoints.tertiaryUrl + "zmhh5/memberCenter?" + commonQueryParams();

    /**
     * 充值成功
     */
    public static String buyMemberSuccessUrl = ApiEndpoints.tertiaryUrl + "zmhh5/buymembersuccess?" + commonQueryParams();
    /**
     * 邀请说明
     */
    public static String inviteExplainUrl = ApiEndpoints.tertiaryUrl + "zmhh5/inviteExplain";
    //--------------------------------登录相关-----------------------------------------

    public static String loginUrl = ApiEndpoints.tertiaryUrl + "html/loginV260.html?";
    /**
     * 收益说明
     */
    public static String incomeIntroUrl = ApiEndpoints.tertiaryUrl + "zmhh5/incomeintro";

    /**
     * Its common parameters are the ones captured when this class was initialized.
     */
    public static String ptProductDetailsUrl = ApiEndpoints.tertiaryUrl + "html/PtProductDetails.html?" + commonQueryParams(); // 拼团详情页

    /**
     * Like the next few fields, this ends in '?' and carries no shared parameters.
     */
    public static String activityRuleUrl = ApiEndpoints.tertiaryUrl + "zmhh5/activityrule?"; // 活动规则
    public static String expLineUrl = ApiEndpoints.tertiaryUrl + "zmhh5/expLine?"; // 体验路线



    public static String liveAgreementUrl = ApiEndpoints.tertiaryUrl+"zmhh5/liveAgreement?";//直播间公约

    public static String newUserGiftUrl = ApiEndpoints.tertiaryUrl+"zmhh5/newuser-gift?";//新人礼包

    /**
     * 积分中心
     */
    public static String integralUrl = ApiEndpoints.tertiaryUrl + "zmhh5/integral-v216?";

    /**
     * 积分兑换
     */
    public static String exchangeUrl = ApiEndpoints.tertiaryUrl + "zmhh5/exchange?";

    /**********************************咨询url**********************************/
    public static String nativeArticleUrl = ApiEndpoints.tertiaryUrl + "zmhh5/nativeArticle?" + commonQueryParams();
    /**
     * Both native pages carry the full common parameter set, unlike the pages below, which receive
     * only fxQueryParams.
     */
    public static String nativeAnswerUrl = ApiEndpoints.tertiaryUrl + "zmhh5/nativeAnswer?" + commonQueryParams();
    //---------------------以下部分H5页面参数
    public static String questionUrl = ApiEndpoints.tertiaryUrl + "zmhh5/question?" + fxQueryParams();
    public static String answerDetailUrl = ApiEndpoints.tertiaryUrl + "zmhh5/answerDetail?"+ fxQueryParams();
    public static String noteDetailUrl = ApiEndpoints.tertiaryUrl + "zmhh5/noteDetail?"+ fxQueryParams();
    public static String topicUrl = ApiEndpoints.tertiaryUrl + "zmhh5/topic?"+ fxQueryParams();
    public static String circleUrl = ApiEndpoints.tertiaryUrl + "zmhh5/circle?"+ fxQueryParams();
    public static String liveTestUrl = ApiEndpoints.tertiaryUrl + "zmhh5/livetest?"+ fxQueryParams();

}
