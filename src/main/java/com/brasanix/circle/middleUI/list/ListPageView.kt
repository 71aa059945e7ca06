/*
 * Callbacks a paged list screen implements; the presenter's page subscriber delivers pages and
 * load errors through them.
 */
package com.brasanix.circle.middleUI.list

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.PageListBaseBean

interface ListPageView<S>: BaseView {
    fun showPage(page: Int, bean: PageListBaseBean<S>?)
    fun showLoadError(e: Throwable?)
    fun hideRefresh()
    fun remove(position: Int)
}
