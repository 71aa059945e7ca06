/*
 * Searches invite candidates for a question by keyword and pages the results into an
 * InvitedAnswerAdapter inside a SmartRefreshLayout. The keyword and page counter are private;
 * separate click, text-watcher and editor-action listeners reach them through the companion's
 * static accessors. Every load goes through the presenter's loadInvites with a 1-based page, the
 * keyword and the ask_id intent extra. Results arrive in showInviteDetail, which hands them to
 * handleSearchResult to replace or extend the list; failures go to the error callbacks.
 */
package com.brasanix.question_answer.activity

import kotlin.jvm.internal.Ref
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitedAnswerAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.InviteListBean
import com.brasanix.question_answer.model.InviteRecordModel
import com.brasanix.question_answer.presenter.SearchInvitedAnswerPresenter
import com.brasanix.question_answer.view.InviteDetailView
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_search_invited_answer.*

class SearchInvitedAnswerActivity :
        QABaseActivity<InviteRecordModel, InviteDetailView, SearchInvitedAnswerPresenter>(),
        OnRefreshLoadMoreListener,
        InviteDetailView {
    // Null until a listener sets it through setKeyword; initData only searches when it is
    // non-empty.
    private var keyword: String? = null
    // Counts pages already shown; requests ask for pageIndex + 1, and handleSearchResult
    // increments it after each response.
    private var pageIndex = 0

    private val clickListener = SearchInvitedAnswerClickListener(this)

    override fun getLayoutUI(): Int = R.layout.activity_search_invited_answer

    override fun getLoadSirView(): Any? = smartRefreshLayout

    // Starting a search resets paging so the response replaces, rather than appends to, the list.
    override fun initData() {
        keyword?.takeIf { it.isNotEmpty() }?.let {
            pageIndex = 0
            mPresenter?.loadInvites(1, it, intent.getStringExtra("ask_id"))
            showLoading()
        }
    }

    override fun initView() {
        initListeners()
        initRefreshLayout()
        // Starts with an empty list so later casts to InvitedAnswerAdapter and item updates always
        // have an adapter to work on.
        recyclerView.adapter = createAdapter(ArrayList())
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    private fun initListeners() {
        ivBack?.setOnClickListener(clickListener)
        tvRight?.setOnClickListener(clickListener)
        ivClearText?.setOnClickListener(clickListener)
        etKey?.addTextChangedListener(SearchInvitedAnswerTextWatcher(this))
        etKey?.setOnEditorActionListener(SearchInvitedAnswerEditorActionListener(this))
    }

    private fun initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(BrasanixHeader(this))
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        smartRefreshLayout.setEnableRefresh(true)
        // Load-more stays off until a response fills a whole page, as checked in
        // handleSearchResult.
        smartRefreshLayout.setEnableLoadMore(false)
    }

    // pull to refresh: reload the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Without a keyword nothing is requested, so the refresh indicator is closed here instead
        // of by a response.
        val key = keyword ?: run { refreshLayout.finishRefresh(); return }
        pageIndex = 0
        mPresenter?.loadInvites(1, key, intent.getStringExtra("ask_id"))
    }

    // load the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the ones shown; for example, after two pages pageIndex is 2, so
        // page 3 is requested.
        mPresenter?.loadInvites(pageIndex + 1, keyword!!, intent.getStringExtra("ask_id"))
    }

    override fun showInviteDetail(bean: InviteListBean?) {
        handleSearchResult(bean)
    }

    // Marks the row at position as invited ("1") whatever status says, then redraws the list.
    override fun showInviteDetailStatus(status: String?, position: Int) {
        val adapter = recyclerView.adapter as InvitedAnswerAdapter
        adapter.items?.get(position)?.isInvite = "1"
        recyclerView.adapter?.notifyDataSetChanged()
    }

    // Closes both refresh indicators and shows the data. A result of 10 or more enables load-more,
    // for example 10 yes and 9 no. Page 0 replaces the items. An empty first page clears the list,
    // shows the empty state and returns without advancing pageIndex. Later pages append any items.
    private fun handleSearchResult(bean: InviteListBean?) {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        bean?.let {
            val result = it.result
            smartRefreshLayout?.setEnableLoadMore(result?.size!! >= 10)
            when (pageIndex) {
                0 -> {
                    if (result!!.size > 0) {
                        (recyclerView.adapter as InvitedAnswerAdapter).items = result
                    } else {
                        (recyclerView.adapter as InvitedAnswerAdapter).items?.clear()
                        showEmpty("搜索结果为空", R.drawable.empty_search_content)
                        recyclerView.adapter.notifyDataSetChanged()
                        return
                    }
                }
                else -> {
                    if (result!!.size > 0) {
                        (recyclerView.adapter as InvitedAnswerAdapter).items?.addAll(result)
                    }
                }
            }
            recyclerView.adapter.notifyDataSetChanged()
        }
        // Advances the page count; after the first page pageIndex is 1, so the next load-more asks
        // for page 2.
        pageIndex++
        showSuccess()
    }

    override fun showInviteDetailFailure(e: Throwable?) {
        ToastUtil.showOnMainThread("邀请失败")
    }

    // Only a failed first page swaps in the network error state; a failed later page keeps the
    // rows already shown.
    override fun showInviteDetailLoadError(e: Throwable?) {
        if (pageIndex == 0) {
            showNetWork()
        }
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The adapter goes into a Ref so InvitedAnswerClickListener can reach it.
    private fun createAdapter(items: ArrayList<InviteListBean.ResultBean>): QABaseAdapter<*> {
        val mAdapter = InvitedAnswerAdapter()
        mAdapter.items = items
        mAdapter.setClickListener(InvitedAnswerClickListener(this, Ref.ObjectRef<InvitedAnswerAdapter>().apply { element = mAdapter }))
        return mAdapter
    }

    // Static accessors let the separate listener classes read and change this activity's private
    // state.
    companion object {
        @JvmStatic
        fun getPresenter(activity: SearchInvitedAnswerActivity) = activity.mPresenter
        @JvmStatic
        fun getKeyword(activity: SearchInvitedAnswerActivity) = activity.keyword
        @JvmStatic
        fun setKeyword(activity: SearchInvitedAnswerActivity, keyword: String?) {
            activity.keyword = keyword
        }
        @JvmStatic
        fun setPageIndex(activity: SearchInvitedAnswerActivity, pageIndex: Int) {
            activity.pageIndex = pageIndex
        }
        @JvmStatic
        fun hideKeyboardOnClick(activity: SearchInvitedAnswerActivity, view: View) {
            activity.hideKeyboard(view)
        }
    }
}
