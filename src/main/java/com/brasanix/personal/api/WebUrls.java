/*
 * Builds one static page URL once, at class load, from ApiEndpoints.tertiaryUrl.
 */
package com.brasanix.personal.api;

import com.fensato.www.utils.config.ApiEndpoints;

/**
 * 个人中心-h5地址
 */

public class WebUrls {

    public static String companyPapersUrl = ApiEndpoints.tertiaryUrl+"html/companyPapers.html";//企业证件
}
