/*
 * Lists the mall's live shows and, under them, the goods a chosen live sells. initData checks the
 * live authority first. Only showAuthority loads the live list, which pull-to-refresh and the
 * reload button work through their listeners. Row clicks, the recommend button and load-more are
 * handed to separate listener classes, which reach back through getPresenter, the adapter and
 * selectedLive. showLiveSell pages the goods in by mPage.
 */
package com.zallalin.shop.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.brasanix.circle.bean.LiveListBean
import com.brasanix.personal.entry.AuthorityData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallalin.shop.R
import com.zallalin.shop.bean.LiveSellData
import com.zallalin.shop.callback.LiveView
import com.zallalin.shop.data.repository.LiveRepository
import com.zallalin.shop.goods.LivePresenter

/**
 * The mall's live shows (banner jump "ZBGC"): the live authority is checked first, then the list
 * loads; a row opens its live, its "recommend" button loads the goods that live sells, a page at a
 * time.
 */
class MallLiveListActivity : ZmtMvpActivity<LiveRepository, LiveView, LivePresenter>(), LiveView {

    /**
     * Page 1 replaces the goods list; any other page is appended to it.
     */
    var mPage = 1
    /**
     * Set through setSelectedLive; showLiveSell itself does not read it.
     */
    private var selectedLive: LiveListBean.ResultBean? = null

    private val liveAdapter = object : BaseQuickAdapter<LiveListBean.ResultBean, BaseViewHolder>(R.layout.item_mall_live) {
        override fun convert(helper: BaseViewHolder, item: LiveListBean.ResultBean) {
            helper.setText(R.id.tv_live_name, item.liveshowName)
            // Only the recommend button is a child click, and it goes to
            // LiveItemChildClickListener.
            helper.addOnClickListener(R.id.tv_recommend_list)
        }
    }

    private val sellAdapter = object : BaseQuickAdapter<LiveSellData.ResultBean, BaseViewHolder>(R.layout.item_mall_live_sell) {
        override fun convert(helper: BaseViewHolder, item: LiveSellData.ResultBean) {
            helper.setText(R.id.tv_sell_title, item.title)
            helper.setText(R.id.tv_sell_price, mContext.getString(R.string.shop_coupon_money, item.couponFinalPrice))
        }
    }

    fun getPresenter(): LivePresenter? = mPresenter

    fun getLiveAdapter() = liveAdapter

    fun getSelectedLive() = selectedLive

    fun setSelectedLive(item: LiveListBean.ResultBean) {
        selectedLive = item
    }

    override fun getLayoutUI() = R.layout.activity_mall_live_list

    override fun getLoadSirView(): Any? = null

    override fun getTitleBarView(): TitleBar? = null

    override fun initView() {
        // The presenter gets the activity before any load starts.
        mPresenter?.setActivity(this)
        findViewById<View>(R.id.live_close).setOnClickListener(CloseClickListener(this))
        findViewById<View>(R.id.live_care).setOnClickListener(CareClickListener(this))
        findViewById<View>(R.id.live_reload).setOnClickListener(LiveReloadClickListener(this))
        findViewById<SmartRefreshLayout>(R.id.live_refresh).setOnRefreshListener(LiveRefreshListener(this))
        val liveRecycler = findViewById<RecyclerView>(R.id.live_recycler)
        liveRecycler.layoutManager = LinearLayoutManager(this)
        liveRecycler.adapter = liveAdapter
        liveAdapter.setOnItemClickListener(LiveItemClickListener(this))
        liveAdapter.setOnItemChildClickListener(LiveItemChildClickListener(this))
        val sellRecycler = findViewById<RecyclerView>(R.id.live_sell_recycler)
        sellRecycler.layoutManager = LinearLayoutManager(this)
        sellRecycler.adapter = sellAdapter
        // Load-more is bound to the goods list, not to the live list.
        sellAdapter.setOnLoadMoreListener(LiveLoadMoreListener(this), sellRecycler)
    }

    override fun initData() {
        // The list waits for the authority answer (see showAuthority).
        mPresenter?.loadAuthority()
    }

    override fun showAuthority(authority: AuthorityData) {
        findViewById<View>(R.id.live_reload).visibility = View.GONE
        mPresenter?.loadLiveList()
    }

    override fun showLiveList(data: LiveListBean) {
        findViewById<SmartRefreshLayout>(R.id.live_refresh).finishRefresh()
        liveAdapter.setNewData(data.result)
    }

    override fun showLiveSell(sell: LiveSellData, bean: LiveListBean.ResultBean, flag: Boolean) {
        val goods = sell.result ?: ArrayList()
        if (mPage == 1) sellAdapter.setNewData(goods) else sellAdapter.addData(goods)
        // Pages hold 20 goods: 20 back means more may follow, while 7 ends loading.
        if (goods.size < 20) sellAdapter.loadMoreEnd() else sellAdapter.loadMoreComplete()
    }

    override fun onError(error: String) {
        super<ZmtMvpActivity>.onError(error)
        // A failure stops the refresh spinner and shows the reload button.
        findViewById<SmartRefreshLayout>(R.id.live_refresh).finishRefresh()
        findViewById<View>(R.id.live_reload).visibility = View.VISIBLE
    }
}
