/*
 * Shows a paged, pull-to-refresh list in which the first page replaces the adapter's items and
 * later pages are added to them. prepareData starts the presenter's loads, while onRefresh and
 * onLoadMore request questions. Results come back through showDetailItems or showDetailError, and
 * both stop the refresh and load-more spinners before anything else. showDetailMessage forwards
 * any message as an EventBus event.
 */
package com.brasanix.question_answer.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import android.os.Bundle
import com.fensato.www.eventbus.EventAnswerMessage
import com.fensato.www.utils.BrasanixHeader
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitationAdapter
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.AskRepository
import com.brasanix.question_answer.presenter.InvitePresenter
import com.brasanix.question_answer.view.DetailView
import kotlinx.android.synthetic.main.fragment_invitation.*
import org.greenrobot.eventbus.EventBus

class InvitationFragment : QABaseFragment<AskRepository, DetailView, InvitePresenter>(), com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, DetailView {

    /**
     * Counts the pages delivered to showDetailItems since the last reset. 0 means the next result
     * replaces the list, and onLoadMore asks for pageIndex + 1, so after the first page it
     * requests page 2.
     */
    private var pageIndex = 0

    companion object {
        /**
         * Both flags default to false, so a fragment built with no arguments at first allows
         * neither pull-to-refresh nor load more.
         */
        fun newInstance(type: String = "", isRefresh: Boolean = false, isLoadMore: Boolean = false): InvitationFragment {
            val fragment = InvitationFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(header)
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The ?: false fallback keeps these calls working when arguments is null.
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?: false)
    }

    /**
     * The return type is the base adapter, but showDetailItems casts recyclerView.adapter to
     * InvitationAdapter. That cast holds only because this method creates one.
     */
    private fun createAdapter(list: ArrayList<ListItemUnifiedBean>): QABaseAdapter<*> {
        val adapter = InvitationAdapter()
        adapter.items = list
        return adapter
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_invitation
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        recyclerView.adapter = createAdapter(ArrayList())
    }

    override fun prepareData() {
        pageIndex = 0
        // Both questions and invitations load on first display; only questions are reloaded in onRefresh
        // and paged in onLoadMore.
        mPresenter?.loadQuestions()
        mPresenter?.loadInvitations()
        showLoading5()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 0
        // No page is passed here, unlike onLoadMore; pageIndex is reset to 0 so the result replaces the
        // list.
        mPresenter?.loadQuestions()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.loadQuestions(pageIndex + 1)
    }

    override fun showDetailItems(beans: ListItemUnifiedBeans?) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        if (beans != null) {
            val result = beans.result
            // Load more stays on only after a page of at least 10 items. For example, a page of 7
            // items turns it off, which marks the end of the list.
            smartRefreshLayout?.setEnableLoadMore(result.size >= 10)
            if (pageIndex == 0) {
                // An empty first page clears the list and shows the empty state. It returns early,
                // so pageIndex stays 0 and showContent is not called.
                if (result.size <= 0) {
                    recyclerView.adapter.let { adapter ->
                        (adapter as InvitationAdapter).items?.clear()
                    }
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    recyclerView.adapter?.notifyDataSetChanged()
                    return
                } else {
                    (recyclerView.adapter as InvitationAdapter).items = result
                }
            } else {
                if (result.size > 0) {
                    recyclerView.adapter.let { adapter->
                        (adapter as InvitationAdapter).items?.addAll(result)
                    }
                }
            }

            recyclerView.adapter.notifyDataSetChanged()
        }
        // With null beans the adapter is not notified, yet pageIndex still advances and content is
        // shown.
        pageIndex++
        showContent()
    }

    override fun showDetailError(throwable: Throwable?) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        // Only a failure before any page has arrived shows the error view; later failures leave
        // the current list in place.
        if (pageIndex == 0) {
            showError()
        }
    }

    override fun showDetailFailure(throwable: Throwable?) {

    }

    override fun showDetailMessage(msg: String?) {
        // The message text is ignored, and every call posts EventAnswerMessage(2) to the default
        // EventBus.
        EventBus.getDefault().post(EventAnswerMessage(2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
