/*
 * Shows a paged list of comment messages with pull-to-refresh and load-more. prepareData and
 * onRefresh set page to 0 and ask the presenter for the first page, and onLoadMore asks for the
 * page after the current one. The presenter replies through showComments, which replaces the
 * adapter's items on page 0, appends them on later pages and then advances page. newInstance
 * stores the refresh and load-more flags that initRefreshLayout reads, and initView must install
 * the NoticeAdapter before showComments casts recyclerView's adapter to it.
 */
package com.brasanix.question_answer.fragment

import android.os.Bundle
import com.fensato.www.eventbus.EventAnswerMessage
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.question_answer.NoticeAdapter
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.CommentanswerListBean
import com.brasanix.question_answer.model.CommentModel
import com.brasanix.question_answer.presenter.MessagePresenter
import com.brasanix.question_answer.view.CommentListView
import kotlinx.android.synthetic.main.fragment_notice.*
import org.greenrobot.eventbus.EventBus

class NoticeFragment : QABaseFragment<CommentModel, CommentListView, MessagePresenter>(), OnRefreshLoadMoreListener, CommentListView {
    /**
     * Counts the pages received so far; 0 means the next response replaces the list.
     */
    private var page = 0
    private fun initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(BrasanixHeader(context))
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // With no arguments both flags fall back to false, which turns refresh and load-more off.
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    private fun createAdapter(list: ArrayList<CommentanswerListBean.ResultBean>): QABaseAdapter<*> {
        val adapter = NoticeAdapter()
        // The adapter keeps the caller's list as its items.
        adapter.items = list
        return adapter
    }
    companion object {
        fun newInstance(type: String = "", refresh: Boolean = false, loadMore: Boolean = false): NoticeFragment {
            val frg = NoticeFragment()
            val args = Bundle()
            args.putBoolean("is_refresh", refresh)
            args.putBoolean("is_loadmore", loadMore)
            args.putString("type", type)
            frg.arguments = args
            return frg
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        mPresenter?.loadMessages()
    }

    override fun showCommentError(e: Throwable?) {
    }

    override fun showCommentFailure(e: Throwable?) {
        // Only a failure on the first page shows the error view; a failed load-more keeps the rows
        // already shown.
        if (page == 0) {
            showError()
        }
    }

    override fun showCommentMessage(message: String?) {
        // The message is not shown here but is posted on the default EventBus as
        // EventAnswerMessage(3).
        EventBus.getDefault().post(EventAnswerMessage(3))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is not advanced here but in showComments once data arrives: after the first page,
        // page is 1 and this requests 2.
        mPresenter?.loadMessages(page + 1)
    }

    override fun showComments(bean: CommentanswerListBean?) {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
        if (bean != null) {
            val data = bean.getResult()
            // A page of fewer than 10 items counts as the last one, so 7 items turns load-more
            // off.
            smartRefreshLayout?.setEnableLoadMore(data.size >= 10)
            if (page == 0) {
                if (data.size > 0) {
                    (recyclerView.adapter as NoticeAdapter).items = data
                } else {
                    (recyclerView.adapter as NoticeAdapter).items?.clear()
                    // An empty first page clears the old rows, shows the empty state and returns
                    // before page++, so page stays 0.
                    recyclerView.adapter!!.notifyDataSetChanged()
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    return
                }
            } else {
                // An empty later page appends nothing, but page still advances below.
                if (data.size > 0) {
                    (recyclerView.adapter as NoticeAdapter).items?.addAll(data)
                }
            }
            recyclerView.adapter?.notifyDataSetChanged()
        }
        // Also runs when bean is null, so a null response still moves page forward and shows the
        // content view.
        page++
        showContent()
    }

    override fun getLayoutUI() = R.layout.fragment_notice
    override fun initView() {
        super.initView()
        initRefreshLayout()
        recyclerView.adapter = createAdapter(ArrayList())
    }

    override fun prepareData() {
        page = 0
        mPresenter?.loadMessages()
        // The unread count is requested together with the first page of messages.
        mPresenter?.loadUnreadCount()
        // The loading view stays until showComments calls showContent or a first-page failure
        // calls showError.
        showLoading5()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
