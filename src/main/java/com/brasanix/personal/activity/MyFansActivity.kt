/*
 * Shows the current user's fans as a paged list with pull-to-refresh and load-more, plus a bottom
 * dialog that confirms following one of them. Loading starts when initData calls autoRefresh,
 * which reaches onRefresh; that method resets to page 1 and asks the presenter for 20 rows, and
 * showMyCare then replaces or appends the result. The companion's setCurrentPos and
 * showChooseDialog let outside code record a row and open the dialog. Confirming calls followUser
 * with that row, and the outcome returns through showMyCareError, which updates the row's follow
 * status and fan count and posts an event. currentPos is shared state that must be set before the
 * dialog's confirm button is used.
 */
package com.brasanix.personal.activity

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.UserEventMessage
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R
import com.brasanix.personal.adapter.MyCareAdapter
import com.brasanix.personal.entry.MyCareData
import com.brasanix.personal.repository.FollowRepository
import com.brasanix.personal.presenter.FansPresenter
import com.brasanix.personal.mvp.view.MyCareView
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_fans_layout.*
import org.greenrobot.eventbus.EventBus

/**
 * 我的粉丝
 */
class MyFansActivity : ZmtMvpActivity<FollowRepository, MyCareView, FansPresenter>(), MyCareView, OnRefreshLoadMoreListener,
        View.OnClickListener {

    /**
     * Read once when the activity is created and sent with every page request.
     */
    private val userId = SpUtils.getString("userID")
    /**
     * Stays 1 for a refresh and is incremented for each load-more; showMyCare checks it to choose
     * between replacing and appending.
     */
    private var pageNum = 1
    private var dialog: Dialog? = null
    private var adapter = MyCareAdapter("fans")
    /**
     * Stays -1 until setCurrentPos runs; followUser and showMyCareError both index careList with
     * it, so it must be set first.
     */
    private var currentPos = -1
    /**
     * The adapter is given this same list in initView, so changing it and then notifying the
     * adapter updates the rows.
     */
    val careList = arrayListOf<MyCareData.ResultBean>()
    /**
     * Set true by followUser and cleared when the toggle result or an error arrives; outside code
     * can read it but only this class sets it.
     */
    var refreshing = false
        private set

    override fun showMyCare(result: MyCareData) {
        // Both are finished because either a refresh or a load-more may have started the request.
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (null != result.result && result.result.size > 0) {
            // Page 1 replaces the list, while later pages append; for example, a second page of 20
            // rows grows 20 rows to 40.
            if (pageNum == 1) {
                careList.clear()
                careList.addAll(result.result)
            } else {
                careList.addAll(result.result)
            }
            adapter.notifyDataSetChanged()
        } else {
            // An empty later page means the end was reached; an empty first page leaves load-more
            // enabled and falls through to the empty view.
            if (pageNum != 1)
                swipe_refresh.setEnableLoadMore(false)//将不会再次触发加载更多事件
        }
        // The empty view depends on the whole list, not on the last response, so an empty later
        // page keeps existing rows visible.
        if(careList.size == 0) {
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
            tv_empty.text = "暂无粉丝"
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Each time the screen is paused, the presenter is asked to refresh the fans.
        mPresenter?.refreshFans()
    }

    override fun showMyCareError(code: Int) {
        refreshing = false
        // Code 0 marks the row "both", adds one fan and posts event 6; any other code marks it
        // "follow", removes one fan and posts event 5.
        if(code == 0) {
            careList[currentPos].followStatus = "both"
            careList[currentPos].fansNum = (careList[currentPos].fansNum + 1)
            EventBus.getDefault().post(UserEventMessage(6))
        } else {
            careList[currentPos].followStatus = "follow"
            EventBus.getDefault().post(UserEventMessage(5))
            careList[currentPos].fansNum = (careList[currentPos].fansNum - 1)
        }

        // Only the changed row is rebound, and setupRecycler has disabled change animations, so
        // the row updates in place.
        adapter.notifyItemChanged(currentPos)
    }

    override fun getLayoutUI(): Int = R.layout.activity_fans_layout

    override fun getTitleBarView(): TitleBar? = titleBar
    override fun getTrackName(context: Context) = context.getString(R.string.FanPage)

    override fun initView() {
        initTitleBar("我的粉丝")
        //沉浸式状态栏
        mImmersionBar?.statusBarDarkFont(true)?.titleBar(titleBarV)?.statusBarColor(R.color.white)?.init()
        adapter.setNewData(careList)
        adapter.setOnItemChildClickListener(FansItemChildClickListener(this))
        base_recycler.adapter = adapter
        base_recycler.layoutManager = LinearLayoutManager(baseContext)
        setupRefresh()
        setupRecycler()
        empty_baseimg.setImageResource(R.drawable.empty_fans)
    }

    fun setupRecycler() {
        // With all durations at zero and change animations off, notifyItemChanged redraws a row
        // without any animation.
        base_recycler.itemAnimator!!.addDuration = 0
        base_recycler.itemAnimator!!.changeDuration = 0
        base_recycler.itemAnimator!!.moveDuration = 0
        base_recycler.itemAnimator!!.removeDuration = 0
        (base_recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setupRefresh() {
        val headerView = BrasanixHeader(baseContext)
        swipe_refresh.setRefreshHeader(headerView)
        // The header is 50 high and can be dragged to 1.5 times that height.
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // Auto load-more lets onLoadMore fire when the list is scrolled to its end.
        swipe_refresh.setEnableAutoLoadMore(true)
    }

    override fun initData() {
        // autoRefresh runs the header animation and calls onRefresh, so the first page loads the
        // same way as a manual pull.
        swipe_refresh.autoRefresh()
    }

    override fun getLoadSirView(): Any? {
        return ll_swipe_layout
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        // Load-more is enabled again because an empty earlier page may have turned it off.
        swipe_refresh.setEnableLoadMore(true)
        mPresenter?.loadFansList(userId, pageNum, 20)
    }

    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Since pageNum is now above 1, showMyCare appends this page.
        pageNum++
        mPresenter?.loadFansList(userId, pageNum, 20)
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        // Clears the flag so a failed toggle does not leave it set.
        refreshing = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sure -> {
                // Confirm follows the user at currentPos with status 1, then closes the dialog.
                followUser(1)
                dialog?.cancel()
                Tracker.trackClick(getString(R.string.FanPage_confirm))
            }
            R.id.tv_cancel -> {
                Tracker.trackClick(getString(R.string.FanPage_cancel))
                dialog?.cancel()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showChooseDialog(activity: MyFansActivity) {
            activity.buildChooseDialog()
        }

        @JvmStatic
        fun setCurrentPos(activity: MyFansActivity, position: Int) {
            activity.currentPos = position
        }
    }

    fun followUser(status: Int) {
        refreshing = true
        // The selected row's user id is sent along with the status; the result comes back in
        // showMyCareError.
        val followId = careList[currentPos].userId
        mPresenter?.toggleFans(followId, status)
    }

    private fun buildChooseDialog() {
        // The dialog is built once and then reused; later calls only show it again, and both
        // buttons route to onClick.
        if (null == dialog) {
            dialog = Dialog(this@MyFansActivity, R.style.ActionSheetDialogStyle)
            val view = LayoutInflater.from(this@MyFansActivity).inflate(R.layout.dalog_care_choose, null)
            val sure = view.findViewById<TextView>(R.id.tv_sure)
            val cancel = view.findViewById<TextView>(R.id.tv_cancel)
            sure.setOnClickListener(this)
            cancel.setOnClickListener(this)
            dialog?.setContentView(view)
            dialog?.window!!.setGravity(Gravity.BOTTOM)

            val m = windowManager
            val d = m.defaultDisplay  //为获取屏幕宽、高
            val p = dialog?.window!!.attributes
            // The window is set to the display's width so the bottom sheet spans the screen.
            p.width = d.width

            dialog?.window!!.attributes = p
        }

        dialog?.show()
    }


}
