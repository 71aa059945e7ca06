/*
 * Shows a paged topic list with pull-to-refresh and load-more in one of two modes, chosen by the
 * "type" argument: "classification" loads the topics of a classification id, and "setKeyWork"
 * searches by keyword and also shows a history list. newInstance packs the arguments. prepareData
 * reads the circle id and, in classification mode, starts an automatic refresh. onRefresh and
 * onLoadMore ask the presenter for page 1 or for pageIndex20 + 1. Results come back through
 * showTopicList into handleTopicList, which fills the adapter and advances pageIndex20, while
 * errors end the spinners and show an error state.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.TopicListAdapter
import com.brasanix.circle.bean.TopicListBean
import com.brasanix.circle.model.TopicListRequest
import com.brasanix.circle.presenter.TopicSearchPresenter
import com.brasanix.circle.view.TopicSearchView
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_topic_list.*

/**
 * 话题列表
 */
class TopicListFragment : CircleBaseFragment<TopicListRequest, TopicSearchView, TopicSearchPresenter>(), com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, TopicSearchView{


    companion object {
        /**
         * Bundle key for the circle id, shared by newInstance and prepareData through
         * getCircleIdArg.
         */
        private var circleIdArg = "circle_id"

        fun getCircleIdArg() = circleIdArg

        /**
         * Empty classificationId or circleId values are not stored, so later reads fall back to
         * their "" defaults.
         */
        fun newInstance(type: String, isRefresh: Boolean, isLoadMore: Boolean, classificationId: String,circleId: String): TopicListFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            if (!TextUtils.isEmpty(classificationId)) {
                bundle.putString("classification_id", classificationId)
            }
            if (!TextUtils.isEmpty(circleId)) {
                bundle.putString(TopicListFragment.getCircleIdArg(), circleId)
            }
            val fragment = TopicListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    // Count of result pages already applied. At 0 the next result replaces the list; otherwise it
    // is appended. onRefresh resets it, and handleTopicList increments it.
    private var pageIndex20 = 0
    var keywordListener : OnKeywordSelectListener? = null
        private set
    // Sent with setKeyWork requests and compared with the first result's name in the form
    // "#keyword#".
    private var keyword = ""
    private var circleId2 = ""

    // The Ref holder lets the click listener reach the adapter through the same holder it
    // receives, with element assigned before the listener is built.
    private fun createAdapter(list: ArrayList<TopicListBean.ResultBean>): TopicListAdapter {
        val adapterRef = Ref.ObjectRef<TopicListAdapter>()
        adapterRef.element = TopicListAdapter(list)
        adapterRef.element.listener = TopicListItemClickListener(this, adapterRef)
        return adapterRef.element
    }
    private fun initRefreshLayout() {
        swipeRefreshView.setRefreshHeader(BrasanixHeader(context))
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // Refresh and load-more stay disabled unless the arguments enable them.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh", false) ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore", false) ?: false)
    }
    private fun handleTopicList(bean: TopicListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        var list: ArrayList<TopicListBean.ResultBean>? = bean?.result
        // Load-more stays on only when a page returns at least 10 items; for example, 7 items or a
        // null result (counted as 0) turns it off as the last page.
        swipeRefreshView.setEnableLoadMore((list?.size?:0) >= 10)
        when (arguments?.getString("type")) {
            "classification" -> {
                // On a first page, an empty result shows the empty state and returns early, so
                // notifyDataSetChanged and the increment are skipped and pageIndex20 stays 0.
                if (pageIndex20 == 0) {
                    if (list == null || list.size == 0) {
                        showEmpty("暂无内容哦", R.drawable.empty_content)
                        return
                    }
                    (topicRecyclerView.adapter as TopicListAdapter).beans = list
                } else {
                    // A null later page appends nothing, but pageIndex20 still advances.
                    if (list != null)
                        (topicRecyclerView.adapter as TopicListAdapter).beans.addAll(list)
                }
                showSuccess()
            }
            "setKeyWork" -> {
                if (pageIndex20 == 0) {
                    if (list == null) {
                        list = ArrayList()
                    }
                    // Unless the first result is exactly "#keyword#", a placeholder bean flagged
                    // add is put at index 0 and the adapter gets the keyword as its hint. For
                    // keyword "cat" with first result "#cats#", the placeholder is added, so a
                    // first page in this mode is never empty.
                    if (list.size == 0 || list[0].topicName != "#$keyword#") {
                        val instance: TopicListBean.ResultBean = TopicListBean.ResultBean()
                        instance.add = true
                        list.add(0, instance)
                        (topicRecyclerView.adapter as TopicListAdapter).topicHint = keyword
                    }
                    (topicRecyclerView.adapter as TopicListAdapter).beans = list
                } else {
                    if (list != null)
                        (topicRecyclerView.adapter as TopicListAdapter).beans.addAll(list)
                }
                showSuccess()
            }
        }
        // Runs for any type value, so an unknown type still advances pageIndex20 without changing
        // the list.
        topicRecyclerView.adapter.notifyDataSetChanged()
        pageIndex20++
    }

    private fun initHistoryList() {
        // The main list starts empty, and the history list gets four fixed entries; each adapter
        // has its own click listener.
        topicRecyclerView.adapter = createAdapter(arrayListOf())
        val hisArray = ArrayList<TopicListBean.ResultBean>()
        hisArray.add(TopicListBean.ResultBean("历史话题1"))
        hisArray.add(TopicListBean.ResultBean("历史话题2"))
        hisArray.add(TopicListBean.ResultBean("历史话题3"))
        hisArray.add(TopicListBean.ResultBean("历史话题4"))

        history_rv.adapter = createAdapter(hisArray)
    }

    override fun getLayoutUI(): Int = R.layout.fragment_topic_list

    override fun initView() {
        super.initView()

        initRefreshLayout()
        initHistoryList()
        // Shows content right away, before any data arrives.
        showSuccess()
    }

    override fun prepareData() {
        // A missing key falls back to "".
        circleId2 = arguments?.getString(circleIdArg,"").toString()
        // autoRefresh ends in onRefresh for classification mode. Keyword mode only reveals the
        // history area and issues no request here.
        when (arguments?.getString("type")) {
            "classification" -> swipeRefreshView?.autoRefresh()
            "setKeyWork" -> {
                history.visibility = View.VISIBLE
            }
        }
    }

    // 上拉加载
    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
            // Pages are requested 1-based: after one applied page, pageIndex20 is 1 and page 2 is
            // asked for.
            when (arguments?.getString("type")) {
                "classification" -> {
                    // Classification mode sends the classification id, and keyword mode sends an
                    // empty classification plus the keyword; an empty circle id is sent as "".
                    mPresenter?.searchTopics(pageIndex20 + 1,
                            if (circleId2.isNullOrEmpty()) "" else circleId2
                            , arguments?.getString("classification_id", ""))
                }
                "setKeyWork" -> {
                    mPresenter?.searchTopics(pageIndex20 + 1,
                            if (circleId2.isNullOrEmpty()) "" else circleId2,
                            "", keyword)
                }
            }
    }
    // 下拉刷新
        override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
            // Resetting before the request makes the response replace the list instead of
            // appending.
            pageIndex20 = 0
            when (arguments?.getString("type")) {
                "classification" -> {
                    mPresenter?.searchTopics(1, if (circleId2.isNullOrEmpty()) "" else circleId2
                            , arguments?.getString("classification_id", ""))
                }
                "setKeyWork" -> {
                    mPresenter?.searchTopics(1, if (circleId2.isNullOrEmpty()) "" else circleId2,
                            "", keyword)
                }
            }
        }

    override fun showTopicList(t: TopicListBean) {
        handleTopicList(t)
    }

    override fun showError(e: Throwable?) {
        // Both spinners are stopped whichever request failed.
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        // Only a server exception with a non-empty message shows that message; every other case
        // shows the generic error.
        if (e is ServerResponseException) {
            val exception = e.message
            if (!TextUtils.isEmpty(e.message)) {
                exception?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else {
                showError()
            }
        } else {
            showError()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Callback for passing a chosen keyword.
    interface OnKeywordSelectListener {
        fun onKeywordSelected(keyword: String)
    }


}
