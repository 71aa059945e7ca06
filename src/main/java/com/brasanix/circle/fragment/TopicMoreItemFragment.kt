/*
 * Topic list on CircleListBaseFragment with a TopicAdapter, switching between a default mode (0)
 * and a search mode (1). newInstance stores mode, refresh and create flags in arguments. initView
 * copies them into the presenter before the base initView runs, then wires the delete button.
 * setMode toggles the history area, passes the mode to presenter and model, and reloads, while
 * search only sets the presenter's topic name. In search mode, showPage turns load-more off after
 * every page.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.activity.TopicSquareActivity
import com.brasanix.circle.adapter.TopicAdapter
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.middleUI.CircleListBaseFragment
import com.brasanix.circle.middleUI.list.ListBaseAdapter
import com.brasanix.circle.model.TopicFeedRequest
import com.brasanix.circle.presenter.TopicListPresenter
import com.brasanix.circle.view.TopicFeedView
import kotlinx.android.synthetic.main.fragment_circle_search.*

class TopicMoreItemFragment : CircleListBaseFragment<TopicFeedRequest, TopicFeedView, TopicListPresenter, TopicBean>(), TopicFeedView {
    // Exposes the presenter within the module; getPresenter does the same for static Java callers.
    internal val presenter get() = mPresenter
    companion object {
        @JvmStatic
        fun getPresenter(fragment: TopicMoreItemFragment) = fragment.mPresenter

        fun newInstance(mode: Int,isRefresh: Boolean, isCreate: Boolean): TopicMoreItemFragment {
            val arg = Bundle()
            arg.putBoolean(TopicSquareActivity.selectedKey, isRefresh)
            arg.putBoolean("isCreate", isCreate)
            arg.putInt("mode", mode)
            val fragment = TopicMoreItemFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    internal var mode = 0
    private var isRefresh = false;
    private var isCreate = false
    override fun getLayoutUI(): Int {
        // Each layout request clears the presenter's list first.
        mPresenter?.resetList()
        return R.layout.fragment_circle_search
    }


    fun search(content: String) {
        // Stores the name only and issues no request.
        mPresenter?.topicName = content
    }


    override fun createAdapter(): ListBaseAdapter<TopicBean, *> {
        // isCreate defaults to true when the argument is absent.
        isCreate = arguments!!.getBoolean("isCreate", true)
        return TopicAdapter(isRefresh,true,isCreate)
    }

    override fun refreshList() {
        reset(false)
    }

    override fun hideRefresh() {
    }

    fun initRecyclerView(): Int = mode

    override fun initView() {
        // setMode runs before the base initView, while mode is still 0.
        setMode(arguments!!.getInt("mode", 0))
        isRefresh = arguments!!.getBoolean(TopicSquareActivity.selectedKey, false)
        isCreate = arguments!!.getBoolean("isCreate", true)
        mPresenter?.hasMore = isRefresh
        mPresenter?.refreshing = isCreate
        mPresenter?.categoryId = arguments!!.getInt("categoryId")
        super.initView()
        delete.setOnClickListener(deleteClickListener)
    }

    /**
     * 模式更改
     * 0 默认
     * 1 搜索
     */
    fun setMode(m: Int) {
        if (m == 1) {
            history.visibility = View.VISIBLE
        } else {
            history.visibility = View.GONE
        }
        mPresenter?.listType = m
        mModel?.setListMode(m)
        // The old mode is still in mode here, since it is assigned last. For 0 → 1, loading shows
        // and there is no reset; for 1 → 0, loading shows and reset(true) runs; for 1 → 1, only
        // reset(true) runs.
        if (mode != m) {
            showLoading()
        }

        if (mode != 0) {
            reset(true)
        }

        mode = m
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Built at construction, so it is ready when initView attaches it to the delete button.
    private val deleteClickListener = TopicMoreDeleteClickListener(this)

    override fun showPage(page: Int, bean: PageListBaseBean<TopicBean>?) {
        super.showPage(page, bean)
        if (mode == 1) {
            // Search results are shown as a single page.
            swipeRefreshView?.setEnableLoadMore(false)
        }
    }

}
