package com.brasanix.circle.bean

/**
 * 话题搜索结果，分页
 */
class TopicSearchBean : PageListBaseBean<TopicBean>() {

    /**
     * Hands the search result to the list screen as one page of topics. A refresh is shown as
     * page 1, which replaces the list; other pages keep their number and are appended.
     */
    fun transform(hasMore: Boolean, refreshing: Boolean): PageListBaseBean<TopicBean> {
        val page = PageListBaseBean<TopicBean>()
        page.result = result ?: ArrayList()
        page.limit = limit
        page.total = total
        page.page = if (refreshing) 1 else this.page
        return page
    }
}
