package com.zallalin.smthealth.im.fragment

import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.android.live.R
import com.fensato.www.eventbus.RefreshMsg
import com.fensato.www.eventbus.RefreshMsgCount
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.a.i
import com.scwang.smartrefresh.layout.b.b_2
import com.brasanix.personal.entry.NewsNoticeData
import com.brasanix.tools.util.ToastUtil2
import com.zallalin.smthealth.im.adapter.NewNoticeItemAdapter
import com.zallalin.smthealth.im.model.NewsNoticeModel
import com.zallalin.smthealth.im.presenter.NewsNoticePresenter
import com.zallalin.smthealth.im.view.NewsNoticeView
import kotlinx.android.synthetic.main.recommend_laout.*
import org.greenrobot.eventbus.e_2
import org.greenrobot.eventbus.n

/**
 * @description: 通知列表
 */
class NewNoticeFragment : BaseMVPFragment<NewsNoticeModel, NewsNoticeView, NewsNoticePresenter>(), NewsNoticeView,
    b_2 {

    private var unreadCount = 0
    private var page = 1
    private var adapter: NewNoticeItemAdapter? = null
    private var pendingMarkRead = false
    private val notices = ArrayList<NewsNoticeData.ResultBean>()

    override fun getLayoutUI() = 2131428154

    override fun isIgnored() = true

    override fun initView() {
        e_2.a().d(this)
        initSwipeRefresh()
        val context = context!!
        base_recycler.layoutManager = VirtualLayoutManager(context)
        adapter = NewNoticeItemAdapter(notices)
        base_recycler.adapter = adapter
        adapter?.setOnItemClickListener(NewNoticeItemClickListener(this))
    }

    override fun prepareData() {
        page = 1
        mPresenter?.loadNewsNotices(page, 20)
    }

    private fun initSwipeRefresh() {
        val header = BrasanixHeader(context)
        swipe_refresh.apply {
            a(header)
            d(50f)
            a(1.5f)
            e(false)
            a(this@NewNoticeFragment)
            b(true)
        }
    }

    override fun a(refreshLayout: i) {
        page++
        mPresenter?.loadNewsNotices(page, 20)
    }

    override fun showNewsNotices(result: NewsNoticeData) {
        llLoading.visibility = View.GONE
        swipe_refresh.c()
        swipe_refresh.d()
        if (result.result == null || result.result.size <= 0) {
            if (page != 1) {
                swipe_refresh.c(false)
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
            swipe_refresh.c(true)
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

    override fun showUnreadCount(count: Int) {
        unreadCount = count
    }

    override fun onError(error: String) {
        ToastUtil2.showDebug(error)
        llLoading.visibility = View.GONE
        swipe_refresh.c()
        swipe_refresh.d()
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
        if (isDataInitiated()) {
            if (pendingMarkRead) {
                for (bean in notices) {
                    bean.isRead = 1
                }
                pendingMarkRead = false
                adapter?.notifyDataSetChanged()
            }
        }
    }

    @n
    fun refreshMsgNum(event: RefreshMsg) {
        notifyUnreadCount()
    }

    private fun notifyUnreadCount() {
        if (unreadCount > 0) {
            e_2.a().b(RefreshMsgCount(unreadCount, 0, 3))
        }
    }

    override fun onDestroy() {
        notifyUnreadCount()
        e_2.a().e(this)
        super.onDestroy()
    }

    fun getNotices() = notices
}
