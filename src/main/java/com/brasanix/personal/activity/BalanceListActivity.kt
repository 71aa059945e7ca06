/*
 * Shows a paged list of wallet balance records, filtered by date and flow type. Pull-to-refresh
 * resets mPage to 1, and loadData sends the filters plus page and limit to WalletPresenter. The
 * presenter answers through showWalletBalance or onError, and pull-up load-more repeats the
 * request for the next page while mLoad is true. Flow types come from a separate loadWalletType
 * call and feed an options picker whose labels and values are kept in two parallel lists. Separate
 * click and select listener classes receive this activity, and the public getters and setters
 * expose its filter state and picker.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.brasanix.personal.R
import com.brasanix.personal.adapter.BalanceItemAdapter
import com.brasanix.personal.entry.WalletBalanceData
import com.brasanix.personal.entry.WalletTypeData
import com.brasanix.personal.entry.WithdrawListBean
import com.brasanix.personal.presenter.WalletPresenter
import com.brasanix.personal.repository.WalletRepository
import com.brasanix.personal.mvp.view.WithdrawView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_balance_list.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * 功能描述：余额明细
 */
class BalanceListActivity : ZmtMvpActivity<WalletRepository,WithdrawView,WalletPresenter>(),WithdrawView,OnRefreshLoadMoreListener {

    //定义列表adaper
    private var adapter: BalanceItemAdapter?=null

    /**
     * Built only after flow types arrive, so it stays null until showWalletType has run.
     */
    private var picker:OptionsPickerView<String>?=null
    //数据集合
    private var dataList = ArrayList<WalletBalanceData.ResultBean>()
    private val emptyValue = ""
    private var mPage = 1
    /**
     * Page size sent as limit; a response with fewer rows than this marks the last page.
     */
    private var mSize = 20
    /**
     * Whether another page may be requested; onLoadMore checks it before calling loadData.
     */
    private var mLoad = true
    private var startTime = ""
    private var endTime = ""
    /**
     * Pattern for full timestamps with a 24-hour clock, down to seconds.
     */
    internal var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private var flowType = emptyValue
    /**
     * Parallel to typeNameList: index i in both refers to the same flow type, so a picker position
     * maps straight to the value to send as flowType.
     */
    private var typeValueList = ArrayList<String>()
    private var typeNameList = ArrayList<String>()
    private var sortType = ""
    private fun setRefresh() {
        swipe_refresh.setEnableRefresh(true)
        //设置下拉头部
        swipe_refresh.setRefreshHeader(BrasanixHeader(this))
        swipe_refresh.setHeaderHeight(50F)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        //触发刷新事件
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // Load-more fires only on an explicit pull-up gesture, not automatically when the list is
        // scrolled to its end.
        swipe_refresh.setEnableAutoLoadMore(false)
        //是否启用加载更多功能
        swipe_refresh.setEnableLoadMore(true)
        resources?.run{
            val color = getColor(R.color.transparent)
            swipe_refresh.setBackgroundColor(color)
        }
    }

    fun getSortKey(): String {
        return sortType
    }

    fun setSortKey(sortKey: String) {
        sortType = sortKey
    }

    fun getTypeValues(): ArrayList<String> {
        return typeValueList
    }

    fun getTypeNames(): ArrayList<String> {
        return typeNameList
    }

    fun getRecords(): ArrayList<WalletBalanceData.ResultBean> {
        return dataList
    }

    fun getPicker(): OptionsPickerView<String>? {
        return picker
    }

    fun setStartDate(startDate: String) {
        startTime = startDate
    }

    fun setEndDate(endDate: String) {
        endTime = endDate
    }

    fun setFlowType(type: String) {
        flowType = type
    }

    /**
     * When set to true, showWalletType opens the picker right after building it, which covers a
     * request made before the type list had arrived.
     */
    fun setPickerPending(pending: Boolean) {
        waitShow = pending
    }

    fun getPresenter(): WalletPresenter? = mPresenter

    override fun getLayoutUI(): Int = R.layout.activity_balance_list

    override fun getLoadSirView(): Any = swipe_refresh

    override fun getTitleBarView(): TitleBar = titleBar

    override fun showWalletType(walletTypeData: WalletTypeData) {
        // Both lists are cleared and refilled together so their indexes stay aligned, and a
        // repeated response replaces the types rather than appending them.
        typeValueList.clear()
        typeNameList.clear()
        for (item in walletTypeData.result) {
            typeValueList.add(item.value)
            typeNameList.add(item.name)
        }
        setPicker()
        // waitShow is not reset here, so each later type response opens the picker again until
        // setPickerPending(false) is called.
        if(waitShow)picker?.show()
    }

    override fun initData() {
        // The loading view covers the list until the first response; autoRefresh then triggers
        // onRefresh, which makes the actual page-1 request.
        showLoading()
        swipe_refresh.autoRefresh()
    }

