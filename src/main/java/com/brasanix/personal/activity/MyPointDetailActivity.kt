/*
 * Shows the income and expense details as a paged, expandable list, where each group from the
 * server becomes a parent row and its flow entries become its children. initData calls
 * autoRefresh, which reaches onRefresh; that method requests page 1 with 20 entries per page, and
 * showDetail attaches the sub-items, replaces or appends the groups and then expands them all. The
 * adapter and the activity share the items list, so every change is made to that list first and
 * then the adapter is notified. Load-more increments pageNum, and an empty later page turns
 * load-more off.
 */
package com.brasanix.personal.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.fensato.www.utils.loadResource
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.MyPointDetailAdapter
import com.brasanix.personal.entry.DetailData
import com.brasanix.personal.repository.DetailRepository
import com.brasanix.personal.presenter.ActivityListPresenter
import com.brasanix.personal.mvp.view.DetailView
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_my_points_detail.*

class MyPointDetailActivity : ZmtMvpActivity<DetailRepository, DetailView, ActivityListPresenter>(), DetailView, OnRefreshLoadMoreListener {

    // Created in initView and left null before that, so every call on it uses a safe call.
    private var adapter: MyPointDetailAdapter? = null
    private var pageNum = 1
    // Passed to the adapter's constructor and changed in place by showDetail.
    private val items = arrayListOf<MultiItemEntity>()

    override fun getLayoutUI(): Int = R.layout.activity_my_points_detail

    override fun getLoadSirView(): Any? = null

    override fun getTitleBarView(): TitleBar? = titleBar
    override fun getTrackName(context: Context) = context.getString(R.string.RevenueDetailPage)

    override fun initView() {
        initTitleBar("收支明细")
        base_recycler.layoutManager = LinearLayoutManager(baseContext)
        //沉浸式状态栏
        mImmersionBar?.titleBar(titleBar)?.statusBarDarkFont(true)?.statusBarColor(R.color.white)?.init()
        setupRefresh()
        adapter = MyPointDetailAdapter(items)
        base_recycler.adapter = adapter
        // The list is still empty at this point; showDetail expands again after each page arrives.
        adapter?.expandAll()
    }

    private fun setupRefresh() {
        val headerView = BrasanixHeader(baseContext)
        swipe_refresh.setRefreshHeader(headerView)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        swipe_refresh.setEnableAutoLoadMore(true)
    }

    override fun initData() {
        swipe_refresh.autoRefresh()
    }

    override fun showDetail(result: DetailData) {
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (null != result.result && result.result.size > 0) {
            // Flow entries are attached as sub-items before the groups enter the list; for
            // example, a group with 3 entries shows 3 child rows once it is expanded.
            result.result.forEach {
                it.flow.forEach { _it ->
                    it.addSubItem(_it)
                }
            }
            // Page 1 replaces the groups, while later pages append after the existing ones.
            if (pageNum == 1) {
                items.clear()
                items.addAll(result.result)
            } else {
                items.addAll(result.result)
            }
            adapter?.notifyDataSetChanged()
            // Expanding again after the notify opens the newly added groups as well.
            adapter?.expandAll()
        } else {
            // An empty later page means no more data, so load-more is disabled; an empty first
            // page leaves it enabled.
            if (pageNum != 1)
                swipe_refresh.setEnableLoadMore(false)//将不会再次触发加载更多事件
        }
        if(items.size == 0) {
            // The empty image is loaded each time the list turns out empty.
            empty_baseimg.loadResource(baseContext, R.drawable.empty_fans)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility =  View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        // Load-more is enabled again because an empty later page may have disabled it.
        swipe_refresh.setEnableLoadMore(true)
        mPresenter?.loadPage(pageNum, 20)
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the next page; showDetail appends it because pageNum is now above 1.
        pageNum++
        mPresenter?.loadPage(pageNum, 20)
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        swipe_refresh.finishRefresh()
        // Both spinners are stopped and the list keeps whatever it already showed.
        swipe_refresh.finishLoadMore()
    }
}
