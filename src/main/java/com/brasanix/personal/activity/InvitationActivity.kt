/*
 * Shows an invite-friends screen whose tabs, counters and empty view sit in a header added to a
 * RecyclerView adapter that is backed by the shared dataList. initData shows a progress dialog and
 * asks the presenter for the top list and the invite rules. The presenter answers through the
 * InvitationView callbacks, which rewrite dataList, toggle the empty layout and close the dialog.
 * The companion helpers let code outside the class reach the presenter, the tab refresh and the
 * dialog.
 */
package com.brasanix.personal.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.brasanix.personal.R
import com.brasanix.personal.adapter.MyInvitationAdapter
import com.brasanix.personal.dialog.InviteDialog
import com.brasanix.personal.entry.InvitationTopData
import com.brasanix.personal.entry.InviteRuleData
import com.brasanix.personal.entry.MyInvitationData
import com.brasanix.personal.presenter.InvitationPresenter
import com.brasanix.personal.repository.InvitationRepository
import com.brasanix.personal.mvp.view.InvitationView
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog
import kotlinx.android.synthetic.main.activity_invitation_layout.*

/**
 * 描述：邀请好友
 */
@Route(path = "/center/invitation")
class InvitationActivity : ZmtMvpActivity<InvitationRepository, InvitationView, InvitationPresenter>(), InvitationView {
    // Reads the "result" member as a string, appends 元 and shows it in an InviteDialog that is
    // newly built on every call.
    override fun showInvitationJson(result: JsonObject) {
        val json = result["result"].asString
        var dialog = InviteDialog(this)
        dialog.show()
        dialog.showValueText(json + "元")
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_invitation_layout
    }

