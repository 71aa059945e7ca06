/*
 * Shows paged post search results for a keyword in a refreshable list, either across all posts
 * ("global") or within one circle ("limit_circle"). newInstance stores the flags, net type and
 * circle id as arguments. prepareData reads the net type and starts the first search once a
 * keyword is set, and setTitleText restarts the search whenever the keyword changes. Presenter
 * results arrive through onSearchResult and go to bindResult, which replaces the list on the first
 * page and appends on later ones, advancing page each time. On every activity resume, items whose
 * ids isSelectedId accepts are marked liked and their like counts are raised by one.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostSearchCircleAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.PostSearchCircleBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CircleSearchRepository
import com.brasanix.circle.presenter.NotePresenter
import com.brasanix.circle.view.NoteSearchView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostSearchCircleFragment : CircleBaseFragment<CircleSearchRepository, NoteSearchView, NotePresenter>(),
        OnRefreshLoadMoreListener, NoteSearchView {
    internal val presenter get() = mPresenter
    companion object {
        /**
         * net_type is stored only when non-empty, so prepareData falls back to "global". circle_id
         * is always stored, even when empty.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false,
                        netType: String = "", circleId: String = ""): PostSearchCircleFragment {
            val bundle = Bundle()

            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            bundle.putString("circle_id", circleId)
            if (!TextUtils.isEmpty(netType)) {
                bundle.putString("net_type", netType)
            }

            val postSearchCircleFragment = PostSearchCircleFragment()
            postSearchCircleFragment.arguments = bundle
            return postSearchCircleFragment
        }
    }

    /**
     * Set by prepareData. Until then setTitleText only records the keyword and starts no request.
     */
    private var dataInitiated: Boolean = false
    /**
     * Counts the result pages bound so far. At 0 the next result replaces the list, and errors
     * show a full-screen state instead of keeping the list.
     */
    private var page: Int = 0
    internal var resultCount: Int = 0
    /**
     * Only "global" and "limit_circle" lead to a request. Any other value makes onRefresh and
     * onLoadMore do nothing.
     */
    private var netType: String = "global"

    private var keyword: String = ""
    internal val eventListener: PostSearchMenuListener = PostSearchMenuListener(this)
    internal val presenterListener: PostSearchCircleShareMenuListener = PostSearchCircleShareMenuListener(this)

    private val toastMessages: Array<String> = arrayOf(
            "隐藏成功",
            "取消隐藏成功",
            "设为精华成功",
            "取消精华成功",
            "置顶成功",
            "取消置顶成功",
            "设为公告成功",
            "取消公告成功"
    )

    private fun registerResumeListener() {
        observeActivity(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                // Returns quietly if the view or adapter is not there yet when the activity
                // resumes.
                val adapter = recyclerView?.adapter ?: return
                // 同步点赞状态
                val items = (adapter as PostSearchCircleAdapter).items ?: return
                val size = items.size
                var changedCount = 0
                for (i in 0 until size) {
                    val item = items[i]
                    if (item != null && isSelectedId(item.id)) {
                        // Items already marked liked are skipped, so repeated resumes never raise
                        // the same count twice.
                        if (items[i]?.isLike != "1") {
                            // 设置点赞
                            adapter.items?.let {
                                it[i]?.isLike = "1"
                            }
                            // A count of "12" becomes "13". If likeCount is null, the item is
                            // still marked liked but its count is left as it was.
                            val likeCount: Int? = adapter.items?.get(i)?.likeCount?.toInt()
                            likeCount?.let {
                                adapter.items?.get(i)?.likeCount = (likeCount + 1).toString()
                            }
                            changedCount++
                        }
                    }
                }
                // Refreshes the list once after the loop, and only when at least one item changed.
                if (changedCount > 0) {
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun getLayoutUI(): Int = R.layout.fragment_recommended

    /**
     * On the first page, a server error with a message shows that message with the empty image,
     * and one without a message shows the error view. Both of those also call the presenter's
     * onDestroy. Other errors on the first page show the error view. On later pages the list is
     * kept and only the refresh and load-more indicators stop.
     */
    override fun onError13(e: Throwable?) {
        if (page == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let {
                        showNetWork(it, R.drawable.empty_dynamic)
                    }
                } else {
                    showError()
                }
                mPresenter?.onDestroy()
                swipeRefreshView.finishRefresh()
                swipeRefreshView.finishLoadMore()
                return
            }
            showError()
        }

        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }

    override fun initView() {
        super.initView()

        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50.0f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // If arguments are missing, both gestures stay disabled.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)

        registerResumeListener()
        EventBus.getDefault().register(this)

        // An empty adapter is installed up front so that bindResult and the resume observer can
        // cast it and replace its items.
        recyclerView.adapter = createAdapter(arrayListOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        // After a login, prepareData runs again, but only once data and views are initialised. It
        // searches again only if a keyword is set.
        if (isDataInitiated && isInitView) {
            prepareData()
        }
    }

    override fun setTitleText(content: String) {
        super.setTitleText(content)

        // Setting the same keyword again starts no duplicate request.
        if (content == keyword) {
            return
        }
        this.keyword = content

        if (!dataInitiated) {
            return
        }
        mPresenter?.onDestroy()
        showLoading()

        onRefresh(swipeRefreshView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun prepareData() {
        netType = arguments?.getString("net_type") ?: "global"

        if (!TextUtils.isEmpty(keyword)) {
            mPresenter?.onDestroy()
            showLoading()

            onRefresh(swipeRefreshView)
        }
        dataInitiated = true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page makes bindResult replace the list instead of appending. The first request
        // always asks for page 1.
        page = 0
        when (netType) {
            "global" -> {
                mPresenter?.searchPosts(1, keyword)
            }
            "limit_circle" -> {
                // Relies on arguments being present, which newInstance always ensures.
                mPresenter?.searchPosts(1, keyword, arguments!!.getString("circle_id", ""))
            }
        }
    }

    private fun createAdapter(nodes: ArrayList<PostSearchCircleBean.ResultBean>?): PostSearchCircleAdapter {
        val recommendedCircleAdapter = PostSearchCircleAdapter()
        recommendedCircleAdapter.items = nodes
        recommendedCircleAdapter.setTitle(PostSearchCircleFragment::class.java.name)
        recommendedCircleAdapter.listener = PostSearchItemListener(this)
        return recommendedCircleAdapter
    }

    private fun bindResult(result: PostSearchCircleBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()

        val hits = result?.result
        // Load-more stays enabled only when a response has at least 10 hits. For example, 7 hits
        // disables it, which replaces the is_loadmore setting after the first result.
        swipeRefreshView.setEnableLoadMore((hits?.size ?: 0) >= 10)
        if (page == 0) {
            if (hits != null && hits.size > 0) {
                val adapter = recyclerView.adapter as PostSearchCircleAdapter
                adapter.items = hits

                showSuccess()
                page++
            } else {
                // With no hits, page stays at 0, so a later refresh or load-more still counts as a
                // first page.
                showEmpty("搜索结果为空", R.drawable.empty_search_content)
            }
        } else {
            val adapter = recyclerView.adapter as PostSearchCircleAdapter
            // Later pages append to the current items. page advances even when hits is null.
            hits?.let { adapter.items?.addAll(it) }
            page++
        }
        recyclerView.adapter.notifyDataSetChanged()
    }

    /**
     * Articles take the extract, cover image and title and are flagged as articles. Other posts
     * take their content and topic name with an empty image. tbkRelationId and id are copied in
     * both cases.
     */
    internal fun toRecommendedBean(bean: PostSearchCircleBean.ResultBean): RecommendedBean.ResultBean {
        val recommended = RecommendedBean.ResultBean()
        if (bean.mediaType == "article") {
            recommended.content = bean.articleExtractContent
            recommended.communityImg = bean.articleCoverImgUrl
            recommended.topicName = bean.articleTitle
            recommended.isArticle = true
        } else {
            recommended.content = bean.content
            recommended.communityImg = ""
            recommended.topicName = bean.topicName
            recommended.id = bean.id
        }
        recommended.tbkRelationId = bean.tbkRelationId

        recommended.id = bean.id
        return recommended
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (netType) {
            "global" -> {
                // Since page counts the pages already bound, with one page shown (page 1) this
                // requests page 2.
                mPresenter?.searchPosts(page + 1, keyword)
            }
            "limit_circle" -> {
                mPresenter?.searchPosts(page + 1, keyword, arguments!!.getString("circle_id", ""))
            }
        }
    }

    override fun onCollected(data: JsonObject?, position: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    override fun onIntegralUpdated(position: Int, bean: IntegralBean?) {
        // Does nothing when the result is null or the fragment has no context. Otherwise
        // updateTotal is handed to prepare.
        bean?.result?.let { result ->
            val updateTotal = result.updateTotal
            context?.let {
                prepare(it, updateTotal)
            }
        }
    }

    override fun onSearchResult(bean: PostSearchCircleBean?) {
        bindResult(bean)
    }

    override fun onRequestStart() {
    }

    override fun onRequestComplete() {
    }

    override fun isIgnored(): Boolean = true
}
