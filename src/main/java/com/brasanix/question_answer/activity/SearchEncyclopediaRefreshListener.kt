/*
 * Loads more encyclopedia results when the refresh layout asks for them. It passes the stored
 * keyword, the activity's mPage and the selected ids to the presenter.
 */
package com.brasanix.question_answer.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class SearchEncyclopediaRefreshListener(private val activity: SearchHealthEncyclopediaActivity) : OnLoadMoreListener {

    /*smart刷新组件 加载更多*/
    override fun onLoadMore(it: RefreshLayout) {
        // A keyword must be stored before the first load-more, because the non-null assertion
        // throws on null.
        SearchHealthEncyclopediaActivity.getPresenter(activity)?.loadRecommend(SearchHealthEncyclopediaActivity.getKeyword(activity)!!,activity.mPage, SearchHealthEncyclopediaActivity.getSelectedIds(activity))
    }
}
