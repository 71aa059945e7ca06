/*
 * Shows a paged list of circle search results for a keyword, fetched through the presenter. The
 * keyword arrives through setTitleText; before prepareData has run it is only stored, and
 * afterwards each new keyword starts a fresh load. onRefresh resets pageIndex9 and requests page
 * 1, while onLoadMore requests the page after the last one shown. The presenter answers through
 * onSearchResult or onError, and both paths check pageIndex9 to decide between replacing or
 * appending the list and showing a full-page error or empty state.
 */
package com.brasanix.circle.fragment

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

class CircleUseHistoryListFragment : CircleBaseFragment<CircleSearchListRequest, CircleSearchListView, CircleSearchPresenter>(), OnRefreshLoadMoreListener,CircleSearchListView {
    // Stays empty until setTitleText changes it, and prepareData loads nothing while it is empty.
    private var keyword: String = ""
    // Becomes true at the end of prepareData, after which keyword changes trigger a reload.
    private var prepared:Boolean = false

    override fun getLayoutUI(): Int {
        return R.layout.fragment_circle_list
    }

    override fun onError(e: Throwable?) {
        handleLoadError(e)
    }

    // Counts the pages already displayed, and the requested page is always this plus one: after
    // two successful pages it is 2, so load-more asks for page 3.
    private var pageIndex9  = 0

    override fun initView() {
        super.initView()
        setupRefreshLayout()
        setupRecyclerView()
    }

    override fun setTitleText(content: String) {
        super.setTitleText(content)
        // An unchanged keyword is ignored, so repeating the same title sends no duplicate request.
        if (content == keyword) {
            return
        }
        keyword = content
        if (prepared) {
            mPresenter?.onDestroy()
            showLoading()
            onRefresh(swipeRefreshView)
        }
    }

    override fun prepareData() {
        //进入页面是否显示数据
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter?.onDestroy()
            showLoading()
            onRefresh(swipeRefreshView)
        }
        // Set after the initial load attempt, so later keyword changes reload from setTitleText
        // instead.
        prepared = true
    }

    private fun setupRecyclerView() {
        // Starts with an empty list that showSearchResults fills or extends.
        listRecyclerView.adapter = createAdapter(ArrayList())
    }

    private fun createAdapter(list: ArrayList<CircleSearchListBean.ResultBean>): CircleSearchListAdapter {  //限定list类型
        return CircleSearchListAdapter(list).also { adapter ->
            adapter.setTitle(CircleUseHistoryListFragment::class.java.name)
        }
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageIndex9 is not changed here; it rises only once results are displayed, so a failed
        // load-more asks for the same page again.
        mPresenter?.searchCircle(pageIndex9 +1, keyword)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 0 makes the response replace the list instead of appending to it.
        pageIndex9 = 0
        mPresenter?.searchCircle(pageIndex9 + 1, keyword)
    }

    /**
     * 设置 RefreshLayout
     */
    private fun setupRefreshLayout() {
        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50F)
        swipeRefreshView.setHeaderMaxDragRate(1.5F)
        // 刷新监听
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // Refresh and load-more stay off unless the arguments set "is_refresh" or "is_loadmore" to
        // true, and missing arguments count as false.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
    }

    /**
     * 数据加载失败处理
     */
    private fun handleLoadError(e: Throwable?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        // Errors on later pages keep the current list; only a first-page failure replaces it with
        // an error state.
        if (pageIndex9 == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let {
                        showNetWork(it, R.drawable.empty_dynamic)
                    }
                }else {
                    showError()
                }
                mPresenter?.onDestroy()
            }else {
                showError()
            }
        }
    }

    private fun showSearchResults(bean: CircleSearchListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        val result = bean?.getResult()
        // Load-more stays enabled only when this page holds at least 10 items: 7 results disable
        // it, 10 keep it on.
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)
        if (pageIndex9 == 0) {
            // A null or empty first page shows the empty state and returns without advancing
            // pageIndex9.
            if (result != null && result.size > 0) {

                (listRecyclerView.adapter as CircleSearchListAdapter).beans = result
            }else {
                showEmpty("搜索结果为空", R.drawable.empty_search_content)
                return
            }
        }else {
            (listRecyclerView.adapter as CircleSearchListAdapter).beans.addAll(result ?: return)
        }
        showSuccess()
        listRecyclerView.adapter.notifyDataSetChanged()
        pageIndex9 ++
    }

    override fun onSearchResult(bean: CircleSearchListBean?) {
        showSearchResults(bean)
    }

    override fun isIgnored(): Boolean {
        return true
    }

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
