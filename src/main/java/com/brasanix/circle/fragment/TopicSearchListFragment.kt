/*
 * Shows topic search results for a keyword, with refresh and paging. The keyword comes in through
 * setTitleText, and the `prepared` flag holds back any request until prepareData has read
 * net_type. net_type chooses a global search or one limited to the circle_id argument. Results go
 * through handleResult, which replaces the list on the first page and appends on later pages, in
 * the same way for every request.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.TopicSearchListAdapter
import com.brasanix.circle.bean.TopicSearchListBean
import com.brasanix.circle.model.TopicSearchRequest
import com.brasanix.circle.presenter.TopicSearchListPresenter
import com.brasanix.circle.view.TopicSearchListView
import kotlinx.android.synthetic.main.fragment_circle_list.*

class TopicSearchListFragment : CircleBaseFragment<TopicSearchRequest, TopicSearchListView, TopicSearchListPresenter>(),
        OnRefreshLoadMoreListener, TopicSearchListView {
    // Stays false until prepareData has run, so keywords that arrive earlier are only stored.
    private var prepared = false
    private var page = 0
    // Only "global" and "limit_circle" start a request in onRefresh and onLoadMore.
    private var netType = "global"
    private var keyword = ""

    override fun getLayoutUI(): Int = R.layout.fragment_circle_list

    override fun initView() {
        super.initView()
        setupRefresh()
        setupRecyclerView()
    }

    // A repeated keyword does nothing. A new keyword set before prepareData is kept for
    // prepareData to search. Otherwise the presenter's onDestroy is called before a fresh refresh
    // starts.
    override fun setTitleText(content: String) {
        super.setTitleText(content)
        if (content == keyword) return
        keyword = content
        if (!prepared) return
        mPresenter?.onDestroy()
        showLoading()
        onRefresh(swipeRefreshView)
    }

    // Reads net_type before any search. It searches at once only if a keyword was set earlier, and
    // then marks the fragment as prepared.
    override fun prepareData() {
        netType = arguments?.getString("net_type") ?: "global"
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter?.onDestroy()
            showLoading()
            onRefresh(swipeRefreshView)
        }
        prepared = true
    }

    private fun setupRecyclerView() {
        listRecyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun setupRefresh() {
        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        // Any other netType value sends no request, which leaves the refresh spinner running.
        when (netType) {
            "global" -> mPresenter?.searchTopics(1, keyword)
            "limit_circle" -> mPresenter?.searchTopics(1, keyword, arguments!!.getString("circle_id", ""))
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (netType) {
            "global" -> mPresenter?.searchTopics(page + 1, keyword)
            "limit_circle" -> mPresenter?.searchTopics(page + 1, keyword, arguments!!.getString("circle_id", ""))
        }
    }

    private fun createAdapter(list: ArrayList<TopicSearchListBean.ResultBean>): TopicSearchListAdapter = TopicSearchListAdapter(list).apply {
        setTitle(TopicSearchListFragment::class.java.name)
        listener = TopicSearchClickListener(this@TopicSearchListFragment)
    }

    override fun showSearchResult(bean: TopicSearchListBean?) {
        handleResult(bean)
    }

    private fun handleResult(bean: TopicSearchListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        val result = bean?.result
        // A response with 10 or more items keeps load-more enabled.
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)
        if (page == 0) {
            // On an empty first page the empty state is shown and the adapter is left as it was,
            // so page stays 0.
            val isEmpty = result == null || result.size <= 0
            if (isEmpty) {
                showEmpty("搜索结果为空", R.drawable.empty_search_content)
                return
            }
            (listRecyclerView.adapter as TopicSearchListAdapter).apply { beans = result as ArrayList<TopicSearchListBean.ResultBean> }
        } else {
            (listRecyclerView.adapter as TopicSearchListAdapter).beans.apply { addAll(result ?: return) }
        }
        showSuccess()
        listRecyclerView.adapter?.notifyDataSetChanged()
        page++
    }

    override fun showSearchError(e: Throwable) {
        handleError(e)
    }

    // Errors change the page state only on the first page; a failed load-more just stops the
    // spinners and keeps the loaded results.
    private fun handleError(e: Throwable) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        if (page == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showError()
                }
                mPresenter?.onDestroy()
                return
            }
            showError()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * net_type is stored only when it is not empty, so the default "" makes prepareData fall
         * back to "global".
         */
        fun newInstance(netType: String = "", isRefresh: Boolean = false, isLoadMore: Boolean = false, circleId: String = ""): TopicSearchListFragment {
            val args = Bundle()
            args.run {
                putBoolean("is_refresh", isRefresh)
                putBoolean("is_loadmore", isLoadMore)
                putString("circle_id", circleId)
                if (!TextUtils.isEmpty(netType))
                    putString("net_type", netType)
            }
            val fragment = TopicSearchListFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
