/*
 * Shows a paged list of circle posts in one of two modes, "hot" or "all_item", chosen by the type
 * argument that createInstance stores. initView reads that type and sets up the refresh layout and
 * an empty adapter, and prepareData starts an automatic refresh only for those two types.
 * onRefresh and onLoadMore ask the presenter for page pageIndex5 + 1. The presenter's success
 * callbacks go to showResult and its failure callbacks go to handleError. pageIndex5 is the state
 * these methods share: 0 means the next result replaces the list, and any higher value means the
 * result is appended.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleListTwoAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.model.CircleQueryRequest
import com.brasanix.circle.presenter.CategoryPostPresenter
import com.brasanix.circle.view.CategoryPostView
import kotlinx.android.synthetic.main.fragment_circle_list_two.*
import java.util.ArrayList

class CircleListTwoFragment : CircleBaseFragment<CircleQueryRequest, CategoryPostView, CategoryPostPresenter>(),
        CategoryPostView,
        com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {


    companion object {
        // List types, and the argument key of the category id
        val hotType = "hot"
        val allItemType = "all_item"
        val ALL_ITEM_ID = "all_item_id"

        /**
         * The id is stored only when it is non-empty, so the later getString(ALL_ITEM_ID) returns
         * null when no id was given.
         */
        fun createInstance(type: String = "", id: String = "", isRefresh: Boolean = false, isLoadMore: Boolean = false): CircleListTwoFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            if (!TextUtils.isEmpty(id)) {
                bundle.putString(ALL_ITEM_ID, id)
            }
            val fragment = CircleListTwoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Counts the pages already shown, and showResult increments it only after data has been
     * displayed.
     */
    private var pageIndex5: Int = 0

    private var type: String? = ""

    override fun onListLoaded(bean: CircleListBean?) {
        showResult(bean)
    }

    override fun getLayoutUI() = R.layout.fragment_circle_list_two

    override fun initView() {
        super.initView()
        // Without arguments type is null, so no branch matches and nothing is ever loaded.
        type = arguments?.getString("type")
        setupRefreshLayout()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        listRecyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun setupRefreshLayout() {
        swipeRefreshView.setRefreshHeader(BrasanixHeader(context))
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this@CircleListTwoFragment)
        // Both switches default to false when arguments are missing, though showResult later
        // re-enables load-more itself.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
    }

    override fun onLoadFailed(e: Throwable?) {
        handleError(e)
    }

    override fun prepareData() {
        // Any other type leaves the fragment idle with no request.
        if (type == hotType || type == allItemType) {
            showSuccess()
            swipeRefreshView.autoRefresh()
        }
    }

    override fun onRefreshFailed(e: Throwable?) {
        handleError(e)
    }

    /**
     * Both indicators are stopped first so a failed request never leaves a spinner running; a
     * server error with a message shows that message, and any other failure shows the generic
     * error.
     */
    private fun handleError(e: Throwable?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        if (e is ServerResponseException) {
            if (!TextUtils.isEmpty(e.message)) {
                e.message?.let {
                    showNetWork(it, R.drawable.empty_dynamic)
                }
            } else {
                showError()
            }
        } else {
            showError()
        }
    }


    /**
     * showRank is set only for the two known types, and any other type keeps the adapter's
     * default.
     */
    private fun createAdapter(list: ArrayList<CircleListBean.ResultBean>): CircleListTwoAdapter {
        return CircleListTwoAdapter(list).apply {
            this.setTitle(CircleListTwoFragment::class.java.name)
            this.showOwner = true
            this.showTopLine = false
            if (type == hotType) {
                this.showRank = true
            } else if (type == allItemType) {
                this.showRank = false
            }
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // The reset makes showResult replace the list instead of appending to it, so the hot mode
        // requests page 1 with loadUserPage.
        pageIndex5 = 0
        if (type == hotType) {
            this.mPresenter?.loadUserPage(pageIndex5 + 1)
        } else if (type == allItemType) {
            arguments?.let {
                this.mPresenter?.loadCategoryPage(pageIndex5 + 1, it.getString(ALL_ITEM_ID))
            }
        }

    }

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        if (type == hotType) {
            // After two pages are shown pageIndex5 is 2, so this requests page 3.
            this.mPresenter?.loadUserPage(pageIndex5 + 1)
        } else if (type == allItemType) {
            arguments?.let {
                this.mPresenter?.loadCategoryPage(pageIndex5 + 1, it.getString(ALL_ITEM_ID))
            }
        }
    }

    override fun onListUpdated(bean: CircleListBean?) {
        showResult(bean)
    }

    private fun showResult(bean: CircleListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        val loadMoreList = bean?.result
        // A page of 7 items disables load-more, while a page of 10 or more keeps it on.
        swipeRefreshView.setEnableLoadMore((loadMoreList?.size ?: 0) >= 10)
        // An empty first page shows the empty state and returns before the increment, so
        // pageIndex5 stays 0; on later pages a null result also returns early, through the ?:
        // return in addAll.
        if (pageIndex5 == 0) {
            if (loadMoreList != null && loadMoreList.size > 0) {
                (listRecyclerView.adapter as CircleListTwoAdapter).beans = loadMoreList
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
                return
            }
        } else {
            (listRecyclerView.adapter as CircleListTwoAdapter).beans.addAll(loadMoreList ?: return)
        }
        listRecyclerView.adapter.notifyDataSetChanged()
        pageIndex5++
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
