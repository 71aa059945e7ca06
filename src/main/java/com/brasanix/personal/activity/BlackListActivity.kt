/*
 * Lists blocked users in pages of 20 and lets a row be unblocked. initData asks BlackListPresenter
 * for page 1, and the adapter's load-more callback asks for the current page. showBlackList then
 * either replaces or appends rows before advancing page. An unblock confirmation dialog reports
 * its choice to BlackListDialogListener with the user id and row position, and showUnblockResult
 * later drops that row. The activity is registered on EventBus from initView until onDestroy, so
 * BlackListEvent posts can remove rows as well.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.BlackListEvent
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.AppUtils
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.personal.R
import com.brasanix.personal.adapter.BlackListAdapter
import com.brasanix.personal.entry.BlackListData
import com.brasanix.personal.repository.BlackListRepository
import com.brasanix.personal.presenter.BlackListPresenter
import com.brasanix.personal.mvp.view.BlackListView
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.activity_blacklist.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BlackListActivity : ZmtMvpActivity<BlackListRepository, BlackListView, BlackListPresenter>(), BlackListView {

    /**
     * Each call builds a fresh centred dialog whose text comes from the shared
     * ConfirmUnblockBinder. Clicks on btnOk and btnClear both reach the listener, which also
     * receives userId and position to identify the row.
     */
    internal fun showUnblockDialog(userId: String, position: Int) {
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setLayoutRes(R.layout.dialog_content)
        builder.setOnBindViewListener(ConfirmUnblockBinder.instance)
        builder.addOnClickListener(intArrayOf(R.id.btnOk, R.id.btnClear))
        builder.setOnViewClickListener(BlackListDialogListener(this, userId, position))
        builder.setTag("解除黑名单")
        builder.setScreenWidthAspect(this, 1f)
        builder.setGravity(Gravity.CENTER)
        builder.setCancelableOutside(true)
        builder.setDimAmount(0.5f)
        builder.setWidth(DensityUtils.dp2px(this, 285f))
        val dialog = builder.create()
        dialog!!.show()
    }

    /**
     * Next page to request; only showBlackList advances it, and only after a full page.
     */
    var page = 1
        private set
    /**
     * Reset to false on both unblock success and failure.
     */
    var loading = false
    var mAdapter = BlackListAdapter()

    override fun getLayoutUI(): Int = R.layout.activity_blacklist

    override fun getTitleBarView(): TitleBar? = null

    override fun getLoadSirView(): Any = content

    override fun initData() {
        page = 1
        mPresenter?.loadBlackList(page)
    }

    override fun initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        showLoading()
        titleBar.ivBack.setOnClickListener { finish() }
        mAdapter.setOnLoadMoreListener({ mPresenter?.loadBlackList(page) }, content)
        mAdapter.setOnItemChildClickListener(BlackListChildClickListener(this))
        with(content) {
            layoutManager = LinearLayoutManager(this@BlackListActivity)
            adapter = this@BlackListActivity.mAdapter
        }
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        // Type 0 events are ignored; for any other type the row with the event's userId is
        // removed. If several rows share the id, only the last one found is removed.
        if (bean.type == 0) {

        } else {
            var matched: BlackListData.ResultBean? = null
            mAdapter.data.forEach {
                if (it.userId == bean.userId) matched = it
            }
            matched?.run {
                mAdapter.data.remove(this)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /** The presenter, for the unblock dialog's listener. */
    fun presenterOf() = mPresenter

    override fun showUnblockResult(position: Int) {
        mAdapter.remove(position)
        AppUtils.showToast(this, "成功解除黑名单")
        loading = false
    }

    override fun showBlackListError(code: Int) {
        loading = false
        AppUtils.showToast(this, "网络异常，解除失败")
    }

    override fun showBlackList(list: List<BlackListData.ResultBean>) {
        showSuccess()
        if (page == 1) {
            if (list.isEmpty()) {
                showEmpty("黑名单为空", R.drawable.empty_orders)
                return
            }
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }

        // Example: 20 rows keep load-more open and move page from 1 to 2, while 13 rows end
        // paging.
        if (list.isNotEmpty() && list.size >= 20) {
            mAdapter.loadMoreComplete()
            page++
        } else {
            mAdapter.loadMoreEnd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ImmersionBar.with(this).destroy()
    }
}
