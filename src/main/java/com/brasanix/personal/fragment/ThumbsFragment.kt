package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.eventbus.RefreshMsg
import com.fensato.www.eventbus.RefreshMsgCount
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.ThumbsItemAdapter
import com.brasanix.personal.entry.ThumbsData
import com.brasanix.personal.presenter.ThumbsPresenter
import com.brasanix.personal.repository.ThumbsRepository
import com.brasanix.personal.mvp.view.ThumbsView
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.news_thums_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ThumbsFragment : BaseMVPFragment<ThumbsRepository, ThumbsView, ThumbsPresenter>(), ThumbsView, OnLoadMoreListener {

    private var unreadCount: Int = 0
    private var adapter: ThumbsItemAdapter? = null
    val resultList = ArrayList<ThumbsData.ResultBean>()
    private var pageIndex = 1
    private var dataLoaded: Boolean = false

    override fun prepareData() {
        pageIndex = 1
        mPresenter?.loadThumbs(pageIndex, 20)
    }

    override fun getLayoutUI(): Int {
        return R.layout.news_thums_layout
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initRefreshLayout()
        base_recycler.layoutManager = VirtualLayoutManager(context!!)
        adapter = ThumbsItemAdapter(resultList)
        base_recycler.adapter = adapter
        adapter?.setOnItemClickListener(ThumbsItemClickListener(this))
        adapter?.setOnItemChildClickListener(ThumbsChildClickListener(this))
    }

    private fun initRefreshLayout() {
        swipe_refresh.setRefreshHeader(BrasanixHeader(context))
        swipe_refresh.setHeaderHeight(50.0f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setEnableRefresh(false)
        swipe_refresh.setOnLoadMoreListener(this)
        swipe_refresh.setEnableAutoLoadMore(true)
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        llLoading.visibility = View.GONE
        if (swipe_refresh.state == RefreshState.Loading && pageIndex > 1) {
            pageIndex--
        }
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()

        if (resultList.size == 0) {
            empty_baseimg.setImageResource(R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        mPresenter?.loadThumbs(pageIndex, 20)
    }

    override fun showThumbs(result: ThumbsData) {
        llLoading.visibility = View.GONE
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()

        if (result.result != null && result.result.size > 0) {
            if (pageIndex == 1) {
                resultList.clear()
                resultList.addAll(result.result)
                /* 成功获取点赞数据后 设置其为已读*/
                mPresenter?.loadReadCount("LIKE")
            } else {
                resultList.addAll(result.result)
            }
            adapter?.notifyDataSetChanged()
            swipe_refresh.setEnableLoadMore(true)
        } else if (pageIndex != 1) {
            swipe_refresh.setEnableLoadMore(false)
        }
        if (resultList.size == 0) {
            empty_baseimg.setImageResource(R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            dataLoaded = true
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    fun subtractUnreadCount(icount: Int) {
        unreadCount -= icount
        EventBus.getDefault().post(RefreshMsgCount(icount, unreadCount, 1))
    }

    override fun showThumbsPage(count: Int) {
        unreadCount = count
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isDataInitiated && dataLoaded){
            for (result in resultList){
                result.isRead = "1"
            }
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun refreshMsgNum(msg: RefreshMsg) {
        sendUnreadCount()
    }

    override fun onDestroy() {
        /* 将未读消息数发送到事件总线*/
        sendUnreadCount()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun isIgnored(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun sendUnreadCount() {
        if (unreadCount > 0) {
            EventBus.getDefault().post(RefreshMsgCount(unreadCount, 0, 1))
        }
    }

}
