package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.android.live.R
import com.brasanix.personal.entry.InteractionMsgBean
import com.brasanix.tools.util.ToastUtil
import com.fensato.www.eventbus.RefreshMsg
import com.fensato.www.eventbus.RefreshMsgCount
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.zallalin.smthealth.im.adapter.InteractionMsgdapter
import kotlinx.android.synthetic.main.news_comment_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 互动消息列表（点赞、评论、回复、问答）
 */
class InteractionMsgFragment : BaseMVPFragment<InteractionMsgRepository, InteractionMsgView, InteractionMsgPresenter>(),
    InteractionMsgView, OnLoadMoreListener {

    private var page = 1
    private var unreadCount = 0
    private var pendingMarkRead = false
    private var adapter: InteractionMsgdapter? = null
    val commentList = ArrayList<InteractionMsgBean.ResultBean>()

    override fun getLayoutUI() = R.layout.news_comment_layout

    override fun isIgnored() = true

    override fun initView() {
        EventBus.getDefault().register(this)
        swipe_refresh.apply {
            setRefreshHeader(BrasanixHeader(context))
            setHeaderHeight(50f)
            setHeaderMaxDragRate(1.5f)
            setEnableRefresh(false)
            setOnLoadMoreListener(this@InteractionMsgFragment)
            setEnableAutoLoadMore(true)
        }
        base_recycler.layoutManager = VirtualLayoutManager(context!!)
        adapter = InteractionMsgdapter(commentList)
        base_recycler.adapter = adapter
        adapter?.setOnItemClickListener(InteractionMsgItemClickListener(this))
        adapter?.setOnItemChildClickListener(InteractionMsgChildClickListener(this))
    }

    override fun prepareData() {
        page = 1
        mPresenter?.loadInteractionList(page, 20)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        mPresenter?.loadInteractionList(page, 20)
    }

    override fun showInteractionList(data: InteractionMsgBean) {
        llLoading.visibility = View.GONE
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        val result = data.result
        if (result != null && result.isNotEmpty()) {
            if (page == 1) {
                commentList.clear()
                commentList.addAll(result)
                mPresenter?.loadMsgReadCount("COMMENT")
            } else {
                commentList.addAll(result)
            }
            adapter?.notifyDataSetChanged()
            swipe_refresh.setEnableLoadMore(true)
        } else if (page != 1) {
            swipe_refresh.setEnableLoadMore(false)
        }
        showEmpty()
    }

    override fun showUnreadCount(count: Int) {
        unreadCount = count
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        llLoading.visibility = View.GONE
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        showEmpty()
    }

    private fun showEmpty() {
        if (commentList.size == 0) {
            empty_baseimg.setImageResource(R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
            pendingMarkRead = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isDataInitiated && pendingMarkRead) {
            for (bean in commentList) {
                bean.isRead = 1
            }
            pendingMarkRead = false
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun refreshMsgNum(event: RefreshMsg) {
        notifyUnreadCount()
    }

    private fun notifyUnreadCount() {
        if (unreadCount > 0) {
            EventBus.getDefault().post(RefreshMsgCount(unreadCount, 0, 0))
        }
    }

    override fun onDestroy() {
        notifyUnreadCount()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
