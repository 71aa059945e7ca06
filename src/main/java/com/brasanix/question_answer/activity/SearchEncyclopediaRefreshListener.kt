package com.brasanix.question_answer.activity

import com.scwang.smartrefresh.layout.a.i
import com.scwang.smartrefresh.layout.b.b_2

internal class SearchEncyclopediaRefreshListener(private val activity: SearchHealthEncyclopediaActivity) : b_2 {

    /*smart刷新组件 加载更多*/
    override fun a(it: i) {
        // Load more repeats the current keyword, page and selected ids. The keyword must be
        // non-null here or the !! throws.
        SearchHealthEncyclopediaActivity.getPresenter(activity)?.loadRecommend(SearchHealthEncyclopediaActivity.getKeyword(activity)!!,activity.mPage, SearchHealthEncyclopediaActivity.getSelectedIds(activity))
    }
}
