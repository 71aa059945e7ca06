/*
 * A result list plus the paging counts limit, page and total, which default to zero.
 */
package com.brasanix.circle.bean

/**
 * @Description:包含分页的列表对象基类
 */
open class PageListBaseBean<S> : ListBaseBean<S>() {
    var limit: Int = 0
    var page: Int = 0
    var total: Int = 0
}
