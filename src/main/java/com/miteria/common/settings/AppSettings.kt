/*
 * A mutable holder for paging values, a base URL and a token.
 */
package com.miteria.common.settings

/**
 * 功能：系统设置
 */

class AppSettings {
    var pageSize: Int = 0
    var pageCount: Int = 0
    var pageIndex: Int = 0
    var baseUrl: String = ""
    var token: String = ""

    companion object Defaults {
    }
}
