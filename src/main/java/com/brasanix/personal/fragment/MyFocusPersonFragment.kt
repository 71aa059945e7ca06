/*
 * Shows a paged list of followed users with pull-to-refresh and load-more, and lets the user
 * unfollow someone after confirming in a bottom-sheet dialog. Refresh and load-more ask the
 * presenter for pages of 20 by pageIndex, and showFollowList either replaces or appends the rows.
 * Tapping a row's child view records currentPos and opens the dialog. Confirming calls
 * cancelFocus, and showFollowError then posts a CareEvent that onCareEvent uses to drop the
 * matching row. EventBus is registered in initView and unregistered in onDestroy, so events only
 * arrive between those two calls.
 */
package com.brasanix.personal.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fensato.www.eventbus.CareEvent
import com.fensato.www.eventbus.UserEventMessage
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R
import com.brasanix.personal.adapter.MyCareAdapter
import com.brasanix.personal.entry.MyCareData
import com.brasanix.personal.repository.MyCareRepository
import com.brasanix.personal.presenter.FollowPresenter
import com.brasanix.personal.mvp.view.FollowView
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_my_focus_person.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFocusPersonFragment : BaseMVPFragment<MyCareRepository, FollowView, FollowPresenter>(), OnRefreshLoadMoreListener, View.OnClickListener, FollowView {

    /**
     * setupAdapter returns this same instance, so the adapter that showFollowList casts from
     * base_recycler is the one onCareEvent and showFollowError read and edit.
     */
    val careAdapter: MyCareAdapter = MyCareAdapter("care")
    private var dialog: Dialog? = null
    /**
     * Index of the row waiting for confirmation, or -1 for none; cancelFocus and showFollowError
     * index the adapter data with it, so a row tap must set it first.
     */
    private var currentPos = -1
    /**
     * Page numbers start at 1. Refresh resets the value, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private var pageIndex = 1

    private fun initRefresh() {
        val header = BrasanixHeader(context)
        swipe_refresh.apply {
            setRefreshHeader(header)
            setHeaderHeight(50F)
            setHeaderMaxDragRate(1.5F)
            setOnRefreshLoadMoreListener(this@MyFocusPersonFragment)
            setEnableRefresh(true)
            setEnableLoadMore(true)
        }
    }

    override fun getLayoutUI() = R.layout.fragment_my_focus_person

    override fun initView() {
        // This call must be matched by the unregister in onDestroy, or the bus keeps a reference
        // to this fragment.
        EventBus.getDefault().register(this)
        initRefresh()
        base_recycler.layoutManager = LinearLayoutManager(context)
        base_recycler.adapter = setupAdapter(arrayListOf())
    }

    fun showCareDialog() {
        // The dialog is built once and then reused; both of its buttons send clicks to onClick.
        if (dialog == null) {
            dialog = Dialog(context, R.style.ActionSheetDialogStyle)
            val view = LayoutInflater.from(context).inflate(R.layout.dalog_care_choose, null)
            val tvSure = view.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            tvSure.setOnClickListener(this)
            tvCancel.setOnClickListener(this)
            dialog?.setContentView(view)
            // 获得dialog的window窗口
            val window = dialog?.window
            window!!.setGravity(Gravity.BOTTOM)
            // 获得窗口的（上下左右）参数
            val wl = window.attributes
            val dm = (context as Activity).windowManager.defaultDisplay
            // Sets the window to the full display width so the sheet spans the bottom edge.
            wl.width = dm.width
            window.setAttributes(wl)
        }
        dialog?.show()
    }

    private fun setupAdapter(list: ArrayList<MyCareData.ResultBean>): MyCareAdapter {
        empty_baseimg.setImageResource(R.drawable.empty_focus)
        tv_empty.text = "暂无关注"
        // remember the tapped item and ask for confirmation
        careAdapter.setOnItemChildClickListener { _, _, position ->
            currentPos = position
            showCareDialog()
        }
        return careAdapter
    }

    fun setCurrentPos(pos: Int) {
        currentPos = pos
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        // Turns load-more back on, because an empty later page may have switched it off.
        refreshLayout.setEnableLoadMore(true)
        mPresenter?.let {
            it.loadCareList(AppPrefs.getString("userID"), pageIndex, 20)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request; onError undoes this if the load fails.
        pageIndex++
        mPresenter?.let {
            it.loadCareList(AppPrefs.getString("userID"), pageIndex, 20)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCareEvent(careEvent: CareEvent) {
        var pos = -1
        // Finds the first row whose userId equals the event id; pos stays -1 if there is no match.
        for (index in careAdapter.data.indices) {
            val resultBean = careAdapter.data[index]
            if (resultBean.userId == careEvent.id) {
                pos = index
                break
            }
        }
        if (pos >= 0) {
            careAdapter.remove(pos)
        }
        // Only shows the placeholder here, since this method only removes rows and never makes the
        // list non-empty.
        if (careAdapter.data.size == 0) {
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        }
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        // Only a failed load-more is undone. For example, if page 3 fails, pageIndex goes back to
        // 2, so the next load-more asks for page 3 again.
        if (swipe_refresh.state == RefreshState.Loading && pageIndex > 1) {
            pageIndex--
        }
        // Both finish calls run so the spinner stops whichever action was active.
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
    }

    override fun getTrackName(context: Context) = context.getString(R.string.AttentionPage)

    override fun prepareData() {
        // Starts a refresh, which calls onRefresh and loads page 1; the safe call allows for a
        // view that is not yet available.
        swipe_refresh?.autoRefresh()
    }

    override fun showFollowList(result: MyCareData) {
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        val adapter = base_recycler.adapter as MyCareAdapter
        val list = result.result
        if (list != null && list.isNotEmpty()) {
            // Page 1 replaces the rows, and later pages append to them.
            if (pageIndex == 1) {
                adapter.data.clear()
                adapter.data.addAll(list)
            } else {
                adapter.data.addAll(list)
            }
            adapter.notifyDataSetChanged()
        } else {
            // An empty later page means the end of the list, so load-more is turned off. An empty
            // first page only leads to the placeholder below.
            if (pageIndex != 1) {
                swipe_refresh.setEnableLoadMore(false)
            }
        }
        if (adapter.data.size == 0) {
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    override fun showFollowError(code: Int) {
        // Uses the row saved at tap time. The posted CareEvent also reaches this fragment's own
        // onCareEvent, which removes the row. The index is then reset to -1.
        EventBus.getDefault().post(CareEvent(1, (careAdapter.data[currentPos] as MyCareData.ResultBean).userId))
        EventBus.getDefault().post(UserEventMessage(6))
        currentPos = -1
    }

    override fun onClick(v: View?) {
        if (v != null) {
            Tracker.trackDialogView(v)
        }
        when (v?.id) {
            R.id.tv_sure -> {
                // Sends the request before closing the dialog, while currentPos still points at
                // the confirmed row.
                cancelFocus()
                dialog?.cancel()
                Tracker.trackClick(getString(R.string.AttentionPage_confirm))
            }
            R.id.tv_cancel -> {
                dialog?.cancel()
                Tracker.trackClick(getString(R.string.AttentionPage_cancel))
            }
        }
    }

    fun cancelFocus() {
        var adapter = base_recycler.adapter as MyCareAdapter
        // Reads the row recorded by the item-child click in setupAdapter.
        val resultBean = adapter.data[currentPos]
        mPresenter?.toggleFollow(resultBean.userId, 1)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
