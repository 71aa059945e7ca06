/*
 * Shows a circle's topics as a picture list with pull-to-refresh and paging, and reports how far
 * the list has scrolled to the host activity. The refresh layout's callbacks ask the presenter for
 * a page, and the presenter answers through showTopicList or showTopicListError. `page` counts the
 * pages loaded so far. A detached View copies every vertical scroll step so that its scrollY holds
 * the list's total offset, which is passed to CircleBaseActivity.onDimensionsChanged.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.TopicPicListAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.TopicListBean
import com.brasanix.circle.model.TopicPageRequest
import com.brasanix.circle.presenter.TopicPicListPresenter
import com.brasanix.circle.view.TopicListView
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_topic_pic_list.*

class TopicPicListFragment: CircleBaseFragment<TopicPageRequest, TopicListView, TopicPicListPresenter>(),
        OnRefreshLoadMoreListener, TopicListView {

    companion object {
        /**
         * Argument key for the circle id; onRefresh and onLoadMore use `!!` on it, so a missing
         * argument throws a NullPointerException.
         */
        private var circleIdKey = "circle_id"
    }

    // Detached view that follows the list's vertical scrolling
    var scrollPartner: View? = null
        // Assigned only in setupRecyclerView, so it stays null until initView has run.
        private set

    // Pages loaded so far; 0 means the next result replaces the list instead of appending to it.
    private var page = 0

    override fun getLayoutUI(): Int = R.layout.fragment_topic_pic_list

    override fun initView() {
        super.initView()
        setupRefresh()
        setupRecyclerView()
    }

    override fun prepareData() {
        showLoading()
        onRefresh(swipeRefreshView)
    }

    // On becoming visible, resends the stored scroll offset with code 2; this cast throws if the
    // host is not a CircleBaseActivity.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            scrollPartner?.let {
                (context as CircleBaseActivity<*, *, *>).onDimensionsChanged(2, it.scrollY)
            }
        }
    }

    // Resets the partner view and the list to the top together, so the offset reported later
    // starts again at zero.
    override fun onBeforeInit() {
        super.onBeforeInit()
        scrollPartner?.scrollTo(0, 0)
        topicRecyclerView?.scrollToPosition(0)
    }

    // Refresh is enabled only while the fragment is visible, which overrides the is_refresh
    // argument applied in setupRefresh.
    override fun onUserVisible(isVisible: Boolean) {
        super.onUserVisible(isVisible)
        val swipe = swipeRefreshView ?: return
        if (swipe.isEnableRefresh != isVisible) swipe.setEnableRefresh(isVisible)
    }

    private fun setupRefresh() {
        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // Both flags default to false when there are no arguments or a key is absent.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh", false) ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore", false) ?: false)
    }

    private fun setupRecyclerView() {
        topicRecyclerView.adapter = createAdapter(arrayListOf())
        // Running vertical offset, shared by ResetIndexListener and the scroll callbacks below.
        val offsetY = Ref.IntRef()
        // Never attached to a layout; its scrollY only adds up dy values, e.g. scrolling 30 and
        // then -10 leaves scrollY at 20.
        scrollPartner = View(context)
        topicRecyclerView.setOnDownListener(ResetIndexListener(offsetY))
        topicRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPartner?.let {
                        (context as CircleBaseActivity<*, *, *>).onDimensionsChanged(2, it.scrollY)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                offsetY.element += dy
                scrollPartner?.scrollBy(0, dy)
                // Once the offset passes ±100, each later scroll event reports direction 1 for dy
                // > 0 and 0 otherwise; dy values 40, 40, 30 first trigger it on the third event
                // (110).
                if (offsetY.element > 100 || offsetY.element < -100) {
                    (context as CircleBaseActivity<*, *, *>).onDimensionsChanged(if (dy > 0) 1 else 0, 0)
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        // A refresh always asks for page 1; page becomes 1 when the result arrives.
        mPresenter?.run { getTopicList(1, arguments?.getString(circleIdKey)!!) }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With page = 1 this asks for page 2; page rises only after a successful response.
        mPresenter?.run { getTopicList(page + 1, arguments?.getString(circleIdKey)!!) }
    }

    private fun createAdapter(list: ArrayList<TopicListBean.ResultBean>): TopicPicListAdapter = TopicPicListAdapter(list).apply {
        setTitle(TopicPicListFragment::class.java.name)
        listener = TopicPicClickListener(this@TopicPicListFragment)
    }

    override fun showTopicList(bean: TopicListBean?) {
        handleTopicList(bean)
    }

    private fun handleTopicList(bean: TopicListBean?) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        val result = bean?.result
        // Load-more stays enabled only if the response held at least 10 items; 9 items disables
        // it.
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)

        if (page == 0) {
            var adapter = topicRecyclerView.adapter as TopicPicListAdapter
            adapter.beans = result ?: arrayListOf()
            // An empty first page shows the empty state and returns before page++, so the next
            // refresh starts from page 0 again.
            if (result == null || result.size == 0) {
                showEmpty("暂无内容哦", R.drawable.empty_content)
                topicRecyclerView.adapter?.notifyDataSetChanged()
                return
            }
        } else {
            (topicRecyclerView.adapter as TopicPicListAdapter).beans.apply { addAll(result ?: return) }
        }
        showSuccess()
        topicRecyclerView.adapter?.notifyDataSetChanged()
        page++
    }

    override fun showTopicListError(e: Throwable) {
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()
        // Server errors that carry a message show that message and call the presenter's onDestroy;
        // every other error shows the generic error state.
        if (e is ServerResponseException) {
            if (!TextUtils.isEmpty(e.message)) {
                e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else {
                showError()
            }
            mPresenter?.onDestroy()
            return
        }
        showError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
