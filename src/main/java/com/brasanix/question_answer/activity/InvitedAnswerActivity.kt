/*
 * Shows a paged, pull-to-refresh list of invite entries for the question whose id arrives as the
 * "ask_id" intent extra. The list has two modes: mode 1 loads through the presenter's
 * loadAnswersByQuestion and mode 2 through its loadInvitesByQuestion. The presenter reports back
 * through showInvites or showMoreInvites, and both go to updataRefreshUI. That method uses
 * pageIndex to decide whether to replace or append rows, turns load-more on or off, and advances
 * the page counter. InvitedAnswerHeaderClickListener switches the mode through the companion and
 * then triggers autoRefresh, which leads to onRefresh reloading page one for the new mode.
 */
package com.brasanix.question_answer.activity

import kotlin.jvm.internal.Ref
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitedAnswerAdapter
import com.brasanix.question_answer.model.InviteModel
import com.brasanix.question_answer.presenter.InviteQuestionPresenter
import com.brasanix.question_answer.view.InviteListView
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.InviteListBean
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_invited_answer.*

/**
 * 邀请回答
 */
class InvitedAnswerActivity : QABaseActivity<InviteModel, InviteListView, InviteQuestionPresenter>(), OnRefreshLoadMoreListener, InviteListView {
    // Gives same-package helpers, such as the header click listener, write access to the private
    // selectMode and read access to the presenter.
    companion object {
        fun setSelectMode(activity: InvitedAnswerActivity, selectMode: Int) {
            activity.selectMode=selectMode
        }
        fun getmPresenter(activity: InvitedAnswerActivity): InviteQuestionPresenter? {
            return activity.mPresenter
        }
    }
    //1 全部  2 关注
    private var selectMode = 1
    override fun getTitleBarView(): TitleBar? {
        return findViewById(R.id.titleBar)
    }
    // One listener instance serves all five header views; it branches on which view was clicked.
    private val clickListener = InvitedAnswerHeaderClickListener(this)
    override fun getLoadSirView(): Any? {
        return  findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
    }
    // Resets pageIndex so the first response replaces the list. The first page is requested
    // without a page argument, and the loading state is shown after the request is sent.
    override fun initData() {
        pageIndex=0
        when (selectMode) {
            1 -> {
                if (mPresenter != null) mPresenter!!.loadAnswersByQuestion(intent.getStringExtra("ask_id"))
            }
            2 -> {
                if (mPresenter != null) mPresenter!!.loadInvitesByQuestion(intent.getStringExtra("ask_id"))
            }
        }
        showLoading()
    }

