/*
 * Shows a paged list of notes for categoryId, with pull-to-refresh and load-more. initView wires
 * the refresh layout, registers with EventBus and binds NoviceItemAdapter. prepareData starts
 * autoRefresh, which leads to onRefresh. Every load goes through mPresenter.loadNoteList with page
 * and pageSize, and each result comes back to onNoteListResult, where page decides whether the
 * list is replaced or extended. Login events reload page 1, likes update the liked row in place,
 * and sharing goes through ShareHelper with a collect callback.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.NoviceItemAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.circle.model.NoteRequest
import com.brasanix.circle.presenter.InterestNotesPresenter
import com.brasanix.circle.view.InterestView
import com.brasanix.circle.other.prepare
import com.brasanix.circle.callback.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.fragment_novice_item.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoviceItemFragment : BaseMVPFragment<NoteRequest, InterestView, InterestNotesPresenter>(),
        InterestView, OnRefreshLoadMoreListener {
    /**
     * This exposes mPresenter to helper classes such as the share and click listeners.
     */
    internal val presenter get() = mPresenter
    internal var currentPosition: Int = 0
    var adapter = NoviceItemAdapter()
    var categoryId: String = ""
    private var page = 1
    private var pageSize = 20
    internal var helper = NoviceItemShareListener(this)

    override fun getLayoutUI(): Int {
        return R.layout.fragment_novice_item
    }

    override fun initView() {
        swipe_refresh.setEnableRefresh(true)
        val header = BrasanixHeader(context)
        swipe_refresh.setRefreshHeader(header)
        swipe_refresh.setHeaderHeight(50.0f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setOnRefreshLoadMoreListener(this)
        // Registration here is paired with unregister in onDestroy, so the two calls must stay
        // together.
        EventBus.getDefault().register(this)
        adapter.bindToRecyclerView(base_recycler)
        adapter.setOnItemChildClickListener(NoviceItemChildClickListener(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        // The reload happens only when both base-class flags are set, so a login before the first
        // load sends no request from here.
        if (isDataInitiated && isInitView) {
            page = 1
            mPresenter?.loadNoteList(categoryId, page.toString(), pageSize.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun prepareData() {
        swipe_refresh.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page to 1 makes onNoteListResult replace the adapter data instead of appending
        // to it.
        page = 1
        mPresenter?.loadNoteList(categoryId, page.toString(), pageSize.toString())
    }

    override fun onNoteListResult(result: NoteEntityData) {
        // Both finish calls run so that whichever indicator started, refresh or load-more, is
        // stopped.
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (page == 1) {
            adapter.setNewData(result.result)
        } else {
            adapter.addData(result.result)
        }
        // A null or empty page turns off load-more. For example, if page 3 returns 0 items, no
        // further pages are requested until load-more is turned back on.
        if (result.result == null || result.result.size == 0) {
            swipe_refresh.setEnableLoadMore(false)
        } else {
            swipe_refresh.setEnableLoadMore(true)
        }
        // The empty state depends on all loaded data, not just this page, so an empty later page
        // keeps the list visible.
        if (adapter.data.size == 0) {
            empty_base_img.setImageResource(R.drawable.empty_content)
            empty_base_img.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_base_img.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is raised before the request, so the result arrives with page above 1 and is
        // appended.
        page++
        mPresenter?.loadNoteList(categoryId, page.toString(), pageSize.toString())
    }

    override fun onLikeSuccess(position: Int, bean: IntegralBean?) {
        // The count is parsed from its string form and increased by one, and isLike is set to "1"
        // before the row is redrawn.
        val likeCount = adapter.data.get(position).likeCount.toInt() + 1
        adapter.data.get(position).likeCount = likeCount.toString()
        adapter.data.get(position).isLike = "1"
        adapter.notifyItemChanged(position)
        // prepare runs only when the response has a result and the fragment still has a context.
        bean?.result?.let {
            val updateTotal = it.updateTotal
            context?.let { ctx ->
                prepare(ctx, updateTotal)
            }
        }
    }

    fun shareNote(bean: NoteEntityData.ResultBean, share_media: SHARE_MEDIA) {
        val recommendedBean = ShareHelper.convertNote(bean)
        // context!! requires the fragment to be attached when sharing.
        ShareHelper.shareCommunity(context!!, recommendedBean, share_media, NoviceItemCollectCallback(this, bean))
    }
}
