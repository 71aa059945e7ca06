package com.brasanix.circle.view

import com.miteria.common.baseUI.BaseView
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.PageListBaseBean

/**
 * Paged results arrive as PageListBaseBean of CircleListBean.ResultBean. The first page and later
 * pages use separate callbacks, and onLoadFailed is a further failure path.
 */
interface CircleListView3 : BaseView {

    fun onCircleListPageLoaded(it: PageListBaseBean<CircleListBean.ResultBean>)
    fun onCircleListPageMore(it: PageListBaseBean<CircleListBean.ResultBean>)
    fun onCircleListPageError(t: Throwable)
    fun onAuthorityLoaded(it: CreateCommunityAuthorityBean)
    fun onAuthorityError(t: Throwable)
    fun onLoadFailed(t: Throwable)

}
