/*
 * Shows a paged list of recommended posts in a pull-to-refresh RecyclerView, with a group of
 * recommended users placed at list index 2. initView builds the refresh layout, layout manager and
 * scroll listeners, then fills the adapter from cached JSON that is read once and cleared.
 * prepareData shows that cached data, or calls refresh, which resets the page and asks the
 * presenter for the user list. onCommendListLoaded and resetCommendList then request posts, and
 * handleRecommendedList merges each page and advances the page counter. EventBus events for login,
 * blacklisting and follow changes update the list, and follow changes made here are also posted to
 * the bus and received back by this fragment.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.miteria.common.utils.FileLogger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CircleFollowRepository
import com.brasanix.circle.presenter.UserPostPresenter
import com.brasanix.circle.view.UserPostView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.config.DefaultConfig
import com.brasanix.tools.prefs.PrefsCache
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_find_post_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostRecommendedItemFragment : CircleBaseFragment<CircleFollowRepository, UserPostView, UserPostPresenter>(), UserPostView, OnRefreshLoadMoreListener {

    /**
     * Exposes mPresenter to other classes in the module.
     */
    internal val presenter get() = mPresenter
    override fun isIgnored(): Boolean {
        return true
    }

    /**
     * Holds a mixed list of RecommendedBean.ResultBean posts, plus at most one
     * List<CommendListBean.ResultBean> user group at index 2.
     */
    var adapter: PostRecommendedItemAdapter? = null
        private set
    /**
     * Read and written only through the companion accessors in this file.
     */
    internal var scrollDistance = 0
    /**
     * Set when the first page fails, so the next prepareData loads from the network again.
     */
    private var hasLoadError = false
    /**
     * Recommended users; when present, the last element is a placeholder with isAdd set.
     */
    private var commendList: java.util.ArrayList<CommendListBean.ResultBean>? = null
    internal var recommendHelper = PostRecommendedItemShareListener(this)
    /**
     * Becomes false when no cached JSON exists, which makes prepareData fetch from the network.
     */
    private var hasCachedData = true
    /**
     * The next page to request; a page-1 response replaces the list instead of appending to it.
     */
    private var page = 1

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clears DefaultConfig.secondary after parsing, so the cache is used only once. The adapter is
     * created here even with an empty list, so later adapter?. calls find it after initView.
     */
    private fun loadCachedData() {
        val cache2 = DefaultConfig.secondary
        val arrayList = ArrayList<Any>()
        if (!TextUtils.isEmpty(cache2)) {
            cache2?.let { JSON.parseArray(it, RecommendedBean.ResultBean::class.java) }?.forEach { arrayList.add(it) }
            DefaultConfig.secondary = ""
        } else {
            this.hasCachedData = false
        }
        this.adapter = createAdapter(arrayList)
        this.recyclerView.adapter = this.adapter
    }

    private fun setupListeners() {
        // On each resume, marks every post whose id passes isSelectedId and whose isLike is not
        // yet "1" as liked, and raises likeCount by one, e.g. "12" becomes "13". A null likeCount
        // stays null. A single notifyDataSetChanged follows only if at least one post changed.
        observeActivity(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                // Leaves early when either the adapter or its list is null.
                val size: Int = adapter?.dataList?.size ?: return
                var refresh = false
                for (i in 0..size - 1) {
                    if (adapter!!.dataList!![i] is RecommendedBean.ResultBean){
                        val mData: RecommendedBean.ResultBean = adapter!!.dataList!![i] as RecommendedBean.ResultBean
                        //点赞回调
                        if (isSelectedId(mData.id) && mData.isLike != "1") {
                            mData.isLike = "1"
                            mData.likeCount?.toInt()?.let {
                                mData.likeCount = (it + 1).toString()
                            }
                            refresh=true
                        }
                    }
                }
                if (refresh) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
        // Off-screen view that only tracks the list's total vertical scroll offset
        val rvContent = View(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, shows the back-to-top icon once the tracked offset passes
                // one screen height, e.g. 2000 px on a 1920 px screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    FileLogger.verbose("DaLongScrollY",rvContent.scrollY.toString() + "     " + ScreenUtils.getScreenHeight(context))
                    icoSlidingTop.visibility = if (rvContent.scrollY > ScreenUtils.getScreenHeight(context)) View.VISIBLE else View.GONE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Adds every vertical delta to the unattached view's scrollY, which therefore acts
                // as the running total offset.
                rvContent.scrollBy(0, dy)
            }
        })
        // Hands the offset-tracking view to the click listener through a Ref holder.
        icoSlidingTop.setOnClickListener(ScrollTopClickListener(this, kotlin.jvm.internal.Ref.ObjectRef<View>().apply { element = rvContent }))
    }

    private fun setupLayoutManager() {
        val linearLayoutManager = LinearLayoutManager(context!!)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
    }

    private fun setupRefreshLayout() {
        // circleId falls back to an empty string when no "id" argument was given.
        circleId = arguments?.getString("id").orEmpty()
        val brasanixHeader = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(brasanixHeader)
        smartRefreshLayout.setHeaderHeight(50.0f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // Refresh and load-more are off unless newInstance enabled them.
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    override fun getLayoutUI(): Int = R.layout.fragment_find_post_recommended

    /**
     * setupListeners and loadCachedData use recyclerView, so they run after the layout manager is
     * set. The isRegistered check matters because EventBus throws if a subscriber registers twice.
     */
    override fun initView() {
        super.initView()
        setupRefreshLayout()
        setupLayoutManager()
        setupListeners()
        loadCachedData()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The registration lasts until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Skips the network when cached posts were loaded and no first-page error happened.
     */
    override fun prepareData() {
        showLoading()
        if (hasLoadError || !hasCachedData) {
            refresh()
        } else {
            showSuccess()
        }
    }

    /**
     * Only first-page failures change the state view: a ServerResponseException with a message
     * shows that message with the empty image, and anything else shows the generic error. Failures
     * on later pages only stop the refresh and load-more indicators.
     */
    override fun onError12(th: Throwable?) {
        if (page == 1) {
            hasLoadError = true
            if (th is ServerResponseException) {
                if (!TextUtils.isEmpty(th.message)) {
                    th.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showError()
                }
                smartRefreshLayout.finishLoadMore()
                smartRefreshLayout.finishRefresh()
                return
            }
            showError()
        }
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
    }

    /**
     * On the first page, stores the result's toString text under "recommended_list", or an empty
     * string when the result is null.
     */
    override fun showRecommended(recommendedBean: RecommendedBean?) {
        val result = recommendedBean?.result
        if (page == 1) {
            if (result != null) {
                PrefsCache.putString2("recommended_list", result.toString())
            } else {
                PrefsCache.putString2("recommended_list", "")
            }
        }
        handleRecommendedList(recommendedBean)
    }

    /**
     * An empty or missing user list clears the users before posts load. Otherwise an isAdd
     * placeholder is appended. Both paths request posts for the current page.
     */
    override fun onCommendListLoaded(commendListBean: CommendListBean?) {
        val result = commendListBean?.result
        if (commendListBean == null || result == null || result.isEmpty()) {
            resetCommendList()
            return
        }
        this.commendList = result
        this.commendList!!.add(CommendListBean.ResultBean().apply {
            isAdd = true
        })
        mPresenter?.loadPostList(page)
    }

    override fun onCollectSuccess(result: com.google.gson.JsonObject?, position: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    /**
     * position is the user group's index in dataList, and adapterPosition is the user's index
     * inside that group. The code toggles hadFocus between "0" and "1" and posts the matching
     * RefreshFollowEvent, which this fragment receives back in onRefreshFollowEvent.
     */
    override fun onFollowResult(integralBean: IntegralBean?, position: Int, adapterPosition: Int) {
        val recyclerAdapter = recyclerView.adapter
        if (recyclerAdapter != null) {
            val adapter = recyclerAdapter as PostRecommendedItemAdapter
            val list: MutableList<Any> = adapter.dataList!!
            (list.get(position) as List<CommendListBean.ResultBean>).get(0).setInit(false)
            //点击加关注按钮回调
            val mData = (list.get(position) as List<CommendListBean.ResultBean>).get(adapterPosition)
            if (mData.hadFocus == "0") {
                //点击关注回调
                (list.get(position) as List<CommendListBean.ResultBean>).get(adapterPosition).hadFocus = "1"
                postFollowEvent(false, true, mData.userId)
            } else {
                //取消关注回调
                (list.get(position) as List<CommendListBean.ResultBean>).get(adapterPosition).hadFocus = "0"
                postFollowEvent(true, true, mData.userId)
            }
            adapter.notifyDataSetChanged()
        }
        // Passes updateTotal to prepare only when a result came back.
        val result = integralBean?.result
        if (result != null) {
            context?.let { prepare(it, result.updateTotal) }
        }
    }

    override fun onIntegralUpdated(position: Int, integralBean: IntegralBean?) {
        val result = integralBean?.result
        if (result != null) {
            context?.let { prepare(it, result.updateTotal) }
        }
    }

    override fun onOperationFailed(th: Throwable?, position: Int, adapterPosition: Int) {
        ToastUtil.showOnMainThread("操作失败")
    }

    /**
     * The focus listener gets the adapter being built through a Ref holder.
     */
    private fun createAdapter(list: ArrayList<Any>): PostRecommendedItemAdapter {
        return PostRecommendedItemAdapter(context!!).apply {
            dataList = list
            itemListener = PostRecommendedItemActionListener(this@PostRecommendedItemFragment)
            setOnLeaderItemListener(PostRecommendedFocusListener(this@PostRecommendedItemFragment, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { ref -> ref.element = this }))
        }
    }

    private fun handleRecommendedList(recommendedBean: RecommendedBean?) {
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.finishRefresh()
        val recommendedList = recommendedBean?.result
        // Load-more stays on only when a page returns at least 10 items; for example, a page of 7
        // items turns it off.
        smartRefreshLayout.setEnableLoadMore((recommendedList?.size ?: 0) >= 10)
        if (page == 1) {
            // A non-empty first page replaces the list. If there are more than 2 posts and any
            // users, the user group goes in at index 2. With 10 posts, the group sits at index 2
            // and the posts fill indexes 0–1 and 3–10.
            if (recommendedList != null && recommendedList.isNotEmpty()) {
                adapter?.dataList?.clear()
                adapter?.dataList?.addAll(recommendedList)
                commendList?.let {
                    if (adapter?.dataList!!.size > 2 && it.isNotEmpty()) {
                        adapter?.dataList?.add(2, it)
                    }
                }
                showSuccess()
                this.page++
            } else {
                // An empty first page shows the empty state without clearing the list, and page
                // stays 1.
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else {
            // Later pages append whatever arrived and advance page even when the result is null.
            recommendedList?.let { adapter?.dataList?.addAll(it) }
            this.page++
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadNextPage()
    }

    override fun onLoadStart() {

    }

    override fun onLoadEnd() {

    }

    /**
     * With the users cleared, the next first page inserts no group.
     */
    override fun resetCommendList() {
        commendList?.clear()
        mPresenter?.loadPostList(page)
    }

    /**
     * The first-page flow starts with the user list, not the posts.
     */
    fun refresh() {
        this.page = 1
        mPresenter?.loadFocusList(page)
    }

    /**
     * Uses the page that handleRecommendedList has already advanced.
     */
    fun loadNextPage() {
        mPresenter?.loadPostList(page)
    }

    /**
     * Reloads only after both the view and the data were set up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        if (isDataInitiated && isInitView) {
            refresh()
        }
    }

    /**
     * This subscriber has no threadMode, so it runs on the thread that posts the event. Unless
     * type is 1, it removes every post whose appUserid matches. Matches are gathered first and
     * removed afterward, so the list is never changed while it is being iterated.
     */
    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        if (bean.type != 1) {
            val arrayList = ArrayList<Any>()
            adapter?.dataList?.forEach {
                if (it is RecommendedBean.ResultBean && it.appUserid == bean.userId) {
                    arrayList.add(it)
                }
            }
            adapter?.dataList?.removeAll(arrayList)
            arrayList.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(refreshFollowEvent: RefreshFollowEvent) {
        if (adapter == null) {
            return
        }
        val dataList = adapter!!.dataList
        if (dataList == null || dataList.size <= 2 || dataList[2] !is List<*>) {
            return
        }
        val mData = dataList[2] as List<CommendListBean.ResultBean>
        for (resultBean in mData) {
            if (resultBean.userId != null && resultBean.userId == refreshFollowEvent.userId) {
                resultBean.hadFocus = if (refreshFollowEvent.isFollow) "1" else "0"
                mData[0].isInit = false
                adapter!!.notifyItemChanged(2)
                break
            }
        }
    }

    /**
     * Posts the opposite of isFollowed, so true leads to RefreshFollowEvent(false, …). Nothing is
     * posted when hasEvent is false.
     */
    private fun postFollowEvent(isFollowed: Boolean, hasEvent: Boolean, userId: String) {
        if (isFollowed) {
            if (hasEvent) {
                EventBus.getDefault().post(RefreshFollowEvent(false, userId))
            }
        } else if (hasEvent) {
            EventBus.getDefault().post(RefreshFollowEvent(true, userId))
        }
    }

    companion object {
        /**
         * The refresh, load-more and id arguments are read back in setupRefreshLayout. "name" is
         * stored but never read in this file.
         */
        fun newInstance(isRefresh: Boolean = false,isLoadmore: Boolean = false,id: String = "10000", tName: String = "哈哈"): PostRecommendedItemFragment {
            val arguments = Bundle().apply {
                putBoolean("is_refresh", isRefresh)
                putBoolean("is_loadmore", isLoadmore)
                putString("id",id)
                putString("name",tName)
            }
            PostRecommendedItemFragment().also {
                it.arguments = arguments
                return it
            }
        }
        /**
         * Accessors that let other classes reach the fragment's presenter, share listener and
         * scroll distance.
         */
        fun getPresenter(fragment: PostRecommendedItemFragment): UserPostPresenter? {
            return fragment.mPresenter
        }

        fun getRecommendHelper(fragment: PostRecommendedItemFragment): PostRecommendedItemShareListener {
            return fragment.recommendHelper
        }

        fun getScrollDistance(fragment: PostRecommendedItemFragment): Int {
            return fragment.scrollDistance
        }

        fun setScrollDistance(fragment: PostRecommendedItemFragment, i: Int) {
            fragment.scrollDistance = i
        }
    }

}
