/*
 * Lists withdrawable-funds records for one year, paged 20 at a time inside a pull-to-refresh
 * layout. A refresh resets page to 1, and loadData sends queryYear, page and limit to the
 * presenter. Results come back through showWithdrawList, which replaces the list on page 1,
 * appends otherwise, and advances page. A lazily built picker lets the user choose the year, and
 * item clicks go to WithdrawItemClickListener, which can read the shared list through
 * getResultList.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.WithdrawItemAdapter
import com.brasanix.personal.entry.WalletBalanceData
import com.brasanix.personal.entry.WalletTypeData
import com.brasanix.personal.entry.WithdrawListBean
import com.brasanix.personal.mvp.view.WithdrawView
import com.brasanix.personal.presenter.WalletPresenter
import com.brasanix.personal.repository.WalletRepository
import kotlinx.android.synthetic.main.activity_withdraw_list.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class WithdrawListActivity : ZmtMvpActivity<WalletRepository, WithdrawView, WalletPresenter>(),
                    WithdrawView, OnRefreshLoadMoreListener  {

    private var adapter: WithdrawItemAdapter? = null
    private var timePicker: TimePickerView? = null
    internal var selectedDate: Calendar? = null
    internal var queryYear: String? = null
    /**
     * The adapter holds this same list object, so it is cleared and filled in place and never
     * replaced; notifyDataSetChanged then redraws it.
     */
    private var resultList: ArrayList<WithdrawListBean.ResultBean> = arrayListOf()
    /**
     * Holds the next page to request: a refresh sets it to 1, and each successful load sets it to
     * the returned page plus one.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Stays true until a page returns fewer than pageSize rows, and it also switches load-more on
     * the layout.
     */
    private var hasMore: Boolean = true
    private var keyword: String = ""

    /**
     * yyyy keeps only the year digits, the form in which queryYear is both sent and shown.
     */
    internal var yearFormat = SimpleDateFormat("yyyy")

    private fun initRefreshLayout() {
        swipe_refresh.setEnableRefresh(true)
        val refreshHeader = BrasanixHeader(this)
        swipe_refresh.setRefreshHeader(refreshHeader)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // Auto load-more is off, so the next page is requested only when the user pulls up at the
        // bottom.
        swipe_refresh.setEnableAutoLoadMore(false)
        swipe_refresh.setEnableLoadMore(true)
        resources?.run {
            val color = getColor(R.color.transparent)
            swipe_refresh.setBackgroundColor(color)
        }
    }

    fun getResultList() = resultList

    private fun loadData() {
        val map = HashMap<String, String>()
        // Falls back to the current year if no year has been chosen yet.
        map["queryYear"] = queryYear ?: yearFormat.format(System.currentTimeMillis())
        map["page"] = page.toString()
        map["limit"] = pageSize.toString()
        mPresenter?.loadWithdrawList(map)
    }

    internal fun triggerTimePicker() {
        val startDate = Calendar.getInstance()
        // Sets the lower bound of the picker range; Calendar months count from 0.
        startDate.set(2010, 1,1)
        // The picker is built only on first use and reused after that, so the range end and
        // selectedDate stay fixed to the moment of that first build.
        if (timePicker == null) {
            val endDate = Calendar.getInstance()
            selectedDate = endDate
            timePicker = TimePickerBuilder(this,
                    WithdrawDateSelectListener(this))
                    .setTitleText("")
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)
                    .setDividerColor(resources.getColor(R.color.color_ececec))
                    .setTextColorCenter(resources.getColor(R.color.color_333333))
                    .setContentTextSize(20)
                    .setCancelColor(resources.getColor(R.color.color_999999))
                    .setSubmitColor(resources.getColor(R.color.color_ff412e))
                    .setType(booleanArrayOf(true,false, false, false, false,false))
                    .setTextColorOut(resources.getColor(R.color.color_999999))
                    .setOutSideCancelable(true)
                    .build()
        }
        timePicker?.show()
    }

    override fun getLayoutUI(): Int = R.layout.activity_withdraw_list

    override fun getLoadSirView() = swipe_refresh

    override fun getTitleBarView() = findViewById<TitleBar>(R.id.titleBar)

    override fun initData() {
        // autoRefresh fires onRefresh, which loads the first page.
        showLoading()
        swipe_refresh.autoRefresh()
    }

    override fun initView() {
        initTitleBar("可提现明细")
        initRefreshLayout()

        recycle_banlance.layoutManager = LinearLayoutManager(baseContext)
        adapter = WithdrawItemAdapter(resultList)
        recycle_banlance.adapter = adapter
        adapter?.onItemClickListener = WithdrawItemClickListener(this)

        // The current year is the starting filter and is shown in tv_date.
        queryYear = yearFormat.format(System.currentTimeMillis())
        tv_date.text = queryYear
        tv_date.setOnClickListener(WithdrawListClickListener(this))
        rlDate.setOnClickListener(WithdrawListAltClickListener(this))

    }

    override fun onError(error: String) {
        // page is still 1 only before the first success or after a pull-down refresh. Errors in
        // that state end the refresh and show the network state, while later errors only end the
        // load-more.
        if (page == 1) {
            swipe_refresh.finishRefresh()
            showNetWork()
        }
        else {
            swipe_refresh.finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //下拉刷新，固定从第一页开始加载
        page = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //上拉加载更多
        if (hasMore) {
            loadData()
        }
    }

    override fun showWithdrawList(data: WithdrawListBean) {
        if (page == 1) {
            showSuccess()
            swipe_refresh.finishRefresh()
            // An empty first page shows the empty state and returns before page and hasMore are
            // touched, so page stays 1.
            if(data.result.isEmpty()) {
                showEmpty("暂无明细记录", com.brasanix.circle.R.drawable.empty_vip)
                return
            }

            resultList.clear()
            resultList.addAll(data.result)
        }
        else {
            resultList.addAll(data.result)
            swipe_refresh.finishLoadMore()
        }
        // The server's page is stored and then incremented after the update, so a response with
        // page 1 makes the next request ask for page 2.
        page = data.page
        // With pageSize 20, a page of 20 rows keeps load-more enabled, while a page of 13 rows
        // disables it.
        hasMore = data.result?.size!! >= pageSize
        swipe_refresh.setEnableLoadMore(hasMore)
        adapter?.notifyDataSetChanged()
        page++
    }

    override fun showWalletBalance(data: WalletBalanceData) {
    }

    override fun showWalletType(data: WalletTypeData) {
    }

}