    override fun getLoadSirView(): Any {
        return findViewById<SmartRefreshLayout>(R.id.swipe_refresh)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.InviteFriendsPage)
    }


    // Both requests share one progress dialog; only the list callbacks dismiss it, and
    // showInviteRule leaves it alone.
    override fun initData() {
        showProgressDialog()
        mPresenter?.loadInvitationTop()
        mPresenter?.loadInviteRules()
    }


    override fun initView() {
        initTitleBar("邀请好友")
        //规则说明点击
        titleBarV?.addAction(InvitationRuleAction(this, "规则说明"), "规则说明")
        mImmersionBar?.titleBar(titleBarV)?.statusBarColor(R.color.white)?.statusBarDarkFont(true)?.init()
        swipe_refresh.setEnableRefresh(false)
        swipe_refresh.setEnableLoadMore(false)
        // These views live in the header, not the activity layout, so each is found through
        // headView and stays null until this runs.
        headView = View.inflate(baseContext, R.layout.invitation_head_layout, null)
        adapter = MyInvitationAdapter(dataList)
        adapter?.addHeaderView(headView)
        iv_invitation = headView?.findViewById<View>(R.id.iv_invitation)
        rankTextView = headView?.findViewById(R.id.tv_rank)
        iv_rank_line = headView?.findViewById(R.id.iv_rank_line)
        myTextView = headView?.findViewById(R.id.tv_my)
        pointTextView = headView?.findViewById(R.id.tv_point)
        iv_my_line = headView?.findViewById(R.id.iv_my_line)
        rank_title_layout = headView?.findViewById<View>(R.id.rank_title_layout)
        rank_my_layout = headView?.findViewById<View>(R.id.rank_my_layout)
        empty_layout = headView?.findViewById<View>(R.id.empty_layout)
        // Both tab areas and the invite image share one listener instance, which receives the
        // clicked view.
        headView?.findViewById<View>(R.id.rank_layout)?.setOnClickListener(clickListener)
        headView?.findViewById<View>(R.id.my_layout)?.setOnClickListener(clickListener)
        iv_invitation?.setOnClickListener(clickListener)
        base_recycler.adapter = adapter
        base_recycler.layoutManager = LinearLayoutManager(this)
        refreshTabs()
        // Load more was disabled above, so this listener stays idle until showMyInvitation
        // re-enables it after a full page.
        swipe_refresh.setOnLoadMoreListener(InvitationRefreshListener(this))
    }

    private var adapter: MyInvitationAdapter? = null
    var headView: View? = null
    var iv_invitation: View? = null
    private var rankTextView: TextView? = null
    var iv_rank_line: View? = null
    private var myTextView: TextView? = null
    private var pointTextView: TextView? = null
    var iv_my_line: View? = null
    var rank_title_layout: View? = null
    var rank_my_layout: View? = null
    var empty_layout: View? = null
    private var progressDialog: Dialog? = null
    // refreshTabs draws any value other than 1 as the second tab.
    var rankTab = 1//1.排名  2.我的
    // At page 1, showMyInvitation replaces dataList; at any higher page it appends.
    var pageIndex = 1//页码
    // The adapter holds this same list, so callbacks edit it in place and then call
    // notifyDataSetChanged.
    private val dataList = ArrayList<MultiItemEntity>()
    private val clickListener: ControlledClickListener = InvitationClickListener(this)

    /**
     * 切换标题
     */
    private fun refreshTabs() {
        // Text colour, underline and title row switch together; the branches mirror each other, so
        // a new tab view must be set in both.
        if (rankTab == 1) {
            rankTextView?.setTextColor(resources.getColor(R.color.color_333333))
            iv_rank_line?.visibility = View.VISIBLE
            myTextView?.setTextColor(resources.getColor(R.color.color_999999))
            iv_my_line?.visibility = View.GONE
            rank_title_layout?.visibility = View.VISIBLE
            rank_my_layout?.visibility = View.GONE
        } else {
            rankTextView?.setTextColor(resources.getColor(R.color.color_999999))
            iv_rank_line?.visibility = View.GONE
            myTextView?.setTextColor(resources.getColor(R.color.color_333333))
            iv_my_line?.visibility = View.VISIBLE
            rank_title_layout?.visibility = View.GONE
            rank_my_layout?.visibility = View.VISIBLE
        }
    }

    override fun showInvitationTop(result: InvitationTopData) {
        // A null result leaves the list and empty layout untouched and only dismisses the progress
        // dialog. Otherwise the list is replaced entirely.
        if (result.result==null) { progressDialog?.dismiss(); return }
        dataList.clear()
        dataList.addAll(result.result)
        adapter?.notifyDataSetChanged()
        // The top list is treated as one page, so loading more is switched off whatever its size.
        swipe_refresh.setEnableLoadMore(false)
        if (dataList.size == 0) {
            empty_layout?.visibility = View.VISIBLE
        } else {
            empty_layout?.visibility = View.GONE
        }
        if (progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
        }
    }

    // Example: pageIndex 1 with 10 items clears the list, shows 10 and enables load more;
    // pageIndex 2 with 4 items appends to 14 and disables it. A null result adds nothing but still
    // ends the load-more animation.
    override fun showMyInvitation(result: MyInvitationData) {
        if (pageIndex == 1) {
            dataList.clear()
        }
        result.result?.let { dataList.addAll(it) }
        adapter?.notifyDataSetChanged()
        swipe_refresh.finishLoadMore()
        // 返回满10条时才允许加载更多
        if (result.result?.size==10) swipe_refresh.setEnableLoadMore(true)
        else swipe_refresh.setEnableLoadMore(false)
        if (dataList.size == 0) {
            empty_layout?.visibility = View.VISIBLE
        } else {
            empty_layout?.visibility = View.GONE
        }
        if (progressDialog?.isShowing!!) {
            progressDialog?.dismiss()
        }
    }

    override fun showInviteRule(result: InviteRuleData) {
        // Only the first rule entry's points are shown.
        pointTextView?.text = result.result[0]?.points.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    override fun success(activity: Activity, code: Int) {
        super.success(activity, code)
        mPresenter?.refreshAfterSuccess()
    }

    /**
     * 进度条
     */
    private fun showProgressDialog() {
        // The dialog is built once and then reused; onDestroy dismisses it.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.Builder(this)
                .setTheme(com.zallalin.mitao.network.R.style.ProgressDialogStyle)
                .build()
        }
        progressDialog?.show()
    }


    // Hand the presenter and the private refreshTabs and showProgressDialog to code that holds
    // only an activity reference.
    companion object {
        fun getPresenterOf(activity: InvitationActivity): InvitationPresenter? {
            return activity.mPresenter
        }

        fun refreshTabs(activity: InvitationActivity) {
            activity.refreshTabs()
        }

        fun showProgressOf(activity: InvitationActivity) {
            activity.showProgressDialog()
        }

    }
}
