/*
 * Shows goods-review search results in a two-column staggered grid, with pages fetched through the
 * presenter. initView reads the goods ids from the intent. It then sets up load-more, the
 * listeners, the grid, the item width and the adapter, in that order, because the width needs the
 * grid's decoration and the adapter needs the width. search and onLoadMore call publish with page
 * + 1, and replies come back through showRecommendList to showGoodsList, which replaces the list
 * on the first page, appends after that, and advances page. EventBus handlers rerun the search
 * after login, drop a blacklisted user's items, and update follow state in the list held at
 * position 2.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.GoodsReviewItemAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.middleUI.list.SpacesItemDecoration
import com.brasanix.circle.model.RecommendIntegralRequest
import com.brasanix.circle.presenter.SearchGoodsReviewPresenter
import com.brasanix.circle.view.PostView
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_search_goods_review.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchGoodsReviewActivity : CircleBaseActivity<RecommendIntegralRequest, PostView, SearchGoodsReviewPresenter>(),
    PostView, OnRefreshLoadMoreListener {
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    companion object {}

    override fun onEmpty() {
    }

    override fun isIgnored(): Boolean = true

    override fun initData() {
    }

    /**
     * search refuses to run while this is null or empty, and onLoadMore reads it with !!.
     */
    internal var keyword: String? = null
    /**
     * Taken from the "list" intent extra in initView and sent with every publish call.
     */
    private var goodsIds: IntArray? = null
    /**
     * Counts the pages shown so far. 0 means the next reply replaces the list, and each request
     * asks for page + 1.
     */
    private var page = 0
    /**
     * Readable from outside so RecommendLikeObserver can patch its items. It stays null until
     * initAdapter runs.
     */
    var goodsAdapter: GoodsReviewItemAdapter? = null
        private set
    private var itemDecoration: SpacesItemDecoration? = null

    private var itemWidth = 0
    internal var pageSize = 0

    /**
     * 一个item的宽度计算，
     */
    private fun computeItemWidth() {
        val sWidht = ScreenUtils.getScreenWidth(this)
        Log.e("computeWidth", "sWidht: $sWidht")
        val margin = (recyclerView.layoutParams as SmartRefreshLayout.LayoutParams).run {
            leftMargin + rightMargin
        }
        Log.e("computeWidth", "margin: $margin")
        Log.e("computeWidth", "mDecoration.space: ${itemDecoration?.spacing}")

        // itemDecoration is only set in configRecyclerView, so that must run first. With a 1080 px
        // screen, 20 px of margins and spacing 15, the width is (1080 - 20) / 2 - 30 = 500.
        itemWidth = (sWidht - margin) / 2 - 2 * itemDecoration!!.spacing
        Log.e("computeWidth", "itemW: ${itemWidth}")
    }

    /**
     * Both listeners are built when the activity is constructed and keep a reference to it.
     */
    private val clickListener = SearchGoodsClickListener(this)
    private val pageListener = SearchGoodsShareListener(this)

    /**
     * prepare gets updateTotal only when both the reply and its inner result are non-null.
     */
    override fun onIntegralResult(next: Int, result: IntegralBean?) {
        if (result != null) {
            val bean = result.result
            if (bean != null) {
                prepare(this, bean.updateTotal)
            }
        }
    }

    private fun createAdapter(data: ArrayList<Any>): GoodsReviewItemAdapter {
        val adapter = GoodsReviewItemAdapter(this, itemWidth)
        adapter.items = data
        adapter.itemListener = GoodsReviewClickListener(this)
        // The callback receives the adapter wrapped in an ObjectRef rather than the activity's
        // field.
        adapter.callback = SearchGoodsReviewListener(this, kotlin.jvm.internal.Ref.ObjectRef<GoodsReviewItemAdapter>().apply { element = adapter })
        return adapter
    }

    /***
     * 初始化，adapter
     */
    private fun initAdapter() {
        goodsAdapter = createAdapter(ArrayList())
        recyclerView.adapter = goodsAdapter
    }

    private fun configRecyclerView() {

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The spacing is the screen density truncated to an int, times 5, so a density of 2.75
        // gives 10 px. The decoration is also kept for computeItemWidth.
        recyclerView.addItemDecoration(SpacesItemDecoration(DensityUtils.getDensity(this@SearchGoodsReviewActivity).toInt() * 5).also { itemDecoration = it })
        layoutManager.isAutoMeasureEnabled = true
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and zero duration, the notify calls in this class redraw
        // items without a cross-fade.
        recyclerView.itemAnimator.changeDuration = 0
        recyclerView.layoutManager = layoutManager

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This uses the layoutManager captured from configRecyclerView, so span
                // assignments are recomputed on every scroll step.
                layoutManager.invalidateSpanAssignments()
            }
        })
    }

    /***
     * 配置下拉刷新，上拉加载
     */
    private fun configRefresh() {
        // Pull-down refresh is off, and only load-more at the bottom is enabled.
        swipeRefreshView.setEnableRefresh(false)
        swipeRefreshView.setEnableLoadMore(true)
    }

    private fun hideKeyboard(et: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0) //强制隐藏键盘
    }

    /**
     * 显示数据
     *
     * @param data
     */
    private fun showGoodsList(data: RecommendedBean?) {
        val result = data?.result
        // On the first page, an empty or null result shows the empty state and leaves page at 0
        // and the old items in place.
        if (page == 0) {
            if (result != null && result.size > 0) {
                goodsAdapter?.items?.clear()
                goodsAdapter?.items?.addAll(result)
                showSuccess()
                // After a first reply of 10 items, page is 1, so the next request asks for page 2.
                page++
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else if (result != null) {
            // Later pages append; a reply without a result list adds nothing.
            goodsAdapter?.items?.addAll(result)
            page++
        }
        // The adapter is notified in every branch, including the empty one.
        goodsAdapter?.notifyDataSetChanged()
    }

    /**
     * 数据加载失败
     */
    private fun showError(e: Throwable) {
        // Failures on later pages show nothing, and only the first page swaps in the network-error
        // view. A server message is shown when it is not empty.
        if (page == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showNetWork()
                }
            } else {
                showNetWork()
            }
        }
    }

    override fun showRecommendList(data: RecommendedBean?) {
        showGoodsList(data)
    }

    /**
     * 搜索
     */
    fun search() {
        // TextUtils.isEmpty treats null and "" alike, so either one shows a toast and sends no
        // request.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showOnMainThread("请输入您要搜索的关键词")
            return
        }
        hideKeyboard(etKeyword)
        // Resetting page makes showGoodsList replace the current list instead of appending to it.
        page = 0
        mPresenter?.publish(keyword!!, page + 1,goodsIds!!)
    }


    override fun initView() {
        goodsIds = intent.getIntArrayExtra("list")
        configRefresh()
        setClick()
        configRecyclerView()
        computeItemWidth()
        initAdapter()
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_search_goods_review
    }

    override fun getTitleBarView(): TitleBar? {
        TODO("not implemented")
    }

    override fun getLoadSirView(): Any? {
        return llContent
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Reruns the search with the current keyword on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        search()
    }

    /**
     * Uses the default thread mode, so it runs on the thread that posted the event. Events of type
     * 1 are ignored.
     */
    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        val tag = bean.type
        if (tag == 1) return

        val toRemove = ArrayList<Any>()
        // Matches are collected first and removed afterwards, so every item from that user goes,
        // such as all of user 42's reviews.
        goodsAdapter?.items?.filterTo(toRemove) { it is RecommendedBean.ResultBean && it.appUserid == bean.userId }

        goodsAdapter?.items?.removeAll(toRemove)
        toRemove.clear()

        goodsAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(follow: RefreshFollowEvent) {
        val beans = goodsAdapter?.items
        if (beans != null) {
            // Position 2 is expected to hold a list of CommendListBean.ResultBean. Only the first
            // bean whose userId matches gets hadFocus "1" or "0" and clears init on the list's
            // first bean. Then only position 2 is redrawn, and the method returns.
            if (beans.size > 2 && beans[2] is List<*>) {
                val bb = beans[2] as List<CommendListBean.ResultBean>
                for (bean in bb) {
                    if (bean.userId != null && bean.userId == follow.userId) {
                        bean.hadFocus = if (follow.isFollow) "1" else "0"
                        bb[0].init = false
                        goodsAdapter?.notifyItemChanged(2)
                        return
                    }
                }
            }
        }
    }

    private fun setClick() {
        // The clear button and cancel share one click listener. Typing and the editor action each
        // get their own.
        this.clearText?.setOnClickListener(clickListener)
        this.tvCancel.setOnClickListener(clickListener)
        this.etKeyword?.addTextChangedListener(SearchKeywordWatcher(this))
        this.etKeyword?.setOnEditorActionListener(SearchGoodsReviewEditorActionListener(this))
    }

    /**
     * 按文章或帖子类型取出展示用的内容、封面、标题和id
     */
    private fun createBriefBean(bean: RecommendedBean.ResultBean): RecommendedBean.ResultBean {
        // Article-type beans take the extracted content, cover image and title, other types take
        // the post's own fields, and the id is copied in both cases.
        val briefBean = RecommendedBean.ResultBean()
        if (bean.mediaType == "article") {
            briefBean.content = bean.articleExtractContent
            briefBean.communityImg = bean.articleCoverImgUrl
            briefBean.topicName = bean.articleTitle
            briefBean.setArticle(true)
        } else {
            briefBean.content = bean.content
            briefBean.communityImg = bean.communityImg
            briefBean.topicName = bean.topicName
        }
        briefBean.id = bean.id
        return briefBean
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page after the last one shown is sent, and showGoodsList advances page when results
        // come back.
        mPresenter?.publish(keyword!!, page + 1,goodsIds!!)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        TODO("not implemented")
    }

    /**
     * Errors go to showError, which reacts only while page is 0.
     */
    override fun onLoadFailed(t: Throwable) {
        showError(t)
    }
}
