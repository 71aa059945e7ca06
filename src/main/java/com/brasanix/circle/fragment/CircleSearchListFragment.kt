/*
 * Shows circle search results for a keyword that arrives through setTitleText. No request is sent
 * until prepareData has run. Before that a new keyword is only stored, and prepareData searches
 * for it if it is non-empty. After that, every changed keyword calls the presenter's onDestroy,
 * shows loading and refreshes. Paging follows pageIndex8, which a refresh resets to 0 and each
 * bound result increments. Errors replace the content only while the first page is loading.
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
import com.brasanix.circle.adapter.CircleSearchListAdapter
import com.brasanix.circle.bean.CircleSearchListBean
import com.brasanix.circle.model.CircleSearchListRequest
import com.brasanix.circle.presenter.CircleSearchPresenter
import com.brasanix.circle.view.CircleSearchListView
import kotlinx.android.synthetic.main.fragment_circle_list.*

/**
 * 圈子搜索结果列表
 */
class CircleSearchListFragment : CircleBaseFragment<CircleSearchListRequest, CircleSearchListView, CircleSearchPresenter>(), CircleSearchListView, OnRefreshLoadMoreListener {
    companion object {
        /**
         * Both switches default to off; load-more is switched on later only by a full result page.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false): CircleSearchListFragment {
            return CircleSearchListFragment().also {
                it.arguments = Bundle().apply {
                    putBoolean("is_refresh", isRefresh)
                    putBoolean("is_loadmore", isLoadMore)
                }
            }
        }
    }

    /**
     * 是否已准备好加载数据
     */
    private var isPrepared: Boolean = false

    /**
     * 页面index
     */
    private var pageIndex8 = 0

    // Empty means no search has been asked for, and prepareData then sends nothing.
    private var keyword: String = ""

    override fun onRefresh(refreshLayout: RefreshLayout) {//刷新
        // Resetting to 0 makes the response replace the list, and the request asks for page 1.
        pageIndex8 = 0
        this.mPresenter?.searchCircle(1, keyword)
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_circle_list
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        setUpRecyclerView()
    }

    override fun prepareData() {
        // A keyword stored by setTitleText before preparation is searched here; an empty keyword
        // leaves the screen as it is.
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter?.onDestroy()
            showLoading()
            onRefresh(swipeRefreshView)
        }
        // From here on, setTitleText sends its request immediately.
        isPrepared = true
    }

    /**
     * 列表处理
     */
    private fun setUpRecyclerView() {
        listRecyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun createAdapter(list: ArrayList<CircleSearchListBean.ResultBean>): CircleSearchListAdapter {
        return CircleSearchListAdapter(list).also {
            it.setTitle(CircleSearchListFragment::class.java.name)
            it.showExit = false
        }
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    override fun onLoadError(e: Throwable?) {
        handleError(e)
    }

    override fun setTitleText(content: String) {
        super.setTitleText(content)
        // The super call still runs for a repeated keyword; only the request is skipped.
        if ((content == keyword)) { // 没有变化，不进行请求
            return
        }
        keyword = content
        // The keyword is kept, so prepareData searches for it later.
        if (!isPrepared) { // 未绑定数据之前，直接忽略加载
            return
        }
        mPresenter?.onDestroy()
        showLoading()
        onRefresh(swipeRefreshView)
    }

    /**
     * 请求数据异常处理
     */
    private fun handleError(e: Throwable?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        // Errors on later pages only stop the spinners, leaving the loaded items and the page
        // counter unchanged.
        if (pageIndex8 == 0) {//第一页
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) e.message?.let { showNetWork(it, R.drawable.empty_dynamic) } else showError()
                this.mPresenter?.onDestroy()
                return
            }
            showError()
        }
    }

    override fun onDataLoaded(bean: CircleSearchListBean?) {
        this.handleListResult(bean)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {//加载下一页
        // With one page shown, pageIndex8 is 1, so this asks for page 2.
        this.mPresenter?.searchCircle(pageIndex8 + 1, keyword)
    }

    /**
     * 圈子搜索请求结果处理
     */
    private fun handleListResult(bean: CircleSearchListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        var result = bean?.result
        // Under 10 results counts as the last page; a null bean counts as 0.
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)
        if (pageIndex8 == 0) {
            if (result != null && result.size > 0) {
                (listRecyclerView.adapter as CircleSearchListAdapter).beans = result
            } else {
                // Returning here skips showSuccess and the increment, so the counter stays 0.
                showEmpty("搜索结果为空", R.drawable.empty_search_content)
                return
            }
        } else {
            (listRecyclerView.adapter as CircleSearchListAdapter).beans.addAll(result ?: return)
        }
        // Replaces the loading state shown by setTitleText or prepareData.
        showSuccess()
        listRecyclerView.adapter.notifyDataSetChanged()
        // The counter advances only after data is bound, so the next load-more asks for the page
        // that follows.
        pageIndex8++
    }

    override fun isIgnored(): Boolean {
        return true
    }
}
