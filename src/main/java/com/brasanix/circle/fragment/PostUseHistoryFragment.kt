/*
 * Shows paged post search results for a keyword in a pull-to-refresh list, searching either
 * everywhere or within the circle whose id comes from the arguments. A keyword change, or
 * prepareData once a keyword is set, calls the presenter's onDestroy, shows the loading page and
 * calls b with the refresh layout. onRefresh resets to the first page and onLoadMore asks for the
 * next one. The presenter answers through onSearchResult and showError, which stop the refresh
 * indicators and then replace or extend the adapter's list. A lifecycle observer marks posts liked
 * elsewhere as liked each time the view resumes.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.model.CircleSearchRepository
import com.brasanix.circle.presenter.NotePresenter
import com.brasanix.circle.view.NoteSearchView
import com.brasanix.circle.adapter.PostSearchCircleAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PostSearchCircleBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.CircleUtils
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.utils.ToastUtil

class PostUseHistoryFragment : CircleBaseFragment<CircleSearchRepository, NoteSearchView, NotePresenter>(), OnRefreshLoadMoreListener, NoteSearchView {

    /**
     * Set only at the end of prepareData; until then onKeywordChanged just stores the keyword, and
     * prepareData searches with it.
     */
    private var isPrepared = false
    /**
     * Number of pages already shown; 0 means the next result replaces the list, and requests use
     * pageIndex + 1 because the server pages start at 1.
     */
    private var pageIndex = 0

    /**
     * Only "global" and "limit_circle" issue requests; any other value from the arguments makes
     * refresh and load-more send nothing.
     */
    private var netType = "global" //网络请求类型

    private var updateTotal = 0
    private var keyword = ""

    private val resultCallback = SearchCallback(this)
    private val errorCallback = ErrorCallback(this)

    private val operationMessages = arrayOf("隐藏成功", "取消隐藏成功", "设为精华成功", "取消精华成功", "置顶成功", "取消置顶成功", "设为公告成功",
            "取消公告成功")


    /**
     * Adds the resume observer, which walks the adapter's rows and marks each post that
     * CircleUtils reports as liked.
     */
    private fun registerLifecycleObserver() {
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                var count = 0
                // Returns if the fragment has no view yet or the list cannot be found.
                val recyclerView: DownRecyclerView? = view?.findViewById(R.id.recyclerView) ?: return
                val len = recyclerView?.adapter
                if (len != null) {
                    val mAdapter: PostSearchCircleAdapter = len as PostSearchCircleAdapter
                    val beans: ArrayList<PostSearchCircleBean.ResultBean>? = mAdapter.dataList ?: return
                    val size = beans?.size ?: return
                    for (index in 0 until size) {
                        if (beans == null) continue
                        val bean = beans[index] ?: continue
                        // Rows already flagged "1" are skipped, so repeated resumes never count
                        // the same like twice.
                        if (!CircleUtils.isPostLiked(bean.id)) continue
                        if (beans[index]?.isLike == "1") {
                            continue
                        }
                        mAdapter.dataList?.get(index)?.isLike = "1"
                        // A likeCount of "5" becomes "6"; a null count leaves the row liked but
                        // its count unchanged.
                        val likeNum = mAdapter.dataList?.get(index)?.likeCount?.toInt()
                        if (likeNum != null) {
                            mAdapter.dataList?.get(index)?.likeCount = (likeNum + 1).toString()
                        }
                        count++
                    }
                    // Redraws only when at least one row changed.
                    if (count > 0) {
                        len.notifyDataSetChanged()
                    }
                }
            }
        }
        observeActivity(observer)
    }

    /**
     * Refresh and load-more stay off unless the "is_refresh" and "is_loadmore" arguments are true;
     * the fragment itself handles both gestures.
     */
    private fun setupRefreshLayout() {
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setRefreshHeader(BrasanixHeader(context))
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderHeight(50f)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderMaxDragRate(1.5f)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setOnRefreshLoadMoreListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    /**
     * Errors change the page only while pageIndex is 0; a failed load-more just stops the
     * indicators and keeps the rows already shown.
     */
    private fun handleError(e: Throwable?) {
        if (pageIndex == 0) {
            // A server error with a message shows that message with the empty-dynamic image, and
            // one without a message shows the generic error page.
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showErrorMessage(it, R.drawable.empty_dynamic) }
                } else {
                    showErrorPage()
                }
                // This path returns early, so it ends the refresh itself.
                mPresenter?.onDestroy()
                view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
                return
            } else {
                showErrorPage()
            }
        }
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()
    }

    override fun getLayoutUI(): Int = R.layout.fragment_recommended

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(e: Throwable?) {
        handleError(e)
    }

    override fun showEmpty() {
    }

    override fun initView() {
        super.initView()
        setupRefreshLayout()
        registerLifecycleObserver()
        val recyclerView: DownRecyclerView = view!!.findViewById(R.id.recyclerView)
        recyclerView.adapter = createAdapter(ArrayList())
    }

    /**
     * Repeating the current keyword does nothing, so the same search is not sent twice.
     */
    override fun onKeywordChanged(content: String) {
        super.onKeywordChanged(content)
        if (content == keyword) return
        keyword = content
        if (!isPrepared) return
        mPresenter?.onDestroy()
        showLoadingPage()
        b(view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView))
    }

    /**
     * Reads the request type before any search, because onRefresh and onLoadMore choose their
     * branch from it.
     */
    override fun prepareData() {
        netType = arguments?.getString("net_type") ?: "global"
        if (!keyword.isEmpty()) {
            mPresenter?.onDestroy()
            showLoadingPage()
            b(view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView))
        }
        isPrepared = true
    }

    /**
     * Resetting pageIndex makes the coming result replace the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 0
        when (netType) {
            "global" -> {
                mPresenter?.searchPosts(pageIndex + 1, keyword)
            }
            "limit_circle" -> {
                // An absent "circle_id" argument is sent as an empty string.
                mPresenter?.searchPosts(pageIndex + 1, keyword, arguments!!.getString("circle_id", ""))
            }
        }
    }

    /**
     * Starts each list empty and tags the adapter with this class's name as its source.
     */
    private fun createAdapter(datas: ArrayList<PostSearchCircleBean.ResultBean>): PostSearchCircleAdapter {
        val postUseHistoryAdapter = PostSearchCircleAdapter()
        postUseHistoryAdapter.dataList = datas
        postUseHistoryAdapter.source = PostUseHistoryFragment::class.java.name
        return postUseHistoryAdapter
    }

    /**
     * PostSearchCircleBean转RecommendedBean
     */
    private fun toRecommendedBean(bean: PostSearchCircleBean.ResultBean): RecommendedBean.ResultBean {
        val resultBean = RecommendedBean.ResultBean()
        if (bean.mediaType == "article") {
            resultBean.content = bean.articleExtractContent
            resultBean.communityImg = bean.articleCoverImgUrl
            resultBean.topicName = bean.articleTitle
            resultBean.isArticle = true
        } else {
            resultBean.content = bean.content
            resultBean.communityImg = ""
            resultBean.topicName = bean.topicName
            resultBean.id = bean.id!!
        }
        resultBean.id = bean.id!!
        return resultBean
    }


    /**
     * 搜索结果
     */
    private fun handleSearchResult(response: PostSearchCircleBean?) {
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()

        val datas: ArrayList<PostSearchCircleBean.ResultBean>? = response?.result
        // Load-more stays enabled only when a page holds at least 10 items, so a page of 7, or a
        // null result, ends paging.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore(datas?.size ?: 0 >= 10)

        // The first page replaces the list. An empty result keeps pageIndex at 0, so the next
        // refresh still counts as a first page.
        if (pageIndex == 0) {
            if (datas != null && datas.size > 0) {
                val mAdapter: PostSearchCircleAdapter? = view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as PostSearchCircleAdapter
                mAdapter?.dataList = datas
                showContentPage()
                pageIndex++
            } else {
                showEmptyMessage("搜索结果为空", R.drawable.empty_search_content)
            }
        } else {
            val mAdapter: PostSearchCircleAdapter? = view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as PostSearchCircleAdapter
            // Later pages are appended; a null result adds nothing.
            datas?.let { mAdapter?.dataList?.addAll(it) }
            pageIndex++

        }

        // Redraws even when the result was empty or null, so the list always matches its data.
        view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter!!.notifyDataSetChanged()
    }

    /**
     * Asks for the page after the last one shown; with pageIndex 2 it requests page 3, while
     * pageIndex is only advanced once the result arrives.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (netType) {
            "global" -> {
                mPresenter?.searchPosts((pageIndex + 1), keyword)
            }
            "limit_circle" -> {
                mPresenter?.searchPosts((pageIndex + 1), keyword, arguments!!.getString("circle_id", ""))
            }
        }
    }

    override fun onSearchResult(response: PostSearchCircleBean?) {
        handleSearchResult(response)
    }

    override fun onIntegralLoaded(response: IntegralBean?) {
        // Stores the returned total; a null response or result throws here.
        updateTotal = response?.result?.updateTotal!!
    }

    override fun onCollectSuccess(response: com.google.gson.JsonObject?, position: Int) {
        ToastUtil.show("收藏成功")
    }

    /**
     * Shows the points update only when a total came back and the fragment still has a context.
     */
    override fun onIntegralUpdated(position: Int, response: IntegralBean?) {
        val totalIntegral = response?.result?.updateTotal
        if (totalIntegral != null) {
            context?.let {
                CircleUtils.showIntegralUpdate(it, totalIntegral)
            }
        }
    }

    override fun isIgnored(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
