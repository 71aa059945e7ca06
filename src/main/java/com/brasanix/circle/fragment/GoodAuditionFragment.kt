/*
 * Shows a paged list of one category's items with pull-to-refresh and load-more. initView sets up
 * the refresh layout, a vertical RecyclerView and the adapter. prepareData and onRefresh restart
 * from page 1, and onLoadMore asks for the current page. The presenter answers through
 * onLoadSuccess or onLoadError. The shared page counter moves on only after a load that returned
 * data, so a failed request asks for the same page again next time.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.miteria.common.utils.LogUtil
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.GoodAuditionAdapter
import com.brasanix.circle.bean.HaoWuBen
import com.brasanix.circle.model.HaoWuRequest
import com.brasanix.circle.presenter.CategoryNotePresenter
import com.brasanix.circle.view.CategoryView
import kotlinx.android.synthetic.main.fragment_good_audition.*

class GoodAuditionFragment : CircleBaseFragment<HaoWuRequest, CategoryView, CategoryNotePresenter>(), CategoryView, OnRefreshLoadMoreListener {
    // Anyone can read the adapter, but only initAdapter assigns it. It stays null until initView
    // has run, which is why every use goes through ?.
    var mAdapter: GoodAuditionAdapter? = null
        private set
    // The next page to request. It starts at 1 and goes up by one after each load that returned a
    // list.
    private var page = 1
    // The first prepareData call shows the content state at once, and later calls show the loading
    // state before the request.
    private var isFirst = true
    // The category id that newInstance puts under "id"; the list is sorted by requestType and
    // narrowed to the interest requestKey when one is set.
    private val topicId: String
        get() = arguments?.getString("id") ?: "10000"
    private var requestType = "0"
    private var requestKey: String? = null

    private fun initAdapter() {
        mAdapter = GoodAuditionAdapter()
        recyclerView.adapter = mAdapter
        mAdapter?.setOnItemClickListener(TopicHomeClickListener(this))
    }

    private fun initRecyclerView() {
        // The !! throws if the fragment is not attached to a context when initView runs.
        val manager = LinearLayoutManager(context!!)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(header)
        smartRefreshLayout.setHeaderHeight(50.0f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun requestData() {
        mPresenter?.getGoodAuditionList(topicId, requestType, requestKey, page)
    }

    // Makes the same request as requestData. Only the callers differ: refresh paths reset page to
    // 1 first, and load-more keeps the page left by the last success.
    fun loadMore() {
        mPresenter?.getGoodAuditionList(topicId, requestType, requestKey, page)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        Log.e("onLoadMore", "CaseShareItemFragment")
        loadMore()
        Log.e("onLoadMore", "CaseShareItemFragment")
    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        page = 1
        requestData()
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_good_audition
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        initRecyclerView()
        initAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun prepareData() {
        LogUtil.d("ZhangSanPost_Id", "哈哈当前展示的ID为${topicId}       名称为${arguments?.get("name")}")
        if (isFirst) {
            isFirst = false
            showSuccess()
        } else {
            showLoading()
        }
        // Every prepareData call throws away earlier paging and asks again for page 1.
        page = 1
        requestData()
    }

    override fun onLoadError(e: Throwable?) {
        // Only a first-page failure changes the view. A ServerResponseException on page 1 finishes
        // the refresh and load-more before it returns.
        if (page == 1) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    val message = e.message
                    if (message != null) {
                        // A non-empty server message is shown with the empty-dynamic image, and a
                        // blank one falls back to the generic error view.
                        showNetWork(message, R.drawable.empty_dynamic)
                    }
                } else {
                    showError()
                }
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                return
            }
            // On page 1, any other exception type gets the generic error view.
            showError()
        }
        // Both indicators are finished even when a later page fails, so the load-more spinner
        // stops.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    override fun onLoadSuccess(ben: HaoWuBen?) {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        val result = ben?.result
        // Load-more stays on only when a full page of at least 10 came back. For example, 10 items
        // leaves it on, while 9 items or a null result turns it off.
        smartRefreshLayout.setEnableLoadMore(result != null && result.size >= 10)
        if (page == 1) {
            // A non-empty first page replaces the adapter data and moves page to 2. An empty or
            // null list shows the empty state and leaves page at 1.
            if (result != null && result.size > 0) {
                mAdapter?.setNewData(ben?.result)
                page++
                showSuccess()
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else if (ben != null) {
            val moreResult = ben.result
            // A later page is appended and page goes up even when the list is empty. A null list
            // leaves page unchanged.
            if (moreResult != null) {
                mAdapter?.addData(moreResult)
                page++
            }
        }
    }

    override fun isIgnored(): Boolean {
        return true
    }

    companion object {
        /**
         * The id is stored under "id" for topicId to read, and the name is only read by the log in
         * prepareData.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false, id: String = "10000", tName: String = "哈哈"): GoodAuditionFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            bundle.putString("id", id)
            bundle.putString("name", tName)
            val fragment = GoodAuditionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
