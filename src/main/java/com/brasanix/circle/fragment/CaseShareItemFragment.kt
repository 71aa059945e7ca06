/*
 * Shows one category's paged list of posts in a pull-to-refresh list, fed by a presenter and kept
 * in step by app-wide events. prepareData, onRefresh and loginEvent reset pageIndex3 to 1 and
 * request a page, and loadMore advances it. The presenter answers through onRecommendedLoaded or
 * onError, which replace or append the adapter's list, or show an empty, error or network state. A
 * JSON list cached in DefaultConfig.secondary can fill the first screen before any request and is
 * used once. Follow, block and like changes, arriving from events or from the activity resuming,
 * are patched into the adapter's items in place.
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
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.miteria.common.exception.ServerResponseException
import com.miteria.common.utils.FileLogger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.MixedRequest
import com.brasanix.circle.presenter.CircleActionPresenter
import com.brasanix.circle.view.CircleActionView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.config.DefaultConfig
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_item_case_share.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view its presenter reports to and as the listener of its own refresh layout, so
 * request results and pull gestures both land in methods of this class.
 */
class CaseShareItemFragment : CircleBaseFragment<MixedRequest, CircleActionView, CircleActionPresenter>(), CircleActionView,
        OnRefreshLoadMoreListener {

    /**
     * Exposes the base class's presenter to other classes in this module; it is nullable, so
     * callers reach it through a safe call.
     */
    internal val presenter get() = mPresenter
    companion object {
        /**
         * Stores the settings in the arguments bundle under the keys is_refresh, is_loadmore, id
         * and name; of these, only name is read in this class, for logging in prepareData.
         */
        fun newInstance(
                isRefresh: Boolean = false,
                isLoadMore: Boolean = false,
                id: String = "10000",
                tName: String = "哈哈") =
                CaseShareItemFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_refresh", isRefresh)
                        putBoolean("is_loadmore", isLoadMore)
                        putString("id", id)
                        putString("name", tName)
                    }
                }
    }

    /**
     * Page number sent with each request: page 1 replaces the list, and any higher page is
     * appended to it.
     */
    private var pageIndex3: Int = 1
    /**
     * Set by loadMore and cleared when a result arrives or at the end of handleError; handleError
     * rolls the page back only while it is set.
     */
    private var loadingMore: Boolean = false
    internal val helper: CaseShareItemListener = CaseShareItemListener(this)

    var adapter: PostRecommendedItemAdapter? = null
        private set
    /**
     * Stays true only if initAdapter filled the list from cached data, which lets the first
     * prepareData skip the loading state.
     */
    private var firstLoad: Boolean = true
    var position: Int = 0

    override fun onRequestStart() {

    }

    override fun onError(e: Throwable?) {

        // Every request failure goes through handleError, which picks the screen state from the
        // page that was being loaded.
        handleError(e)
    }

    override fun onSuccess() {

    }

    override fun getLayoutUI(): Int = R.layout.fragment_item_case_share

    override fun initView() {
        super.initView()
        initRefreshLayout()
        initLayoutManager()
        initListeners()
        initAdapter()
        // EventBus register throws if this subscriber is already registered, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this)
    }

    private fun initAdapter() {
        val list: ArrayList<Any>
        // When not empty, this string is parsed as a JSON array of RecommendedBean.ResultBean and
        // becomes the initial list; it is then emptied so the cache is used only once.
        val result = DefaultConfig.secondary
        if(!TextUtils.isEmpty(result)){
            val recommendedBeans = JSON.parseArray(result, RecommendedBean.ResultBean::class.java)
            list = arrayListOf()
            recommendedBeans.forEach {
                list.add(it)
            }
            DefaultConfig.secondary = ""
        }else{
            // Nothing is cached, so the first prepareData will show the loading state.
            firstLoad = false
            list = arrayListOf()
        }
        adapter = createAdapter(list)
        recyclerView.adapter = adapter
    }

    private fun initListeners() {
        // On each activity resume, posts for which isSelectedId returns true but that are not yet
        // marked liked are switched to liked and their count raised by one, e.g. a like count of
        // "4" becomes "5"; the list is redrawn only if at least one item changed.
        observeActivity(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner){
                adapter?.let {
                    it.dataList?.let {
                        val size = it.size
                        var count = 0
                        for(index in 0 until size){
                            if(it[index] is RecommendedBean.ResultBean){
                                val bean = it[index] as RecommendedBean.ResultBean
                                if(isSelectedId(bean.getId())){
                                    if(bean.getIsLike() != "1"){
                                        (adapter!!.dataList!![index] as RecommendedBean.ResultBean).setIsLike("1")
                                        (adapter!!.dataList!![index] as RecommendedBean.ResultBean).getLikeCount()?.toInt()?.let {
                                            (adapter!!.dataList!![index] as RecommendedBean.ResultBean).setLikeCount((it + 1).toString())
                                        }
                                        count++
                                    }
                                }
                            }
                        }
                        if(count > 0) adapter!!.notifyDataSetChanged()
                    }
                }
            }
        })
        // A detached View used only as a counter: every scroll delta is applied to it with
        // scrollBy, so its scrollY holds the list's total vertical offset; the same holder is
        // handed to the scroll-to-top listener.
        val scroller = Ref.ObjectRef<View>()
        scroller.element = View(context)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // When scrolling stops, the icon shows only if the accumulated offset
                        // exceeds one screen height: 2000 px scrolled on a 1920 px screen shows
                        // it, and 1500 px hides it.
                        icoSlidingTop.visibility =
                                if (scroller.element.scrollY > ScreenUtils.getScreenHeight(context)) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                    }
                    else -> {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (scroller.element)?.scrollBy(0, dy)
            }
        })
        icoSlidingTop.setOnClickListener(ScrollToTopClickListener(this, scroller))
    }

    private fun initLayoutManager() {
        val layoutManager = LinearLayoutManager(context!!)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(header)
        // A 50 dp header that can be pulled to 1.5 times its height, i.e. 75 dp.
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        // Routes a pull-down to onRefresh and a pull-up to onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun prepareData() {
        FileLogger.d("CaseSharePost_Id", "哈哈当前展示的ID为" + hintText + "       名称为" + arguments?.get("name"))
        // If the cached list is already on screen, the content state is shown at once instead of
        // the loading state; either way a fresh page 1 is requested.
        if (firstLoad) {
            firstLoad = false
            showSuccess()
        } else {
            showLoading()
        }
        pageIndex3 = 1
        requestData()
    }

    private fun requestData() {
        mPresenter?.let {
            // pageIndex3 is the only paging value this class changes; hintText, pageIndex and
            // circleId are passed through as the base class holds them.
            it.loadNotesByCategory(hintText, pageIndex, circleId, pageIndex3)
        }
    }

    private fun showRecommendList(recommendedBean: RecommendedBean?) {
        // Both finish calls run whatever the request was, so neither the refresh header nor the
        // load-more footer is left spinning.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        loadingMore = false
        val result = recommendedBean?.getResult()
        // Load-more stays enabled only when this page returned at least 10 items; a short page,
        // such as 7 items, or a null result is taken as the last page.
        smartRefreshLayout.setEnableLoadMore((result?.size ?: 0) >= 10)
        when (pageIndex3) {
            1 -> {
                // A page 1 with items replaces the whole list; an empty or null page 1 shows the
                // empty state and leaves the old items in the adapter.
                if (result != null && result.size > 0) {
                    adapter?.let {
                        val list = it.dataList
                        list?.clear()
                    }
                    adapter?.let {
                        val list = it.dataList
                        list?.addAll(result)
                    }
                    showSuccess()
                } else {
                    showEmpty("暂无内容哦",R.drawable.empty_content)
                }
            }
            else -> {
                // Later pages are appended; a null result adds nothing.
                adapter?.let {
                    val list = it.dataList
                    if (result != null) list?.addAll(result)
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun handleError(e: Throwable?) {
        // Only a failed first page changes the screen state: a server error that carries a message
        // shows that message, while one without a message, or any other exception, shows the error
        // state.
        if (pageIndex3 == 1) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork( it,R.drawable.empty_dynamic)}
                } else {

                    showError()
                }
                // The refresh layout is finished here before returning.
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                // Returns before the page rollback and the loadingMore reset below.
                return
            } else {

                showError()
            }
        }
        // A failed load-more asks for the same page again next time.
        if (loadingMore && pageIndex3 > 1) --pageIndex3
        loadingMore = false
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    override fun onRecommendedLoaded(recommendedBean: RecommendedBean?) {
        showRecommendList(recommendedBean)
    }

    override fun onCollectSuccess(result: JsonObject?, position: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    override fun onIntegralUpdated(position: Int, integralBean: IntegralBean?) {

        // Passes the result's updateTotal to prepare with the context; nothing happens if the
        // bean, its result or the context is null, as after the fragment detaches.
        integralBean?.let {
            it.getResult()?.let {
                val updateTotal = it.getUpdateTotal()
                context?.let {
                    prepare(it,updateTotal)
                }
            }
        }
    }


    /**
     * position picks an adapter item that is itself a list of recommended users, and position2
     * picks the user within it; that user's hadFocus flag is toggled between "0" and "1", and the
     * first entry's init flag is cleared before the list is redrawn.
     */
    override fun onFollowSuccess(integralBean: IntegralBean?, position: Int, position2: Int) {
        val adapter = recyclerView.adapter
        adapter?.let {
            val adapter = it as PostRecommendedItemAdapter
            val itemList = adapter.dataList
            (itemList!![position] as List<CommendListBean.ResultBean>)[0].setInit(false)
            val bean = (itemList[position] as List<CommendListBean.ResultBean>)[position2]
            // Going from "0" to "1" is a follow, so postFollowEvent gets unfollow false and posts
            // RefreshFollowEvent(true, userId); the other branch posts false.
            if (bean.getHadFocus() == "0") {
                (itemList[position] as List<CommendListBean.ResultBean>)[position2].setHadFocus("1")
                val userId = bean.getUserId()
                postFollowEvent(false,true,userId)
            } else {
                (itemList[position] as List<CommendListBean.ResultBean>)[position2].setHadFocus("0")
                val userId = bean.getUserId()
                postFollowEvent(true,true,userId)
            }
            adapter.notifyDataSetChanged()
        }
        // Any change in points is then reported the same way as in onIntegralUpdated.
        integralBean?.let {
            it.getResult()?.let {
                val updateTotal = it.getUpdateTotal()
                context?.let {
                    prepare(it,updateTotal)
                }
            }
        }
    }

    override fun onFollowError(e: Throwable?, position: Int, position2: Int) {
        ToastUtil.showOnMainThread("操作失败")
    }

    // 取消关注时发送未关注事件，否则发送已关注事件
    private fun postFollowEvent(unfollow: Boolean, notify: Boolean, userId: String) {
        // notify gates both branches, so a false notify posts nothing; every call in this class
        // passes true.
        if (unfollow) {
            if (notify) {
                EventBus.getDefault().post(RefreshFollowEvent(false, userId))
            }
        } else if (notify) {
            EventBus.getDefault().post(RefreshFollowEvent(true, userId))
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-down restarts at page 1, and the result then replaces the list in
        // showRecommendList.
        pageIndex3 = 1
        requestData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        Log.e("onLoadMore", "CaseShareItemFragment")
        loadMore()
        Log.e("onLoadMore", "CaseShareItemFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isIgnored(): Boolean = true

    fun loadMore() {
        // Advances the page before requesting it; loadingMore is set here so that a failure lets
        // handleError step pageIndex3 back.
        ++pageIndex3
        loadingMore = true
        mPresenter?.let {
            it.loadNotesByCategory(hintText, pageIndex, circleId, pageIndex3)
        }
    }

    private fun createAdapter(data: ArrayList<Any>): PostRecommendedItemAdapter {
        // The adapter is kept in a Ref.ObjectRef so that CaseShareFollowListener receives a holder
        // through which it can reach the adapter; both listeners also get this fragment.
        val adapterRef = Ref.ObjectRef<PostRecommendedItemAdapter>()
        adapterRef.element = PostRecommendedItemAdapter(context!!)
        adapterRef.element!!.dataList = data
        adapterRef.element!!.itemListener = CaseShareItemClickListener(this)
        adapterRef.element!!.setOnLeaderItemListener(CaseShareFollowListener(this,adapterRef))
        return adapterRef.element!!
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        // 这里保证只在该Fragment初始化数据加载完成之后再进行登陆之后的活动。
        if (isDataInitiated && isInitView) {
            // Reloads from page 1 after a login, as a pull-down refresh does.
            pageIndex3 = 1
            requestData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(follow: RefreshFollowEvent) {
        adapter?.let {
            val list = it.dataList
            list?.let {
                // Only adapter position 2 is searched, and only when it holds a list; a follow
                // event never touches other items.
                if (it.size > 2 && (it[2] is List<*>)) {
                    val commandList = it[2] as List<CommendListBean.ResultBean>
                    commandList.forEach { bean ->
                        val us = bean.getUserId()
                        us?.let {
                            // The first user whose id matches gets the event's follow state, the
                            // list's first entry has its init flag cleared, and only row 2 is
                            // redrawn; the return leaves the whole method, because forEach and let
                            // are inline.
                            if (it == follow.getUserId()) {
                                bean.setHadFocus(if (follow.isFollow()) "1" else "0")
                                commandList[0].setInit(false)
                                adapter!!.notifyItemChanged(2)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        // Events of type 1 are ignored; for any other type, every post whose app user id equals
        // the event's user id is collected first and then removed after the loop, not during it.
        if(bean.getType() == 1) return
        val blackList = arrayListOf<Any>()
        adapter?.let {
            val list = it.dataList
            list?.let {
                it.forEach{
                    if(it is RecommendedBean.ResultBean){
                        if(it.getAppUserid() == bean.getUserId()) blackList.add(it)
                    }
                }
            }
        }
        adapter?.let {
            val list = it.dataList
            list?.removeAll(blackList)
        }
        blackList.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView; unregistering happens when the fragment
        // itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
