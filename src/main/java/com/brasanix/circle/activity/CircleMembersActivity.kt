/*
 * Shows the member list of one circle as a paged list with pull-to-refresh. initView reads the
 * circle id, screen type and new-member count from the intent, and initData then asks the
 * presenter for page 1. Results come back through onMembersLoaded or onError, which replace or
 * extend the adapter's beans and advance the page counter. For type 1 a new-member entry with a
 * dot is shown. The activity stays registered on EventBus until onDestroy, so a CircleManagerEvent
 * of type 0 can hide that dot.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.CircleManagerEvent
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMembersAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.bean.CircleNewMemberBean
import com.brasanix.circle.model.CircleMemberRequest
import com.brasanix.circle.presenter.CircleMembersPresenter
import com.brasanix.circle.view.CircleMembersView
import kotlinx.android.synthetic.main.activity_circle_members.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CircleMembersActivity: CircleBaseActivity<CircleMemberRequest, CircleMembersView, CircleMembersPresenter>(), OnRefreshLoadMoreListener, CircleMembersView {
    /**
     * Counts the pages loaded so far, where 0 means none. The next request asks for page + 1, so
     * after the first load (page is then 1) a load-more asks for page 2.
     */
    private var page: Int = 0
    private var type: Int = 0
    private var number: Int = 0
    var circleId: String = ""
    /**
     * The extra keys are exposed through getters so other screens build and read the same intent;
     * CircleNewMembersActivity reads the circle id with getCircleIdKey.
     */
    companion object {
        private const val circleIdExtra = "circle_id"
        private const val typeExtra = "type"
        private const val numberExtra = "number"

        fun getCircleIdKey(): String {
            return circleIdExtra
        }

        fun getNumberKey(): String {
            return numberExtra
        }

        fun getTypeKey(): String {
            return typeExtra
        }
    }
    override fun getTrackName(context: Context): String {
        return context.getString(R.string.GroupMemberPage)
    }
    override fun getLoadSirView(): Any? {
        return rlContent
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }
    /**
     * Each new adapter gets a click listener that holds this activity.
     */
    private fun createAdapter(list: ArrayList<CircleMembersBean.ResultBean>): CircleMembersAdapter {
        return CircleMembersAdapter(list).apply {
            this.listener = MemberClickListener(this@CircleMembersActivity)
        }
    }
    /**
     * Resetting page to 0 makes onMembersLoaded replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        mPresenter?.loadMembers(circleId, 1)
    }

    override fun onError(e: Throwable) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        // Only a failed first page swaps in the error view; a failed load-more just stops the
        // spinner and keeps the rows already shown.
        if (page == 0) {
            // A server error with a non-empty message shows that message with its own image; any
            // other failure gets the default network view.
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
        mPresenter?.loadMembers(circleId, 1)
    }

    override fun initView() {
        tvTitle.text = "圈子成员"
        // The circle id extra must be present, because circleId is a non-null String.
        circleId = intent.getStringExtra(getCircleIdKey())
        type = intent.getIntExtra(getTypeKey(), 0)
        number = intent.getIntExtra(getNumberKey(), 0)
        // Only type 1 shows the new-member entry, and its dot is visible only when the passed
        // count is above 0.
        when (type) {
            1 -> {
                rlGoNewMember.visibility = View.VISIBLE
                ivPoint.visibility = if (number > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                rlGoNewMember.setOnClickListener(InviteClickListener(this))
            }
        }
        // Registered here and unregistered in onDestroy, so memberEvent only runs while this
        // screen exists.
        EventBus.getDefault().register(this)

        setupRecyclerView()
        setupRefreshLayout()
        back.setOnClickListener(CircleMembersBackListener(this@CircleMembersActivity))
    }

    @Subscribe
    fun memberEvent(event: CircleManagerEvent) {
        // Type 0 is what CircleNewMembersActivity posts on back press; the event's circle id is
        // not compared with this screen's.
        if (event.type == 0) {
            ivPoint.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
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
        // Load more starts off and is switched on by onMembersLoaded only after a full page.
        swipeRefreshView.setEnableLoadMore(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.loadMembers(circleId, page + 1)
    }

    /**
     * This screen only requests the full member list, so this callback does nothing.
     */
    override fun onNewMembersLoaded(bean: CircleNewMemberBean?) {

    }

    override fun onMembersLoaded(bean: CircleMembersBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        val list = bean?.result
        // a full page of 20 means more may follow
        swipeRefreshView.setEnableLoadMore((list?.size ?: 0) >= 20)
        // On the first page a null or empty result shows the empty view and returns before page is
        // advanced; otherwise the adapter's beans are replaced.
        if (page == 0) {
            if (list == null || list.isEmpty()) {
                showEmpty(
                        "暂无内容哦",
                        R.drawable.empty_content
                )
                return
            }
            (membersRecyclerView.adapter as CircleMembersAdapter).beans = list
        } else {
            // A null later page leaves the list, the page counter and the load state untouched.
            if (list == null) return
            (membersRecyclerView.adapter.apply {
                (this as CircleMembersAdapter).beans.addAll(list)
            })
        }
        membersRecyclerView.adapter.notifyDataSetChanged()
        // Counting only successful loads keeps the next page number right: after two pages of 20
        // rows page is 2, so a load-more asks for page 3.
        page++
        showSuccess()
    }
}
