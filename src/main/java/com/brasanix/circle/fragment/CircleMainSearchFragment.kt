/*
 * Searches users by a keyword and shows the results as a paged list. The keyword arrives through
 * setTitleText, and prepareData marks the fragment ready, running a search at once if a keyword is
 * already set. After that, each new keyword calls the presenter's onDestroy, shows loading and
 * restarts from page 1 through onRefresh. Results flow from onListLoaded into showResult, which
 * replaces or appends the list and advances pageIndex6. onError reports only while no page is
 * shown yet.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMainSearchAdapter
import com.brasanix.circle.bean.SearchUserListBean
import com.brasanix.circle.model.SearchUserRequest
import com.brasanix.circle.presenter.UserSearchPresenter
import com.brasanix.circle.view.CircleSearchView
import kotlinx.android.synthetic.main.fragment_circle_list.*
import java.util.ArrayList

class CircleMainSearchFragment : CircleBaseFragment<SearchUserRequest, CircleSearchView, UserSearchPresenter>(),
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener,
        CircleSearchView {
    override fun isIgnored(): Boolean {
        return true
    }

    companion object {

        /**
         * netType is stored under "net_type" only when it is non-empty.
         */
        fun createInstance(netType: String = "", isRefresh: Boolean = false, isLoadMore: Boolean = false): CircleMainSearchFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            if (!TextUtils.isEmpty(netType)) {
                bundle.putString("net_type", netType)
            }
            val fragment = CircleMainSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var keyword = ""
    /**
     * Counts the result pages already shown, where 0 makes the next result replace the list.
     */
    private var pageIndex6 = 0
    /**
     * Stays false until prepareData runs, so earlier keyword changes are only recorded and the
     * search waits.
     */
    private var ready = false

    override fun onListLoaded(bean: SearchUserListBean?) {
        showResult(bean)
    }

    override fun getLayoutUI() = R.layout.fragment_circle_list

    override fun initView() {
        super.initView()
        setupRefreshLayout()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        listRecyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun createAdapter(list: ArrayList<SearchUserListBean.ResultBean>): CircleMainSearchAdapter {
        return CircleMainSearchAdapter(list)
    }

    private fun setupRefreshLayout() {
        swipeRefreshView.setRefreshHeader(BrasanixHeader(context))
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this@CircleMainSearchFragment)
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
    }

    override fun setTitleText(content: String) {
        super.setTitleText(content)
        // Setting the same keyword again does not start a new search.
        if (content == keyword) {
            return
        }
        keyword = content
        if (!ready) {
            return
        }
        // The steps run in order: the presenter's onDestroy, then the loading view, then
        // onRefresh, which resets pageIndex6 and requests page 1 of the new keyword.
        this.mPresenter?.onDestroy()
        showLoading()
        onRefresh(swipeRefreshView)
    }

    override fun prepareData() {
        // This handles a keyword that was set before the fragment was ready.
        if (!TextUtils.isEmpty(keyword)) {
            this.mPresenter?.onDestroy()
            showLoading()
            onRefresh(swipeRefreshView)
        }
        ready = true
    }

    override fun onError(e: Throwable?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        // A failure on a later page only stops the indicators and keeps the results already shown.
        if (pageIndex6 == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let {
                        showNetWork(it, R.drawable.empty_dynamic)
                    }
                } else {
                    showError()
                }
                // Only server errors also call the presenter's onDestroy.
                this.mPresenter?.onDestroy()
            } else {
                showError()
            }
        }

    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        pageIndex6 = 0
        this.mPresenter?.searchUsers(pageIndex6 + 1, keyword)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        this.mPresenter?.searchUsers(pageIndex6 + 1, keyword)
    }

    private fun showResult(bean: SearchUserListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        val loadMoreList = bean?.result
        // A page with fewer than 10 results turns load-more off.
        swipeRefreshView.setEnableLoadMore((loadMoreList?.size ?: 0) >= 10)
        if (pageIndex6 == 0) {
            if (loadMoreList != null && loadMoreList.size > 0) {
                (listRecyclerView.adapter as CircleMainSearchAdapter).beans = loadMoreList
            } else {
                // An empty first page returns before the increment, so the next search still
                // starts by replacing the list.
                showEmpty("搜索结果为空", R.drawable.empty_search_content)
                return
            }
        } else {
            (listRecyclerView.adapter as CircleMainSearchAdapter).beans.addAll(loadMoreList ?: return)
        }
        // This replaces the loading view that setTitleText or prepareData showed before the
        // request.
        showSuccess()
        listRecyclerView.adapter.notifyDataSetChanged()
        pageIndex6++
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
