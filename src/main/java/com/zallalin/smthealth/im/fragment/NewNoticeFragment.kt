package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.android.live.R
import com.fensato.www.eventbus.RefreshMsg
import com.fensato.www.eventbus.RefreshMsgCount
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.brasanix.personal.entry.NewsNoticeData
import com.brasanix.tools.util.ToastUtil
import com.zallalin.smthealth.im.adapter.NewNoticeItemAdapter
import com.brasanix.personal.repository.NewsNoticeRepository
import com.brasanix.personal.presenter.NewsPresenter
import com.brasanix.personal.mvp.view.NewsNoticeView
import kotlinx.android.synthetic.main.recommend_laout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @description: 通知列表
 */
class NewNoticeFragment : BaseMVPFragment<NewsNoticeRepository, NewsNoticeView, NewsPresenter>(), NewsNoticeView,
    OnLoadMoreListener {

    private var unreadCount = 0
    private var page = 1
    private var adapter: NewNoticeItemAdapter? = null
    private var pendingMarkRead = false
    private val notices = ArrayList<NewsNoticeData.ResultBean>()

    override fun getLayoutUI() = 2131428154

    override fun isIgnored() = true

    override fun initView() {
        EventBus.getDefault().register(this)
        initSwipeRefresh()
        val context = context!!
        base_recycler.layoutManager = VirtualLayoutManager(context)
        adapter = NewNoticeItemAdapter(notices)
        base_recycler.adapter = adapter
        adapter?.setOnItemClickListener(NewNoticeItemClickListener(this))
    }

    override fun prepareData() {
        page = 1
        mPresenter?.loadNotices(page, 20)
    }

    private fun initSwipeRefresh() {
        val header = BrasanixHeader(context)
        swipe_refresh.apply {
            setRefreshHeader(header)
            setHeaderHeight(50f)
            setHeaderMaxDragRate(1.5f)
            setEnableRefresh(false)
            setOnLoadMoreListener(this@NewNoticeFragment)
            setEnableLoadMore(true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        mPresenter?.loadNotices(page, 20)
    }

    override fun showNotice(result: NewsNoticeData) {
        llLoading.visibility = View.GONE
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (result.result == null || result.result.size <= 0) {
            if (page != 1) {
                swipe_refresh.setEnableLoadMore(false)
            }
        } else {
            if (page == 1) {
                notices.clear()
                notices.addAll(result.result)
                mPresenter?.loadReadCount("NOTICE")
            } else {
                notices.addAll(result.result)
            }
            adapter?.notifyDataSetChanged()
            swipe_refresh.setEnableLoadMore(true)
        }
        if (notices.size == 0) {
            empty_baseimg.setImageResource(R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
            pendingMarkRead = true
        }
    }

    override fun showNoticePage(count: Int) {
        unreadCount = count
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        llLoading.visibility = View.GONE
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (notices.size == 0) {
            empty_baseimg.setImageResource(R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isDataInitiated) {
            if (pendingMarkRead) {
                for (bean in notices) {
                    bean.isRead = 1
                }
                pendingMarkRead = false
                adapter?.notifyDataSetChanged()
            }
        }
    }

    @Subscribe
    fun refreshMsgNum(event: RefreshMsg) {
        notifyUnreadCount()
    }

    private fun notifyUnreadCount() {
        if (unreadCount > 0) {
            EventBus.getDefault().post(RefreshMsgCount(unreadCount, 0, 3))
        }
    }

    override fun onDestroy() {
        notifyUnreadCount()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun getNotices() = notices
}
