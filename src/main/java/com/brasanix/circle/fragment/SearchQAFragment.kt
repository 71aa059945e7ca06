/*
 * Paged question list shown in search, built on CircleListBaseFragment with a SearchQAAdapter. A
 * new search text goes to both the adapter and the presenter before the list is reset. newInstance
 * stores refresh and load-more flags as fragment arguments.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import com.brasanix.circle.R
import com.brasanix.circle.adapter.SearchQAAdapter
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.circle.middleUI.CircleListBaseFragment
import com.brasanix.circle.middleUI.list.ListBaseAdapter
import com.brasanix.circle.model.QuestionListRequest
import com.brasanix.circle.presenter.QuestionListPresenter
import com.brasanix.circle.view.QuestionView

class SearchQAFragment : CircleListBaseFragment<QuestionListRequest, QuestionView, QuestionListPresenter, QuestionBean>(), QuestionView {

    companion object {
        /**
         * Defaults are refresh false and load-more true, stored under is_refresh and is_loadmore.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = true): SearchQAFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            val fragment = SearchQAFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): ListBaseAdapter<QuestionBean, *> = SearchQAAdapter()

    override fun getLayoutUI(): Int {
        // Each time the layout id is requested, the presenter, if present, is asked to refresh.
        mPresenter?.refresh()
        return R.layout.fragment_circle_list
    }

    /**
     * Sets the adapter's searchString and the presenter's content before reset(true), so both hold
     * the new text when the list resets.
     */
    override fun setContent(content: String) {
        (getAdapter() as SearchQAAdapter).searchString = content
        mPresenter?.setContent(content)
        reset(true)
    }

    fun onLoadComplete() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
