/*
 * Shows a paged list of circles for an id taken from the fragment arguments, with pull-to-refresh
 * and load-more handled by the same fragment. The presenter is asked for server page pageIndex7 +
 * 1, and its results come back through onDataLoaded or onError. pageIndex7 counts the pages
 * already shown. A refresh sets it to 0 so the next result replaces the list, and every later
 * result is appended. Each successful result also decides whether load-more stays enabled.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleOtherListAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.model.CircleOtherListRequest
import com.brasanix.circle.presenter.CircleOtherListPresenter
import com.brasanix.circle.view.CircleOtherListView
import kotlinx.android.synthetic.main.fragment_circle_list.*

class CircleOtherListFragment : CircleBaseFragment<CircleOtherListRequest, CircleOtherListView, CircleOtherListPresenter>(), CircleOtherListView, OnRefreshLoadMoreListener {
    companion object {
        /**
         * Key of the id string in the arguments; the requests read it with !!, so a fragment
         * without that string throws when a refresh or load-more fires.
         */
        private var argumentKey = "id"
    }

    /**
     * 页面index
     */
    private var pageIndex7 = 0

    override fun onRefresh(refreshLayout: RefreshLayout) {//刷新
        // Resetting to 0 before the request makes handleListResult replace the items instead of
        // appending, and the request asks for page 1.
        pageIndex7 = 0
        this.mPresenter?.loadCircleList(1, arguments?.getString(argumentKey)!!)
    }

    override fun onDataLoaded(bean: CircleListBean?) {
        this.handleListResult(bean)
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
        showSuccess()
        // autoRefresh triggers the header, which calls onRefresh through the listener set in
        // initRefreshLayout, so the first load uses the refresh path.
        swipeRefreshView.autoRefresh()
    }

    /**
     * 列表处理
     */
    private fun setUpRecyclerView() {
        listRecyclerView.adapter = createAdapter(arrayListOf())
    }

    /**
     * 生成adapter
     */
    private fun createAdapter(list: ArrayList<CircleListBean.ResultBean>): CircleOtherListAdapter {
        return CircleOtherListAdapter(list).also { adapter ->
            adapter.setTitle(CircleOtherListFragment::class.java.name)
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
        // Without an arguments bundle both switches default to off; load-more is switched again by
        // every result's size.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {//加载下一页
        // After one page is shown pageIndex7 is 1, so this requests page 2.
        this.mPresenter?.loadCircleList(pageIndex7 + 1, arguments?.getString(argumentKey)!!)
    }

    /**
     * 列表返回结果处理
     */
    private fun handleListResult(bean: CircleListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        val result = bean?.result
        // Fewer than 10 items is treated as the last page: 7 results disable load-more, and a null
        // bean counts as 0.
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)
        if (pageIndex7 == 0) {//第一页
            if (result != null && result.size > 0) {
                (listRecyclerView.adapter as CircleOtherListAdapter).items = result
            } else {
                // Returning here skips the page increment, so pageIndex7 stays 0 and the next
                // refresh still replaces.
                showEmpty("暂无内容哦", R.drawable.empty_content)
                return
            }
        } else {
            (listRecyclerView.adapter as CircleOtherListAdapter).items.addAll(result ?: return)
        }
        // A null result on a later page returns at the append above, without notifying or
        // advancing the counter.
        listRecyclerView.adapter.notifyDataSetChanged()
        // The counter advances only after data is bound, which keeps the next load-more request
        // one page ahead.
        pageIndex7++
    }

    /**
     * 请求数据异常处理
     */
    private fun handleError(e: Throwable?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        if (e is ServerResponseException) {
            // A server error with a message shows that message with the network image; an empty
            // message falls back to the generic error.
            if (!TextUtils.isEmpty(e.message)) e.message?.let { showNetWork(it, R.drawable.empty_dynamic) } else showError()
            this.mPresenter?.onDestroy()
            return
        }
        // Any other throwable shows the generic error state, whichever page was loading.
        showError()
    }

    override fun onError(e: Throwable?) {
        handleError(e)
    }

    /**
     * 是否可见发生变化
     */
    override fun onUserVisible(isVisible: Boolean) {
        super.onUserVisible(isVisible)
        // The null check covers calls made before the layout exists; visibility overrides the
        // is_refresh argument from then on.
        if (swipeRefreshView != null && swipeRefreshView.isEnableRefresh() != isVisible) {
            swipeRefreshView.setEnableRefresh(isVisible)
        }
    }

    override fun isIgnored(): Boolean {
        return true
    }
}