    override fun onError(msg: String) {
        // A failed first page replaces the list with the network-error view, while a failed later
        // page only stops the footer and keeps the rows already shown.
        if (mPage == 1) {
            swipe_refresh.finishRefresh()
            showNetWork()
        } else {
            swipe_refresh.finishLoadMore()
        }
    }

    override fun showWalletBalance(walletBalanceData: WalletBalanceData) {
        if (mPage == 1) {
            showSuccess()
            swipe_refresh.finishRefresh()
            // An empty first page shows the empty view and returns early, leaving dataList, mPage
            // and mLoad as they were.
            if (walletBalanceData.result.isEmpty()) {
                showEmpty("暂无明细记录", com.brasanix.circle.R.drawable.empty_vip)
                return
            }
            dataList.clear()
            dataList.addAll(walletBalanceData.result)
        } else {
            dataList.addAll(walletBalanceData.result)
            swipe_refresh.finishLoadMore()
        }
        // The page number reported by the server is stored and then incremented below, so a
        // response for page 1 leaves mPage at 2 for the next load-more.
        mPage = walletBalanceData.page
        // Example with mSize 20: 20 rows keep load-more enabled, while 7 rows disable it because
        // no further page is expected.
        mLoad = walletBalanceData.result?.size!! >= mSize
        swipe_refresh.setEnableLoadMore(mLoad)
        adapter?.notifyDataSetChanged()
        mPage++
    }

    override fun initView() {
        initTitleBar("余额明细")
        setRefresh()

        recycle_banlance.layoutManager = LinearLayoutManager(baseContext)
        // The adapter wraps dataList itself, so notifyDataSetChanged is enough after the list is
        // changed in place.
        adapter = BalanceItemAdapter(dataList)
        recycle_banlance.adapter = adapter
        adapter?.onItemClickListener = BalanceItemClickListener(this)

        // Types are requested once at startup, alongside the first balance page.
        mPresenter?.loadWalletType()
        tv_date.setOnClickListener(BalanceDateClickListener(this))
        view_triangle_1.setOnClickListener(BalanceListAltClickListener(this))
        tv_sort.setOnClickListener(BalancePickerClickListener(this))
        view_triangle_2.setOnClickListener(BalanceAltPickerClickListener(this))
    }

    /**
     * Every request carries all five keys; filters not yet chosen are sent as empty strings.
     */
    private fun loadData() {
        val param = HashMap<String,String>()
        param["startTime"] = startTime
        param["endTime"] = endTime
        param["flowType"] = flowType
        param["page"] = mPage.toString()
        param["limit"] = mSize.toString()
        mPresenter?.loadWalletBalance(param)
    }
    private var waitShow = false
    private fun setPicker(){
        picker = OptionsPickerBuilder(this, BalanceOptionsSelectListener(this)).setTitleText("")
                .setDividerColor(resources.getColor(R.color.color_ececec))
                .setTextColorCenter(resources.getColor(R.color.color_333333)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(resources.getColor(R.color.color_999999))
                .setSubmitColor(resources.getColor(R.color.color_ff412e))
                .setTextColorOut(resources.getColor(R.color.color_999999))
                .setOutSideCancelable(false)
                .build<String>()
        // Only the display names go into the wheel, so a selected index has to be looked up in
        // typeValueList to get the value to send.
        picker?.setPicker(typeNameList)
    }
    /**
     * Builds a new picker on each call with only the year and month wheels enabled, limited to the
     * range from the start month below up to now and preselected on the current month; the choice
     * goes to BalanceDateSelectListener.
     */
    internal fun openTimePicker() {
        //控制时间范围
        val endCal = Calendar.getInstance()
        val startCal = Calendar.getInstance()
        // Kotlin's index-set on Calendar calls set(year, month, day); month index 1 is February
        // because Calendar months count from zero, so that is the earliest selectable month.
        startCal[2010, 1] = 1

        //时间选择器
        val pvTime = TimePickerBuilder(this, BalanceDateSelectListener(this))
                .setTitleText("")
                .setRangDate(startCal, endCal) //起始终止年月日设定
                .setDate(endCal)
                .setDividerColor(resources.getColor(R.color.color_ececec))
                .setTextColorCenter(resources.getColor(R.color.color_333333)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(resources.getColor(R.color.color_999999))
                .setSubmitColor(resources.getColor(R.color.color_ff412e))
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTextColorOut(resources.getColor(R.color.color_999999))
                .setOutSideCancelable(true)
                .build()
        pvTime.show()
    }

    override fun showWithdrawList(withdrawListBean: WithdrawListBean) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Once the last page has arrived, the call is ignored.
        if (mLoad) loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes showWalletBalance replace dataList instead of appending to it.
        mPage = 1

        loadData()
    }

}
