/*
 * Page URLs built once at class load by appending fixed paths to ApiEndpoints.tertiaryUrl.
 */
package com.brasanix.circle.api;

import com.fensato.www.utils.config.ApiEndpoints;

public class WebUrls {
    public static final String privacyHealthUrl = ApiEndpoints.tertiaryUrl+"zmhh5/privacyHealth";    //隐私 健康指南 协议
    public static final String memberRulesUrl = ApiEndpoints.tertiaryUrl+"zmhh5/memberRules";    //会员规则
}
