/*
 * Shows a logged-in user's followed-content feed as one RecyclerView built from stacked
 * sub-adapters: a joined-circles row, a pending-post card, followed answers, followed shops, the
 * paged post list and an error/empty footer. A presenter fetches each section and calls back
 * through the CircleHomeView methods. Each callback fills the matching adapter and writes its list
 * to PrefsCache, so the next prepareData can paint cached data before refreshing. Paging state
 * lives in pageIndex19 and loadingInProgress, which are shared by pull-to-refresh, load-more,
 * retry and the result callbacks. EventBus events remove blocked users' posts, reload after login
 * and show or hide the pending-post card.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.fastjson.JSON
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.utils.FileLogger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.ErrorEmptyAdapter
import com.brasanix.circle.adapter.FindMyCircleAdapter
import com.brasanix.circle.adapter.HomeIssuePostAdapter
import com.brasanix.circle.adapter.RecommendFollowAnswersList
import com.brasanix.circle.adapter.RecommendFollowShop
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.DynamicInfoBean
import com.brasanix.circle.bean.FollowShopBean
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.bean.SavePostEvent
import com.brasanix.circle.model.FollowRequest
import com.brasanix.circle.presenter.NoteListPresenter
import com.brasanix.circle.view.CircleHomeView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.prefs.PrefsCache
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class RecommendedFragment : CircleBaseFragment<FollowRequest, CircleHomeView, NoteListPresenter>(), OnRefreshLoadMoreListener, CircleHomeView {

    /**
     * Exposes mPresenter to other classes in the package, the same object presenterOf returns.
     */
    internal val presenter get() = mPresenter
    private var delegateAdapter: DelegateAdapter? = null
    internal var recommendedAdapter: RecommendedAdapter? = null
    private var findMyCircleAdapter: FindMyCircleAdapter? = null
    private var homeIssuePostAdapter: HomeIssuePostAdapter? = null
    private var followAnswersAdapter: RecommendFollowAnswersList? = null
    private var followShopAdapter: RecommendFollowShop? = null
    private var errorEmptyAdapter: ErrorEmptyAdapter? = null
    internal var totalDy = 0
    //记录已加载的页数
    private var pageIndex19 = 0
    //记录是否为首次
    private var firstLoad = true
    /**
     * Sub-adapters in display order; DelegateAdapter stacks them top to bottom in the order of
     * this list.
     */
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()
    //记录下拉刷新从0开始
    private var cursor = "0"
    private var userFilter = ""
    internal val helper = RecommendedShareListener(this)
    override fun getLayoutUI(): Int {
        return R.layout.fragment_recommended
    }

    /**
     * Holds the argument keys and accessors that let outside code read loading state, trigger a
     * retry or reach the presenter without touching private members.
     */
    companion object RecommendedFragmentFactory {

        private var netTypeKey = "net_type"
        private var followNetKey = "follow_net"

        fun getFollowNetKey(): String {
            return followNetKey
        }

        fun getNetTypeKey(): String {
            return netTypeKey
        }

        fun isLoading(fragment: RecommendedFragment) = fragment.loadingInProgress

        /**
         * Runs retryLoad, which clears the feed and requests page 1 again.
         */
        fun refreshData(fragment: RecommendedFragment) = fragment.retryLoad()

        fun presenterOf(fragment: RecommendedFragment) = fragment.mPresenter

        /**
         * The two booleans decide whether pull-to-refresh and load-more start enabled;
         * initRefreshLayout reads them, and a missing key counts as false. netType is stored under
         * getNetTypeKey only when it is non-empty.
         */
        fun newInstance(isRefresh: Boolean, isLoadMore: Boolean, netType: String): RecommendedFragment {
            val arguments = Bundle()
            arguments.putBoolean("is_refresh", isRefresh)
            arguments.putBoolean("is_loadmore", isLoadMore)
            if (!TextUtils.isEmpty(netType)) {
                arguments.putString(getNetTypeKey(), netType)
            }
            val fragment = RecommendedFragment()
            fragment.setArguments(arguments)
            return fragment
        }
    }

    //是否是刷新状态
    internal var loadingInProgress = false

    /**
     * Order matters: initLayoutManager creates delegateAdapter before initAdapters hands it the
     * adapter list, otherwise the null-safe setAdapters call would be skipped and nothing would
     * show. The EventBus registration here is paired with unregister in onDestroy.
     */
    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        initRefreshLayout()
        initScrollListeners()
        initLayoutManager()
        initAdapters()
    }

    private fun initAdapters() {
        // The feed starts with an empty mutable list, so later clear and addAll calls work on it.
        recommendedAdapter = createAdapter(ArrayList())
        findMyCircleAdapter = FindMyCircleAdapter()
        findMyCircleAdapter?.setListener(RecommendedFragmentCircleListener(this))
        followAnswersAdapter = RecommendFollowAnswersList()
        followShopAdapter = RecommendFollowShop()
        errorEmptyAdapter = ErrorEmptyAdapter()
        homeIssuePostAdapter = HomeIssuePostAdapter()
        errorEmptyAdapter?.setListener(RecommendedRetryListener(this))
        //必须按顺序添加
        adapters.add(findMyCircleAdapter!!)
        adapters.add(homeIssuePostAdapter!!)
        adapters.add(followAnswersAdapter!!)
        adapters.add(followShopAdapter!!)
        adapters.add(recommendedAdapter!!)

        // The error/empty adapter goes last so its status row sits below the feed.
        adapters.add(errorEmptyAdapter!!)
        delegateAdapter?.setAdapters(adapters)
        delegateAdapter?.notifyDataSetChanged()
    }

    //清空列表后重新请求第一页
    private fun retryLoad() {
        recommendedAdapter?.recommendedBeans?.clear()
        recommendedAdapter?.notifyDataSetChanged()
        // Status 3 is set while the request is in flight; onRecommendedSuccess or onLoadError
        // later replaces it with 4, 2 or 1.
        errorEmptyAdapter?.setStatus(3)
        // Resetting to 0 makes the next successful reply replace the list instead of appending to
        // it.
        pageIndex19 = 0
        loadingInProgress = true
        // Only the post list is requested; the side sections keep their current data.
        mPresenter?.loadNoteListByScanType(1, cursor)
    }

    private fun initScrollListeners() {
        //生命周期监听，恢复时刷新点赞
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                // Counts how many items were changed, so the adapter is redrawn only when
                // something changed.
                var count = 0
                val beans = recommendedAdapter?.recommendedBeans
                if (beans != null) {
                    val beansCount = beans.size
                    for (index in 0 until beansCount) {
                        val appletDataBean = beans[index]
                        // Each item whose id isSelectedId accepts and that is not yet liked is
                        // marked liked, and its string like count is bumped, e.g. "12" becomes
                        // "13". A null likeCount leaves the count as it is, but the item still
                        // counts as changed.
                        if (appletDataBean != null && isSelectedId(appletDataBean.id)) {
                            if (beans[index]?.isLike != "1") {
                                //是否点赞
                                recommendedAdapter?.recommendedBeans?.get(index)?.isLike = "1"
                                //点赞数据+1
                                val likeCount = recommendedAdapter?.recommendedBeans?.get(index)?.likeCount
                                val likeCountInt = likeCount?.toInt()
                                if (likeCountInt != null) {
                                    recommendedAdapter?.recommendedBeans?.get(index)?.likeCount = (likeCountInt + 1).toString()
                                }
                                count++
                            }

                        }
                    }
                }
                if (count > 0) {
                    //刷新列表
                    recommendedAdapter?.notifyDataSetChanged()
                }
            }
        }
        observeActivity(observer)

        //加一个虚拟控件监听滑动距离来显示隐藏回顶按钮
        val vRv = View(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the back-to-top button is updated
                // once scrolling stops. With a 1920px screen, an offset of 2000 shows it and 1500
                // hides it.
                if (newState == 0) {
                    FileLogger.verbose("DaLongScrollY", "${vRv.scrollY}     ${ScreenUtils.getScreenHeight(context)}")
                    icoSlidingTop.visibility = if (vRv.scrollY > ScreenUtils.getScreenHeight(context)) View.VISIBLE else View.GONE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                vRv.scrollBy(0, dy)
            }
        })
        icoSlidingTop.setOnClickListener(RecommendedScrollToTopListener(this, vRv))
    }

    private fun initLayoutManager() {
        //初始化帖子列表DelegateAdapter
        val layoutManager19 = VirtualLayoutManager(context!!)
        // DelegateAdapter lays out through VirtualLayoutManager; false keeps each sub-adapter's
        // view types separate rather than shared.
        delegateAdapter = DelegateAdapter(layoutManager19, false)
        //关联adapter
        val linearLayoutManager = LinearLayoutManager(context!!)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // The RecyclerView uses the virtual layout manager that delegateAdapter was built with.
        recyclerView.setLayoutManager(layoutManager19)
        recyclerView.setAdapter(delegateAdapter)
    }

    private fun initRefreshLayout() {
        //自定义header
        val header = BrasanixHeader(context)
        //自定义refreshHeader
        swipeRefreshView.setRefreshHeader(header)
        //自定义header高、dp
        swipeRefreshView.setHeaderHeight(50f)
        //下拉最大高度
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        //刷新监听器
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // Missing arguments or keys leave refresh and load-more disabled.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")
                ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")
                ?: false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        // Reloads only when both isDataInitiated and isInitView hold, so a login that arrives
        // before the view exists does nothing here.
        if (isDataInitiated) {
            if (isInitView) {
                //触发加载数据
                prepareData()
            }
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Type 1 events are
     * ignored. For other events, every feed item whose appUserid equals the event's userId is
     * collected first and removed afterwards, so the list is not modified while forEach walks it.
     */
    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        if (bean.type == 1) {
            return
        }
        val blackUserId = bean.userId
        val deleteList = ArrayList<RecommendedBean.ResultBean>()
        recommendedAdapter?.recommendedBeans?.forEach { bean ->
            if (bean.appUserid == blackUserId) {
                deleteList.add(bean)
            }
        }
        recommendedAdapter?.recommendedBeans?.removeAll(deleteList)
        recommendedAdapter?.notifyDataSetChanged()
    }

    override fun prepareData() {
        // Logged-out users trigger no requests at all.
        if (!AppPrefs.isLoggedIn()) {
            return
        }
        firstLoad = false
        val cacheString = PrefsCache.getString("focus")
        // With no "focus" cache, the loading view shows and the post list plus three side sections
        // are requested. With a cache, the cached data is shown at once and autoRefresh starts a
        // pull-to-refresh, whose onRefresh sends the same four requests.
        if (TextUtils.isEmpty(cacheString)) {
            showLoading()
            pageIndex19 = 0
            loadingInProgress = true
            mPresenter?.loadNoteListByScanType(1, cursor)
            mPresenter?.loadUserFollows()
            mPresenter?.loadUserNotes()
            mPresenter?.loadTopNotes()
        } else {
            showSuccess()
            restoreCachedData(cacheString)
            swipeRefreshView.autoRefresh()
        }
    }

    /**
     * Each section is parsed from its own PrefsCache key, and parse exceptions are swallowed so
     * that section keeps its current state. The feed list is replaced by the parsed list, so later
     * appends go into that list.
     */
    private fun restoreCachedData(cacheString: String?) {
        try {
            var datas = JSON.parseArray(cacheString, RecommendedBean.ResultBean::class.java)
            if (datas == null || datas.isEmpty()) {
                return
            }
            recommendedAdapter?.recommendedBeans = datas as ArrayList<RecommendedBean.ResultBean>?
            recommendedAdapter?.notifyDataSetChanged()
        } catch (ex: Throwable) {
        }
        val circleCacheString = PrefsCache.getString("my_circle")
        if (!TextUtils.isEmpty(circleCacheString)) {
            try {
                val circleDatas = JSON.parseArray<DynamicInfoBean.ResultBean>(circleCacheString, DynamicInfoBean.ResultBean::class.java)
                if (circleDatas == null || circleDatas.isEmpty()) {
                    findMyCircleAdapter?.setItemCount(0)
                    findMyCircleAdapter?.notifyDataSetChanged()
                    return
                }
                val bean = ArrayList<DynamicInfoBean.ResultBean>()
                circleDatas.forEach {
                    bean.add(it)
                }
                // Sections get a row count of 1 when they have data and 0 when they do not, the
                // same convention the presenter callbacks use.
                findMyCircleAdapter?.setItemCount(1)
                findMyCircleAdapter?.beans = bean
                findMyCircleAdapter?.notifyDataSetChanged()
            } catch (ex: Throwable) {

            }
        }
        val shopCache = PrefsCache.getString("my_shop")
        if (!TextUtils.isEmpty(shopCache)) {
            try {
                val shopDatas = JSON.parseArray(shopCache, FollowShopBean.ResultBean::class.java)
                if (shopDatas == null || shopDatas.isEmpty()) {
                    followShopAdapter?.setItemCount(0)
                    followShopAdapter?.notifyDataSetChanged()
                    return
                }
                followShopAdapter?.setItemCount(1)
                followShopAdapter?.beans = shopDatas
                followShopAdapter?.notifyDataSetChanged()
            } catch (ex: Throwable) {

            }
        }
        val answerCache = PrefsCache.getString("my_answer")
        if (!TextUtils.isEmpty(answerCache)) {
            try {
                val answerDatas = JSON.parseArray(answerCache, HomeFollowAnswerBean.ResultBean::class.java)
                if (answerDatas == null || answerDatas.isEmpty()) {
                    followAnswersAdapter?.setItemCount(0)
                    followAnswersAdapter?.notifyDataSetChanged()
                    return
                }
                followAnswersAdapter?.setItemCount(1)
                followAnswersAdapter?.beans = answerDatas
                followAnswersAdapter?.notifyDataSetChanged()
            } catch (ex: Throwable) {
            }
        }
    }

    override fun onLoadError(ex: Throwable?) {
        // Clearing the flag lets isLoading report idle again.
        loadingInProgress = false
        showLoadError(ex)
    }

    private fun showLoadError(ex: Throwable?) {
        showSuccess()
        val swipeToLoadLayout = swipeRefreshView
        swipeToLoadLayout.finishRefresh()
        swipeToLoadLayout.finishLoadMore()
        // Only a failed first page clears the list and shows the error state; a failed load-more
        // keeps the items already shown.
        if (pageIndex19 == 0) {
            recommendedAdapter?.recommendedBeans?.clear()
            recommendedAdapter?.notifyDataSetChanged()
            //错误状态
            errorEmptyAdapter?.setStatus(1)
        }
    }

    override fun onRecommendedSuccess(bean19: RecommendedBean?) {
        loadingInProgress = false
        showRecommendedResult(bean19)
    }

    private fun showRecommendedResult(bean19: RecommendedBean?) {
        //新数据加载成功，隐藏刷新结束进度
        val refreshView = swipeRefreshView
        refreshView.finishRefresh()
        refreshView.finishLoadMore()
        //如果返回结果为null或者返回数量小于10，判定不允许启用加载更多
        val dataList = bean19?.result
        // A page of fewer than 10 items, or a null result, turns load-more off. For example, 7
        // items disable it and 10 keep it on.
        refreshView.setEnableLoadMore((dataList?.size ?: 0) >= 10)
        //判定是否为第1次加载数据
        if (pageIndex19 == 0) {
            //第一次加载
            if (dataList != null && dataList.size > 0) {
                //填充数据
                recommendedAdapter?.recommendedBeans = dataList
                //复制到缓存
                PrefsCache.putString2("focus", dataList.toString())
                showSuccess()
                //正常状态
                errorEmptyAdapter?.setStatus(4)
                // After a non-empty first page pageIndex19 becomes 1, so the next onLoadMore asks
                // for page 2.
                pageIndex19++
            } else {
                // An empty first page blanks the cache, so the next prepareData requests fresh
                // data instead of restoring from the cache.
                PrefsCache.putString2("focus", "")
                recommendedAdapter?.recommendedBeans?.clear()
                //空数据状态
                errorEmptyAdapter?.setStatus(2)
            }
        } else {
            // Later pages are appended, and pageIndex19 advances even when the list is null.
            errorEmptyAdapter?.setStatus(4)
            if (dataList != null) {
                recommendedAdapter?.recommendedBeans?.addAll(dataList)
            }
            pageIndex19++
        }
        recommendedAdapter?.notifyDataSetChanged()
    }

    /**
     * Side-section errors only end the loading view; data already shown stays in place.
     */
    override fun onFollowError(ex: Throwable?) {
        showSuccess()
    }

    override fun onDataError(ex: Throwable?) {
        showSuccess()
    }

    override fun onExtraDataError(ex: Throwable?) {
        showSuccess()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.HomeAttentionPage)
    }

    private fun createAdapter(beans: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        val adapter19 = RecommendedAdapter()
        adapter19.recommendedBeans = beans
        adapter19.recommendedListener = RecommendedItemClickListener(this)
        return adapter19
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        FileLogger.verbose("DaLong", "开始下拉刷新")
        // Resets paging so the reply replaces the feed, and reloads all four sections.
        pageIndex19 = 0
        loadingInProgress = true
        mPresenter?.loadNoteListByScanType(1, cursor)
        mPresenter?.loadUserNotes()
        mPresenter?.loadUserFollows()
        mPresenter?.loadTopNotes()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingInProgress = true
        // Requests the page after the last loaded one; pageIndex19 advances only when
        // onRecommendedSuccess handles the reply.
        mPresenter?.loadNoteListByScanType(pageIndex19 + 1, cursor)
    }

    override fun onCollectSuccess(response: com.google.gson.JsonObject, position: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    override fun onIntegralUpdated(code: Int, bean: IntegralBean?) {
        val updateIntegral = bean?.result?.updateTotal
        // prepare is called only when updateTotal is non-null and a context is attached.
        if (updateIntegral != null) {
            val activity = context
            if (activity != null) {
                prepare(activity, updateIntegral)
            }
        }
    }

    override fun onRequestStart() {}

    override fun onRequestEnd() {}

    override fun isIgnored(): Boolean {
        return false
    }

    /**
     * A non-empty result is cached under "my_circle" and shown as one row; an empty or null result
     * hides the row and blanks the cache. onFollowShops and onFollowAnswers follow the same
     * pattern with "my_shop" and "my_answer".
     */
    override fun onDynamicInfo(bean: DynamicInfoBean?) {
        showSuccess()
        val result = bean?.result
        if (result != null && result.size > 0) {
            PrefsCache.putString2("my_circle", result.toString())
            findMyCircleAdapter?.setItemCount(1)
            findMyCircleAdapter?.beans = result
            findMyCircleAdapter?.notifyDataSetChanged()
        } else {
            findMyCircleAdapter?.setItemCount(0)
            findMyCircleAdapter?.notifyDataSetChanged()
            PrefsCache.putString2("my_circle", "")
        }

    }

    override fun onFollowShops(bean: FollowShopBean?) {
        showSuccess()
        val result = bean?.result
        if (result != null && result.size > 0) {
            PrefsCache.putString2("my_shop", result.toString())
            followShopAdapter?.setItemCount(1)
            followShopAdapter?.beans = result
            followShopAdapter?.notifyDataSetChanged()
        } else {
            followShopAdapter?.setItemCount(0)
            followShopAdapter?.notifyDataSetChanged()
            PrefsCache.putString2("my_shop", "")
        }
    }

    override fun onFollowAnswers(bean: HomeFollowAnswerBean?) {
        showSuccess()
        val result = bean?.result
        if (result != null && result.size > 0) {
            PrefsCache.putString2("my_answer", result.toString())
            followAnswersAdapter?.setItemCount(1)
            followAnswersAdapter?.beans = result
            followAnswersAdapter?.notifyDataSetChanged()
        } else {
            followAnswersAdapter?.setItemCount(0)
            followAnswersAdapter?.notifyDataSetChanged()
            PrefsCache.putString2("my_answer", "")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment is hidden after its view exists, a pending-post card that is showing
        // (count 1) is hidden.
        if (!isVisibleToUser) {
            if (isViewInitiated) {
                if (homeIssuePostAdapter != null && homeIssuePostAdapter!!.count == 1) {
                    homeIssuePostAdapter!!.count = 0
                    homeIssuePostAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onUserVisible(isVisibleToUser: Boolean) {
        super.onUserVisible(isVisibleToUser)
        // swipeRefreshView is a synthetic view lookup and can be null when the view is gone.
        // Refresh stays enabled only while the fragment is visible, and the setter runs only when
        // the state actually changes.
        if (swipeRefreshView == null) {
            return
        }
        if (swipeRefreshView.isEnableRefresh != isVisibleToUser) {
            swipeRefreshView.setEnableRefresh(isVisibleToUser)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping also hides the pending-post card, so it shows again only after a new
        // SavePostEvent.
        if (homeIssuePostAdapter != null && homeIssuePostAdapter!!.count == 1) {
            homeIssuePostAdapter!!.count = 0
            homeIssuePostAdapter!!.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun refreshIssuePost(event: SavePostEvent) {
        // Shows the card only when the event asks for it and carries a bean; any other event hides
        // it.
        if (event.isShow && event.savePostBean != null) {
            homeIssuePostAdapter?.count = 1
            homeIssuePostAdapter?.post = event.savePostBean!!
            homeIssuePostAdapter?.notifyDataSetChanged()
        } else {
            homeIssuePostAdapter?.count = 0
            homeIssuePostAdapter?.notifyDataSetChanged()
        }
    }
}
