/*
 * Shows a two-column staggered feed of recommended notes with pull-to-refresh and paged load-more.
 * initView sets up the refresh layout, grid, scroll listeners and adapter in a fixed order, and
 * fills the adapter from a cached JSON string that is then cleared. prepareData and the refresh
 * callbacks reset or advance page and ask the presenter for data. The NoteView callbacks route the
 * reply to handleRecommendedData or handleError, which replace or append items and end both
 * refresh states. EventBus events remove a blacklisted user's notes, switch follow state inside
 * the list at index 2 and reload page 1 after login.
 */
package com.brasanix.circle.fragment

import kotlin.jvm.internal.Ref
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.alibaba.fastjson.JSON
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.brasanix.circle.R
import com.brasanix.circle.adapter.GoodsReviewItemAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.middleUI.list.SpacesItemDecoration
import com.brasanix.circle.model.RecommendedRequest
import com.brasanix.circle.presenter.CategoryNoteListPresenter
import com.brasanix.circle.view.NoteView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.config.DefaultConfig
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils

import kotlinx.android.synthetic.main.fragment_goods_review_item.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsReviewItemFragment:CircleBaseFragment<RecommendedRequest, NoteView, CategoryNoteListPresenter>(), NoteView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    internal val presenter get() = mPresenter
    internal var position = 0
    /**
     * One-based page index sent with each request. It is reset to 1 by refresh, login and
     * prepareData, raised by load-more, and lowered again when a later page fails.
     */
    private var page = 1
    /**
     * Column width in pixels. It must be computed before createAdapter hands it to the adapter, so
     * initView calls computeItemWidth before initAdapter.
     */
    private var itemWidth: Int = 0
    internal var adapter: GoodsReviewItemAdapter? = null
    private var mDecoration: SpacesItemDecoration? = null
    private val helper =
        GoodsReviewShareMenuListener(
            this
        )
    /**
     * Stays true into the first prepareData only when initAdapter found cached JSON. That first
     * call then shows the cached content at once instead of the loading state.
     */
    private var firstLoad = true

    companion object {
        fun createInstance(is_refresh: Boolean = false, is_loadmore: Boolean = false):GoodsReviewItemFragment{
            val bundle = Bundle()
            bundle.putBoolean("is_refresh",is_refresh)
            bundle.putBoolean("is_loadmore",is_loadmore)
            var fragment= GoodsReviewItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //设置Item宽度
    private fun computeItemWidth() {
        //屏幕宽度
        val sWidth = ScreenUtils.getScreenWidth(context)
        Log.e("computeWidth", "sWidht: $sWidth")
        //item宽度
        val rvLayoutP = recyclerView.layoutParams as SmartRefreshLayout.LayoutParams
        val margins = rvLayoutP.leftMargin + rvLayoutP.rightMargin
        Log.e("computeWidth", "margin: $margins")
        Log.e("computeWidth", "mDecoration.space: ${mDecoration?.spacing}")
        // Takes half the width left after the list's side margins, minus twice the decoration
        // spacing. For example, a 1080 px screen with 20 px margins on each side and spacing 15
        // gives (1080 - 40) / 2 - 30 = 490. This needs mDecoration from configRecyclerView, or the
        // !! throws.
        itemWidth = (sWidth - margins) / 2 - 2 * mDecoration!!.spacing
        Log.e("computeWidth", "itemW: $itemWidth")
    }

    private fun initAdapter() {
        // A non-empty cached JSON array is parsed into ResultBean items to fill the list at once,
        // then cleared so it is used only once. With nothing cached, firstLoad is turned off so
        // prepareData shows the loading state.
        var jsonString = DefaultConfig.recommendedJson
        val items: ArrayList<Any>
        if (!TextUtils.isEmpty(jsonString)) {
            val result = arrayListOf<RecommendedBean.ResultBean>()
            result.addAll(JSON.parseArray(jsonString, RecommendedBean.ResultBean::class.java))
            items = arrayListOf()
            items.addAll(result)
            DefaultConfig.recommendedJson = ""
        } else {
            firstLoad = false
            items = arrayListOf()
        }
        adapter = createAdapter(items)
        recyclerView.adapter = adapter
    }

    private fun initScrollListeners() {
        // On each activity resume, every loaded note whose id passes isSelectedId but whose isLike
        // is not "1" is marked liked and its count raised. The list is redrawn only if at least
        // one note changed.
        observeActivity(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) {
                var num = 0
                val lists = adapter?.items
                if (null != lists && lists.size > 0) {
                    lists.forEachIndexed { index, item ->
                        if (item is RecommendedBean.ResultBean) {
                            var result = item
                            if (isSelectedId(result.id) && result.isLike != "1") {
                                adapter?.items?.get(index)?.let {
                                    (it as RecommendedBean.ResultBean).isLike = "1"
                                }
                                var likeCount = adapter?.items?.get(index)?.let {
                                    (it as RecommendedBean.ResultBean).likeCount?.toInt()
                                }
                                // For example, a likeCount of "12" becomes "13". A null likeCount
                                // keeps its value, though isLike still becomes "1".
                                likeCount?.let {
                                    adapter?.items?.get(index)?.let {
                                        (it as RecommendedBean.ResultBean).likeCount = "${likeCount + 1}"
                                    }
                                }
                                num ++
                            }
                        }
                    }
                    if (num > 0) {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })

        // A detached View used only as a counter. Each onScrolled dy is added to its scrollY, so
        // scrollY holds the total vertical distance scrolled.
        val fakeScrollView = View(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                fakeScrollView.scrollBy(0, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // idle时再刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The back-to-top button shows only once the total scroll exceeds one screen
                    // height, checked when scrolling stops. For example, on a 1920 px screen it
                    // appears after 1921 px and hides again at 1920 or less.
                    ivSlidingTop.visibility =
                        if (fakeScrollView.scrollY > ScreenUtils.getScreenHeight(context)) View.VISIBLE else View.GONE
                }
            }
        })
        // The click listener gets the same counter view through an ObjectRef.
        ivSlidingTop.setOnClickListener(ScrollToTopListener(this,Ref.ObjectRef<View>().apply { element = fakeScrollView }))
    }

    private fun configRecyclerView() {
        val lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Spacing is five times the density truncated to an integer. For example, a density of
        // 2.75 becomes 2, giving 10 px rather than 13.75.
        val spacing = DensityUtils.getDensity(context).toInt() * 5
        mDecoration = SpacesItemDecoration(spacing)
        recyclerView.addItemDecoration(mDecoration)
        lm.isAutoMeasureEnabled = true
        // GAP_HANDLING_NONE together with invalidateSpanAssignments on every scroll makes the grid
        // work out each item's column again as the list moves.
        lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and a change duration of zero, notifyDataSetChanged and
        // notifyItemChanged redraw rows without a fade.
        recyclerView.itemAnimator.changeDuration = 0
        recyclerView.layoutManager = lm
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lm.invalidateSpanAssignments()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

    }

    private fun initRefresh() {
        val header = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(header)
        // The header is 50 tall and can be pulled to 1.5 times that height.
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If this page fails, handleError steps page back, so the next load-more asks for the same
        // page again.
        page++
        requestData()
    }

    private fun createAdapter(datas: ArrayList<Any>):GoodsReviewItemAdapter{
        // Needs an attached context; context!! throws otherwise.
        val itemAdapter = GoodsReviewItemAdapter(context!!,itemWidth)
        itemAdapter.setItems(datas)
        itemAdapter.setItemListener(
            GoodsReviewItemListener(
                this
            )
        )
        // The action callback reaches this adapter instance through an ObjectRef.
        itemAdapter.setCallback(GoodsReviewItemActionListener(this,Ref.ObjectRef<GoodsReviewItemAdapter>().apply { element = itemAdapter }))
        return itemAdapter
    }

    override fun prepareData() {
        if (firstLoad){
            firstLoad = false
            showSuccess()
        }else{
            showLoading()
        }
        page = 1
        // Every prepareData starts again from the first page.
        requestData()
    }

    //...接下来为网络请求以及主线程网络返回处理

    private fun requestData(){
        mPresenter?.queryNotesByCategory(hintText,pageIndex,circleId,page)
    }

    private fun handleRecommendedData(result: RecommendedBean?){
        // Both spinners are ended whatever came back, so neither gesture is left pending.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        val results = result?.result
        // A null response or result list counts as 0 items. The flag is true only when this page
        // returned at least 10 items.
        smartRefreshLayout.setEnableLoadMore((results?.size ?: 0) >= 10)
        // Page 1 replaces the list, or shows the empty state when nothing came back. Later pages
        // add whatever arrived, so an empty later page adds nothing.
        if (page==1){
            if (results != null && results.size>0){
                adapter?.items?.clear()
                adapter?.items?.addAll(results)
                showSuccess()
            }else{
                showEmpty("暂无内容哦",R.drawable.empty_content)
            }
        }else{
            results?.let { adapter?.items?.addAll(it) }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun handleError(t: Throwable){
        if (page == 1){
            // Page-1 server errors show their message when one is present, otherwise the generic
            // error, and end the layout states before they return. Errors on later pages reach
            // the calls below, and ask for the same page again next time.
            if(t is ServerResponseException){
                if (!TextUtils.isEmpty(t.message)){
                    t.message?.let {
                        showNetWork(it,R.drawable.empty_dynamic)
                    }
                }else{
                    showError()
                }
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                return
            }else{
                showError()
            }
        }
        if (page > 1) page--
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    fun getAdapter(): GoodsReviewItemAdapter? = adapter

    //...黑名单

    /**
     * 黑名单除去数据
     */
    @Subscribe
    fun blackListEvent(event: BlackListEvent){
        // Events of type 1 leave the list as it is. Any other type removes every note whose
        // appUserid equals the event's userId.
        if(event.type == 1){
            return
        }
        // Matches are collected first and removed afterwards, so the list is not changed while
        // forEach walks it.
        val removeList = ArrayList<Any>()
        adapter?.items?.forEach {
            if (it is RecommendedBean.ResultBean
                && it.appUserid == event.userId){
                removeList.add(it)
            }
        }
        adapter?.items?.removeAll(removeList)
        removeList.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 种草享化里监听关注事件，动态切换关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(event: RefreshFollowEvent){
        if (null != adapter){
            val items = adapter?.items
            // Position 2 is expected to hold a list of CommendListBean.ResultBean. The first entry
            // whose userId matches gets hadFocus "1" or "0", and the first entry's init is
            // cleared. Only row 2 is redrawn, and the search then stops.
            if (items != null && items.size > 2){
                if (items.get(2) != null && items.get(2) is List<*>){
                    var list = (items.get(2) as List<CommendListBean.ResultBean>)
                    list.forEach { bean ->
                        if (null != bean.userId && bean.userId == event.userId){
                            bean.hadFocus = if(event.isFollow) "1" else "0"
                            list[0].init = false
                            adapter?.notifyItemChanged(2)
                            return
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage){
        // Reloads page 1 after login only when isDataInitiated and isInitView are both true.
        if (isDataInitiated&& isInitView){
            page = 1
            requestData()
        }
    }


    override fun showRecommended(result: RecommendedBean?) {
        handleRecommendedData(result)
    }

    override fun showIntegral(type: Int, integralBean: IntegralBean?) {
        // Passes result.updateTotal to prepare with the context. A null bean, result or context
        // skips the call.
        integralBean?.let {
            it.result?.let { result ->
                val integral = result.updateTotal
                context?.let { prepare(it, integral) }
            }
        }
    }

    override fun onError(t: Throwable) {
        handleError(t)
    }

    override fun getLayoutUI(): Int = R.layout.fragment_goods_review_item

    override fun isIgnored(): Boolean = true

    override fun initView() {
        // Order matters: configRecyclerView creates mDecoration before computeItemWidth reads it,
        // and itemWidth is set before initAdapter builds the adapter.
        super.initView()
        initRefresh()
        configRecyclerView()
        initScrollListeners()
        computeItemWidth()
        initAdapter()
        // The isRegistered check keeps a rebuilt view from registering this fragment a second
        // time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onEmpty() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts until onDestroy, across any rebuilds of the view.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
