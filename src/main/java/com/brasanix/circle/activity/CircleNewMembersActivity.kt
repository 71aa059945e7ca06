/*
 * Shows the new members of one circle in the same paged, pull-to-refresh layout as the member
 * list. initView reads the circle id with CircleMembersActivity's key and hides that layout's
 * new-member entry. initData requests page 1 from the presenter, and onNewMembersLoaded replaces
 * or extends the adapter's members while advancing the page counter. The adapter also gets the
 * total count from the first page. Pressing back posts a CircleManagerEvent of type 0, which the
 * member list uses to hide its new-member dot.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.CircleManagerEvent
import com.fensato.www.utils.BrasanixHeader
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleNewMembersAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean
import com.brasanix.circle.model.CircleMemberRequest
import com.brasanix.circle.presenter.CircleMembersPresenter
import com.brasanix.circle.view.CircleMembersView
import kotlinx.android.synthetic.main.activity_circle_members.*
import org.greenrobot.eventbus.EventBus

/**
 * Registered as a route, so it can be opened by path as well as by class.
 */
@Route(path = "/circle/newmember")
class CircleNewMembersActivity: CircleBaseActivity<CircleMemberRequest, CircleMembersView, CircleMembersPresenter>(), OnRefreshLoadMoreListener, CircleMembersView {
    /**
     * Counts the pages loaded so far; the next request asks for page + 1.
     */
    private var page: Int = 0
    var circleId: String = ""

    /**
     * Holds the result of the most recent page only, not the accumulated list.
     */
    private var members: List<CircleNewMemberBean.ResultBean>? = null

    companion object {
        private const val circleIdExtra = "circle_id"

    }
    override fun getLoadSirView(): Any? {
        return rlContent
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }
    private fun createAdapter(list: ArrayList<CircleNewMemberBean.ResultBean>): CircleNewMembersAdapter {
        return CircleNewMembersAdapter(list, 0).apply {
            this.positionListener = CircleNewMemberClickListener(this@CircleNewMembersActivity)
        }
    }
    /**
     * Setting page to 0 makes the next result replace the adapter's list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        mPresenter?.loadNewMembers(circleId, 1)
    }

    override fun onError(e: Throwable) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        // Only a failed first page shows the error view; a failed load-more keeps the current
        // rows. A non-empty server message is shown with its own image.
        if (page == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let {
                        showNetWork(
                                it,
                                R.drawable.empty_dynamic
                        )
                    }
                } else {
                    showNetWork()
                }
            } else {
                showNetWork()
            }
        }
    }

    override fun getLayoutUI(): Int = R.layout.activity_circle_members

    override fun initData() {
        showLoading()
        page = 0
        mPresenter?.loadNewMembers(circleId, 1)
    }

    override fun initView() {
        // Sets a white status bar with dark icons, which onDestroy releases again.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        tvTitle.text = "圈子新成员"
        // Uses the same extra key as the member list, so callers fill both screens the same way;
        // the extra must be present because circleId is non-null.
        circleId = intent.getStringExtra(CircleMembersActivity.getCircleIdKey())
        back.setOnClickListener(BackClickListener(this@CircleNewMembersActivity))
        // The layout is shared with CircleMembersActivity, and its new-member entry has no use
        // here.
        rlGoNewMember.visibility = View.GONE

        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun onBackPressed() {
        // CircleMembersActivity hides its new-member dot when it receives an event of type 0.
        EventBus.getDefault().post(CircleManagerEvent(0, circleId))
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    private fun setupRecyclerView() {
        membersRecyclerView.adapter = createAdapter(ArrayList())
    }

    private fun setupRefreshLayout() {
        val header = BrasanixHeader(this)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50F)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        swipeRefreshView.setEnableRefresh(true)
        // Load more is switched on only when onNewMembersLoaded gets a full page.
        swipeRefreshView.setEnableLoadMore(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.loadNewMembers(circleId, page + 1)
    }

    override fun onNewMembersLoaded(bean: CircleNewMemberBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        members = bean?.result
        // a full page of 20 means more may follow
        swipeRefreshView.setEnableLoadMore((members?.size ?: 0) >= 20)
        if (page == 0) {
            (membersRecyclerView.adapter as CircleNewMembersAdapter).let {
                // The total is set before the empty check, so the adapter gets it even when the
                // first page has no rows; a missing total becomes 0.
                it.newMemberCount = bean?.total ?: 0
                val list = members
                if (list == null || list.isEmpty()) {
                    showEmpty(
                            "暂无内容哦",
                            R.drawable.empty_content
                    )
                    return
                }
                // toMutableList copies the page, so later pages can be appended without changing
                // the bean's own list.
                it.members = list.toMutableList()
            }
        } else {
            (membersRecyclerView.adapter as CircleNewMembersAdapter).members.addAll(members.orEmpty())
        }
        membersRecyclerView.adapter.notifyDataSetChanged()
        page++
        showSuccess()
    }

    /**
     * Only new members are requested here, so this callback is left empty.
     */
    override fun onMembersLoaded(bean: CircleMembersBean?) {

    }
}
