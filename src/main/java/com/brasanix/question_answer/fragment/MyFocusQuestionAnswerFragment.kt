/*
 * Shows the followed questions and answers as a paged list with pull-to-refresh and load-more.
 * loadPage with no argument fetches the first page, and loadPage(pageIndex + 1) fetches the
 * following ones. pageIndex decides whether showItem replaces the adapter's items or adds to them.
 * Load-more starts off and is turned on only after a page with at least 10 items arrives.
 */
package com.brasanix.question_answer.fragment

import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.MyFocusQuestionAnswerAdapter
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.ListItemModel
import com.brasanix.question_answer.presenter.UnifiedListPresenter
import com.brasanix.question_answer.view.ListItemView
import kotlinx.android.synthetic.main.fragment_my_focus_question_answer.*

/**
 * 关注问答
 */
class MyFocusQuestionAnswerFragment : QABaseFragment<ListItemModel, ListItemView, UnifiedListPresenter>(), OnRefreshLoadMoreListener , ListItemView{
    override fun getLayoutUI(): Int = R.layout.fragment_my_focus_question_answer

    // Number of pages shown so far. 0 means the next result replaces the list.
    private var pageIndex = 0

    override fun initView() {
        super.initView()
        initRefreshLayout()
        // An empty adapter is set up front so the casts in showItem always succeed.
        recyclerView.adapter = createAdapter(ArrayList())

    }

    private fun initRefreshLayout() {
        val refreshHeader = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(refreshHeader)
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        smartRefreshLayout.setEnableRefresh(true)
        // Stays off until the first page shows whether more pages exist.
        smartRefreshLayout.setEnableLoadMore(false)
    }


    override fun prepareData() {
        pageIndex = 0
        mPresenter?.loadPage()
        showLoading5()
    }

    override fun showItemError(e: Throwable?) {
        // Only an empty screen turns into the error view. A failed load-more keeps the rows
        // already shown.
        if (pageIndex == 0) {
            showError()
        }
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after the first page pageIndex is 1, so page 2 is requested.
        mPresenter?.loadPage(pageIndex + 1)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting first makes the response replace the list.
        pageIndex = 0
        mPresenter?.loadPage()
    }

    override fun showItem(beans: ListItemUnifiedBeans?) {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
        if (beans != null) {
            val list = beans.result
            // Fewer than 10 items are taken as the last page, which switches load-more off.
            smartRefreshLayout?.setEnableLoadMore(list.size >= 10)
            if (pageIndex == 0) {
                if (list.size <= 0) {
                    (recyclerView.adapter as MyFocusQuestionAnswerAdapter).items?.clear()
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    recyclerView.adapter?.notifyDataSetChanged()
                    return
                }
                (recyclerView.adapter as MyFocusQuestionAnswerAdapter).items = list
            } else {
                if (list.size > 0) {
                    (recyclerView.adapter as MyFocusQuestionAnswerAdapter).items?.addAll(list)
                }
            }
            recyclerView.adapter.notifyDataSetChanged()
        }
        // Advanced after each handled response, so the next load-more asks for the following page.
        pageIndex++
        showContent()
    }

    private fun createAdapter(items: ArrayList<ListItemUnifiedBean>): QABaseAdapter<*> {
        val adapter = MyFocusQuestionAnswerAdapter()
        adapter.items = items
        return adapter
    }
}
