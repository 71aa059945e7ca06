/*
 * Lists applications to join a circle page by page and lets a manager accept or reject them.
 * initView reads the circle id, sets up pull-to-refresh, and wires the adapter's load-more and
 * item-child listeners, so it must run before initData, which dereferences circleId with !!.
 * onApplyListLoaded replaces or appends rows depending on pageIndex and advances pageIndex only
 * after a full page of 20. onLoadFailed treats the first page differently from later ones. Leaving
 * through back posts CircleManagerEvent(1) on the default EventBus.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.CircleManagerEvent
import com.fensato.www.utils.BrasanixHeader
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleApplyManagerAdapter
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.circle.bean.CircleApplySaveBean
import com.brasanix.circle.model.CircleApplyRequest
import com.brasanix.circle.presenter.CircleApplyPresenter
import com.brasanix.circle.view.CircleApplyManagerView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.DensityUtils
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

@Route(path = "/circle/applymember")
class CircleApplyManagerActivity : ZmtMvpActivity<CircleApplyRequest, CircleApplyManagerView, CircleApplyPresenter>(),
    CircleApplyManagerView {
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter


    companion object {
        var CIRCLE_ID_KEY = "circle_id"
    }

    /**
     * Created with the activity, so it exists before initView attaches it to the RecyclerView.
     */
    var mAdapter: CircleApplyManagerAdapter? = CircleApplyManagerAdapter()

    /**
     * Page number sent by the next loadApplies call. initData resets it to 1, and it only grows
     * after a full page.
     */
    internal var pageIndex = 1

    var circleId: String? = null

    override fun getLayoutUI() = R.layout.activity_circle_apply_manager

    override fun getLoadSirView(): Any = findViewById<RelativeLayout>(R.id.rlContent)

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun getTrackName(context: Context): String = context.getString(R.string.EnterGroupApplicationPage)

    override fun initData() {
        showLoading()
        pageIndex = 1
        mPresenter?.loadApplies(circleId!!, pageIndex)
    }

    override fun initView() {
        ImmersionBar.with(this).run {
            this.statusBarColor(R.color.white)
            this.fitsSystemWindows(true)
            this.statusBarDarkFont(true)
            init()
        }

        initTitleBar("入圈申请")
        circleId = intent.getStringExtra(CIRCLE_ID_KEY)

        titleBarV?.setLeftClickListener(ApplyManagerBackListener(this))

        initRefreshLayout()

        findViewById<RecyclerView>(R.id.membersRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.membersRecyclerView).adapter = mAdapter
        mAdapter?.setOnLoadMoreListener(ApplyManagerLoadMoreListener(this), findViewById(R.id.membersRecyclerView))
        mAdapter?.setOnItemChildClickListener(ApplyItemChildClickListener(this))
    }

    /**
     * Refresh is enabled and load-more is disabled on this layout because paging goes through the
     * adapter's load-more. The header is passed in a Ref so the refresh listener sees the same
     * instance.
     */
    private fun initRefreshLayout() {
        val mRefreshHeader = Ref.ObjectRef<BrasanixHeader>()
        mRefreshHeader.element = BrasanixHeader(this@CircleApplyManagerActivity)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).run {
            this.setRefreshHeader(mRefreshHeader.element)
            this.setHeaderHeight(50f)
            this.setHeaderMaxDragRate(1.5f)
            this.setOnRefreshListener(ApplyRefreshListener(this@CircleApplyManagerActivity, mRefreshHeader))
            this.setEnableRefresh(true)
            this.setEnableLoadMore(false)
        }
    }

    /**
     * Example: page 1 returns 20 rows, so setNewData, loadMoreComplete and pageIndex becomes 2.
     * The next load returns 7, so addData runs and loadMoreEnd stops paging, with pageIndex left
     * at 2.
     */
    override fun onApplyListLoaded(bean: List<CircleApplyBean.ResultBean>) {
        showSuccess()
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()

        if (!bean.isNullOrEmpty()) {
            if (pageIndex == 1) {
                mAdapter!!.setNewData(bean)
            } else {
                mAdapter!!.addData(bean)
            }

            if (bean.size < 20) {
                mAdapter?.loadMoreEnd()
            } else {
                mAdapter?.loadMoreComplete()
                pageIndex++
            }
        } else {
            // An empty result shows the empty state only on the first page. A later empty page
            // just ends load-more and keeps the rows already shown.
            if (pageIndex == 1)
                showEmpty("暂无入圈申请", R.drawable.empty_attention)
            mAdapter?.loadMoreEnd()
        }
    }

    /**
     * A first-page failure stops the refresh spinner and replaces the content with the network
     * view. Later failures only mark the load-more footer as failed, keeping the loaded rows.
     */
    override fun onLoadFailed() {
        if (pageIndex == 1) {
            findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
            showNetWork()
        } else {
            mAdapter?.loadMoreFail()
        }
    }

    override fun onNoData() {
    }

    override fun onBackPressed() {
        // Posted before super so the event is sent before the activity finishes.
        EventBus.getDefault().post(CircleManagerEvent(1))
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun onApplyStatusSaved(position: Int, bean: CircleApplyBean.ResultBean, saveBean: CircleApplySaveBean) {
        // The server result is parsed with toInt, which throws on a non-numeric string. setData
        // then redraws just that row.
        bean.applyStatus = saveBean.result.toInt()
        mAdapter?.setData(position, bean)
    }

    /**
     * The Ref boxes let the watcher and the click listener share the edit text and the dialog.
     * mTDialog stays null until create().show() returns, so the listener must read it at click
     * time, not at construction. INVISIBLE hides the title but keeps its space, and the 285 by 235
     * dp size is converted to pixels.
     */
    internal fun showRejectDialog(position: Int, applyBean: CircleApplyBean.ResultBean) {
        val mTDialog = Ref.ObjectRef<TDialog?>()
        mTDialog.element = null
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_join_circle, null)
        val mEditText = Ref.ObjectRef<EditText>()
        mEditText.element = contentView.findViewById<EditText>(R.id.editText)
        val countView = Ref.ObjectRef<TextView>()
        countView.element = contentView.findViewById<TextView>(R.id.count)
        val titleView = contentView.findViewById<TextView>(R.id.title)
        val rejectView = contentView.findViewById<TextView>(R.id.join)
        mEditText.element.hint = "输入拒绝理由"
        titleView.visibility = View.INVISIBLE
        rejectView.text = "确认拒绝"

        mEditText.element.addTextChangedListener(WordCountWatcher(countView, mEditText))

        rejectView.setOnClickListener(
            RefuseReasonClickListener(this, mEditText, applyBean, position, mTDialog))

        TDialog.Builder(supportFragmentManager).run {
            setView(contentView)
            setCancelable(true)
            setHeight(DensityUtils.dp2px(this@CircleApplyManagerActivity, 235f))
            setWidth(DensityUtils.dp2px(this@CircleApplyManagerActivity, 285f))
            mTDialog.element = create().show()
        }
    }
}
