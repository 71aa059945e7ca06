/*
 * Shows a paged, pull-to-refresh list of circles to choose from. A pull-down, or the automatic
 * refresh started in initData, resets pageIndex and asks the presenter for page 1. A pull-up asks
 * for pageIndex + 1. The presenter answers through showCircleList, which replaces the adapter's
 * list for the first page, appends to it for later pages and then advances pageIndex. The adapter
 * is created once, with an empty list in initView, and is changed in place after that.
 */
package com.brasanix.circle.activity

import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.brasanix.circle.R
import com.brasanix.circle.adapter.SelectCircleAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.model.DynamicListRequest
import com.brasanix.circle.presenter.DynamicListPresenter
import com.brasanix.circle.view.DynamicListView
import kotlinx.android.synthetic.main.activity_selected_circle.*

class SelectCircleActivity : CircleBaseActivity<DynamicListRequest, DynamicListView, DynamicListPresenter>(), DynamicListView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    companion object

    // Number of pages already shown, where 0 means the next response is handled as a first page.
    // Requests use pageIndex + 1, so after two pages it is 2 and the next load asks for page 3.
    internal var pageIndex = 0

    override fun getLayoutUI(): Int {
        return R.layout.activity_selected_circle
    }

    override fun getLoadSirView(): Any {
        return llContent
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun initData() {
        // Fires onRefresh through the listener registered in setupRefreshLayout, so the first page
        // loads the same way a pull-down does.
        swipeRefreshView.autoRefresh()
    }

    override fun initView() {
        setupTitleBar()
        setupRecyclerView()
    }

    /**
     * 设置recyclerView
     */
    private fun setupRecyclerView() {
        selectRecyclerView.adapter = createAdapter(ArrayList())
    }

    /**
     * 设置刷新控件
     */
    private fun setupRefreshLayout() {
        val header = BrasanixHeader(this)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 设置titleBar
     */
    private fun setupTitleBar() {
        initTitleBar("选择圈子")
        setupRefreshLayout()
    }

    /**
     * 创建适配器
     */
    private fun createAdapter(beans: ArrayList<CircleListBean.ResultBean>): SelectCircleAdapter {
        val adapter = SelectCircleAdapter(beans)
        // Id of the circle the caller already chose, or -1 when the intent carries none.
        adapter.selectedId = intent.getIntExtra("selected_circle", -1)
        adapter.setTitle(SelectCircleActivity::class.java.name)
        return adapter
    }

    override fun stopRefreshing() {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }

    // 下拉刷新，从第一页重新加载
    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        pageIndex = 0
        mPresenter?.loadDynamicList(1)
    }

    // 上拉加载下一页
    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        mPresenter?.loadDynamicList(pageIndex + 1)
    }

    override fun showCircleList(circleListBean: CircleListBean) {
        val beans = circleListBean.result
        // Load-more stays enabled only when this page returned at least 10 items: 10 results
        // enable it, while 9 results or a null list disable it.
        swipeRefreshView.setEnableLoadMore((beans?.size ?: 0) >= 10)
        stopRefreshing()
        if (pageIndex == 0) {
            when {
                beans != null && beans.size > 0 -> {
                    val adapter = selectRecyclerView.adapter as SelectCircleAdapter
                    adapter.beans = beans
                }
                else -> {
                    // Returns before pageIndex++, so pageIndex stays 0 and the next response is
                    // again handled as a first page.
                    showEmpty("暂无圈子哦", R.drawable.empty_dynamic)
                    return
                }
            }
        }else {
            val adapter = selectRecyclerView.adapter as SelectCircleAdapter
            if (beans != null) adapter.beans.addAll(beans)
        }


        selectRecyclerView.adapter.notifyDataSetChanged()
        pageIndex++
    }
}
