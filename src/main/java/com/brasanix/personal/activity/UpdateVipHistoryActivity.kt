/*
 * History page at route "/my/vip/update/history" that lists VIP upgrade records in a RecyclerView
 * under a SmartRefresh layout. initData shows loading and triggers autoRefresh, whose onRefresh
 * asks the presenter for history. showVipUpdateHistory ends the refresh and either shows the empty
 * state or replaces historyList in place. Any EventBus EventMessage also reloads. The adapter's
 * countdown timers are cleared before each refill and on destroy.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventMessage
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.UpdateVipHistoryAdapter
import com.brasanix.personal.entry.GoodsOrderInfoData
import com.brasanix.personal.entry.VipCenterGiftData
import com.brasanix.personal.entry.VipUpdateHistoryData
import com.brasanix.personal.presenter.VipOrderPresenter
import com.brasanix.personal.repository.VipOrderRepository
import com.brasanix.personal.mvp.view.VipCenterHistoryView
import java.util.ArrayList
import java.util.LinkedList
import kotlinx.android.synthetic.main.activity_update_vip_history.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 贵宾卡升级记录页面
 */
@Route(path = "/my/vip/update/history")
class UpdateVipHistoryActivity : ZmtMvpActivity<VipOrderRepository, VipCenterHistoryView, VipOrderPresenter>(), VipCenterHistoryView, View.OnClickListener, OnRefreshLoadMoreListener {


    private var historyAdapter: UpdateVipHistoryAdapter? = null

    override fun getLayoutUI(): Int = R.layout.activity_update_vip_history

    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()


    override fun getLoadSirView(): Any = swipe_refresh

    override fun initData() {
        showLoading()
        swipe_refresh.autoRefresh()
    }

    override fun getTitleBarView(): TitleBar? {
        return update_vip_titleBar
    }

    override fun initView() {
        // Registered first so an event arriving during setup still reaches onEventMessage;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mImmersionBar?.statusBarColor(com.fensato.www.R.color.white)?.fitsSystemWindows(true)?.statusBarDarkFont(false)?.init()
        initRefresh()
        initTitleBar("贵宾卡升级记录")

        initRecycler()
    }



    private fun initRefresh() {
        swipe_refresh.setEnableRefresh(true)
        val refreshHeader = BrasanixHeader(this)
        swipe_refresh.setRefreshHeader(refreshHeader)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        swipe_refresh.setEnableAutoLoadMore(false)
        // Only pull-to-refresh is active, so onLoadMore stays empty.
        swipe_refresh.setEnableLoadMore(false)
        // The transparent background is applied only when resources is non-null.
        resources?.let {
            val color = it.getColor(R.color.transparent)
            swipe_refresh.setBackgroundColor(color)
        }
    }



    //RecyclerView
    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)

        // historyList is declared further down but initialised during construction, before
        // initView runs, so the adapter gets the same list that showVipUpdateHistory refills.
        historyAdapter = UpdateVipHistoryAdapter(this, historyList)
        update_vip_recycler.layoutManager = layoutManager
        update_vip_recycler.adapter = historyAdapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(status: EventMessage) {
        // Reloads for every EventMessage, whatever its status.
        mPresenter?.loadVipUpdateHistory()
    }
    override fun showVipGiftHistory(info: VipCenterGiftData) {

    }
    private var historyList = ArrayList<VipUpdateHistoryData.ResultBean>()
    override fun showVipUpdateHistory(history: VipUpdateHistoryData) {
        showSuccess()
        swipe_refresh.finishRefresh()
        // An empty result shows the empty view and returns before the list or the timers are
        // touched.
        if(history.result.isEmpty()) {
            showEmpty("暂无升级记录",com.brasanix.circle.R.drawable.empty_vip)
            return
        }
        // Timers of the old rows are cleared before the data is swapped, so they do not keep
        // running for rows that are gone.
        historyAdapter?.clearCountDownTimers()
        historyList.clear()
        historyList.addAll(history.result)
        historyAdapter?.notifyDataSetChanged()
    }

    override fun showGoodsOrderInfo(info: GoodsOrderInfoData) {

    }

    override fun onError(error: String) {
        // The refresh must be finished on failure too, or the header keeps spinning behind the
        // network-error view.
        swipe_refresh.finishRefresh()
        showNetWork()
    }

    override fun onClick(v: View?) {}

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadVipUpdateHistory()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the countdown timers before unregistering.
        historyAdapter?.clearCountDownTimers()
        EventBus.getDefault().unregister(this);
    }
}