    override fun initView() {
        initTitleBar("邀请回答")
        findViewById<TitleBar>(R.id.titleBar).setDividerHeight(0)
        //选择全部
        findViewById<ImageView>(R.id.selectAll).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.selectAllText).setOnClickListener(clickListener)
        //选择关注
        findViewById<ImageView>(R.id.selectFocus).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.selectFouceText).setOnClickListener(clickListener)
        //搜索
        findViewById<LinearLayout>(R.id.search).setOnClickListener(clickListener)

        //刷新控件设置
        val header = BrasanixHeader(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshHeader(header)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setHeaderHeight(50f)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setHeaderMaxDragRate(1.5f)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        // Load-more starts disabled; updataRefreshUI turns it on once a page comes back with at
        // least 10 entries.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        //加载adapter
        findViewById<RecyclerView>(R.id.recyclerView).adapter=createAdapter(ArrayList())
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_invited_answer
    }
    // The adapter starts with an empty list, and its click listener gets the same adapter wrapped
    // in a Ref.ObjectRef.
    private fun createAdapter(list:ArrayList<InviteListBean.ResultBean>): QABaseAdapter<*> {
        val adapter=InvitedAnswerAdapter()
        adapter.items = list
        adapter.setClickListener(InviteClickListener(this, Ref.ObjectRef<InvitedAnswerAdapter>().apply { element = adapter }))
        return adapter
    }
    /**
     * 更新下拉刷新数据（刷新时和加载时统一调用）
     */
    private fun updataRefreshUI(invite: InviteListBean?) {
        // Both spinners are stopped because this method handles results from refresh and from
        // load-more alike.
        if (smartRefreshLayout != null)smartRefreshLayout.finishRefresh()
        if (smartRefreshLayout != null)smartRefreshLayout.finishLoadMore()
        if (invite!=null){
            val result = invite.result

            // Load-more stays available only while a page is full; for example, 10 entries enable
            // it and 7 disable it.
            if (smartRefreshLayout != null)smartRefreshLayout.setEnableLoadMore((result!!.size >= 10))
            // pageIndex 0 means this is the first page, so its rows replace the list. An empty
            // first page clears the rows, shows the empty state and returns early, which skips the
            // increment and showSuccess and leaves pageIndex at 0.
            if (pageIndex==0){
                if (result.size>0){
                    (recyclerView.adapter as InvitedAnswerAdapter).items = result
                }else{
                    (recyclerView.adapter as InvitedAnswerAdapter).items?.clear()
                    showEmpty("暂无内容哦",R.drawable.empty_content)
                    recyclerView.adapter.notifyDataSetChanged()
                    return
                }
            }else{
                // Later pages are appended; an empty later page adds nothing but still advances
                // pageIndex below.
                if (result.size>0)(recyclerView.adapter as InvitedAnswerAdapter).items?.addAll(result)
            }
            recyclerView.adapter.notifyDataSetChanged()
        }
        // Counts the responses handled, including a null bean. For example, after a refresh the
        // first response sets pageIndex to 1, and the next onLoadMore then asks for page 2.
        pageIndex+=1
        showSuccess()
    }
    private var pageIndex = 0
    // Does not change pageIndex itself; the counter moves only when the response reaches
    // updataRefreshUI.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (selectMode) {
            1 -> {
                if (mPresenter != null) mPresenter!!.loadAnswersByQuestion(intent.getStringExtra("ask_id"), pageIndex+1)
            }
            2 -> {
                if (mPresenter != null) mPresenter!!.loadInvitesByQuestion(intent.getStringExtra("ask_id"),pageIndex+1)
            }
        }
    }
    // Sets pageIndex back to 0 before requesting, so the response is treated as a first page and
    // replaces the rows.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex=0
        when (selectMode) {
            1 -> {
                if (mPresenter != null) mPresenter!!.loadAnswersByQuestion(intent.getStringExtra("ask_id"))
            }
            2 -> {
                if (mPresenter != null) mPresenter!!.loadInvitesByQuestion(intent.getStringExtra("ask_id"))
            }
        }
    }

    // Shows the network-error state only when no page has loaded yet; a failed later page keeps
    // the current rows and only stops the spinners.
    override fun showInviteLoadError(e: Throwable?) {
        if (pageIndex==0){
            showNetWork()
        }
        if (smartRefreshLayout != null)smartRefreshLayout.finishRefresh()
        if (smartRefreshLayout != null)smartRefreshLayout.finishLoadMore()
    }

    override fun showInviteError(e: Throwable?) {
        if (pageIndex==0){
            showNetWork()
        }

        if (smartRefreshLayout != null)smartRefreshLayout.finishRefresh()
        if (smartRefreshLayout != null)smartRefreshLayout.finishLoadMore()
    }
    // Only shows a toast; the list is left as it is.
    override fun showInviteFailure(e: Throwable?) {
        ToastUtil.show("邀请失败")
    }
    override fun showInvites(bean: InviteListBean?) {
        updataRefreshUI(bean)
    }
    // Uses the same update path as showInvites; replacing versus appending is decided by
    // pageIndex, not by which callback fired.
    override fun showMoreInvites(bean: InviteListBean?) {
        updataRefreshUI(bean)
    }
    // Marks the row at position as invited by setting isInvite to "1" and redraws the whole list;
    // if the items list is null, nothing is changed.
    override fun showInviteStatus(status: String?, position: Int) {
        (recyclerView.adapter as InvitedAnswerAdapter).items?.get(position)?.isInvite="1"
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
