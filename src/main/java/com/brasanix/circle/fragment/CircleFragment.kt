/*
 * Builds one scrolling feed out of seven vlayout sub-adapters stacked in a single DelegateAdapter,
 * and acts as the presenter's view. initView sets things up in a fixed order: the refresh layout,
 * then the layout manager and DelegateAdapter, then the adapters, the listeners and EventBus
 * registration. Pull-to-refresh, prepareData and login events all start the same batch of
 * presenter loads. Load-more asks for the page after pageIndex4. Each presenter callback fills its
 * section, sets its count to show or hide it, and calls notify. Error callbacks stop the refresh
 * animations or show a toast, and onDestroy undoes the EventBus registration.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.utils.FileLogger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleFrgBottomAdapter
import com.brasanix.circle.adapter.CircleFrgContentAdapter
import com.brasanix.circle.adapter.CircleFrgRecommendedAdapter
import com.brasanix.circle.adapter.CircleFrgRecommendedMainTitleAdapter
import com.brasanix.circle.adapter.CircleFrgRecommendedTitleAdapter
import com.brasanix.circle.adapter.CircleFrgReplaceAdapter
import com.brasanix.circle.adapter.CircleFrgTopAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean
import com.brasanix.circle.bean.RecommendCommunitysBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CommunityRequest
import com.brasanix.circle.presenter.CircleFeedPresenter
import com.brasanix.circle.view.CircleManageView
import com.brasanix.circle.other.prepare
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import java.util.LinkedList
import kotlinx.android.synthetic.main.fragment_circle.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts both as the CircleManageView that the presenter reports to and as smartRefreshLayout's
 * refresh and load-more listener, so every loaded result comes back through the override methods
 * below.
 */
class CircleFragment:CircleBaseFragment<CommunityRequest,CircleManageView,CircleFeedPresenter>(),CircleManageView,OnRefreshLoadMoreListener {

    /**
     * Exposes the base class's mPresenter to code in the same module.
     */
    internal val presenter get() = mPresenter
    private var delegateAdapter: DelegateAdapter? = null
    private var topAdapter:CircleFrgTopAdapter? = null
    private var recommendedTitleAdapter:CircleFrgRecommendedTitleAdapter? = null
    private var recommendedAdapter:CircleFrgRecommendedAdapter? = null
    private var replaceAdapter:CircleFrgReplaceAdapter? = null
    internal var recommendedMainTitleAdapter:CircleFrgRecommendedMainTitleAdapter? = null
    private var bottomAdapter:CircleFrgBottomAdapter? = null
    internal var contentAdapter: CircleFrgContentAdapter? = null
    /**
     * Becomes clickable again when onRecommendCommunitiesLoaded or onCommunityError runs.
     */
    internal var promptView:View? = null
    /**
     * Counts the pages of notes received since the last refresh. 0 means the next
     * onRecommendedLoaded replaces the content list, and a failure shows the error page. Example:
     * refresh sets 0, the first page raises it to 1, and load-more then requests page 2.
     */
    private var pageIndex4 = 0
    internal var dataType = 0
    /**
     * The order of adapters in this list is the top-to-bottom order of the sections on screen.
     */
    private var adapterList: LinkedList<DelegateAdapter.Adapter<*>>? = LinkedList()
    companion object FragmentFactory {
        // The two flags are read back in initRefreshLayout. A fragment created without them gets
        // refresh and load-more disabled.
        fun newInstance(refresh:Boolean,loadMore:Boolean):CircleFragment{
            var bundle = Bundle()
            bundle.putBoolean("is_refresh",refresh)
            bundle.putBoolean("is_loadmore",loadMore)
            var fragment=CircleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutUI(): Int = R.layout.fragment_circle
    override fun getTrackName(context: Context): String = context.getString(R.string.HomeFindPage)

    /**
     * Both listeners are built when the fragment is constructed, and each holds a reference to
     * this fragment.
     */
    internal val headerListener:CircleMoreMenuListener = CircleMoreMenuListener(this)
    internal val footerListener:CircleShareListener = CircleShareListener(this)

    override fun initView() {
        super.initView()
        // Order matters: initDelegateAdapter must run before initAdapters. Otherwise
        // delegateAdapter is still null, setAdapters is skipped through the safe call, and the
        // list stays empty.
        initRefreshLayout()
        //初始化滚动布局（子布局，容器初始化）
        initDelegateAdapter()
        //初始化适配器
        initAdapters()
        //初始化钩子
        onInitHook()
        //初始化监听器
        initListeners()
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    private fun initListeners(){
        //监听activity生命周期，回归活动时，去获取用户信息
        observeActivity(object:LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life:LifecycleOwner){
                // Requests user info on each resume of the host, but only after the adapters exist
                // and only for a logged-in user.
                if (topAdapter != null && SpUtils.isLoggedIn()) {
                    mPresenter?.loadUserInfo()
                }
            }
        })
        // This view is never shown. It only accumulates vertical scroll: each dy from onScrolled
        // goes through scrollBy, so scrollY holds the total offset. Example: 1200px down and then
        // 300px up leaves scrollY at 900.
        var scrollLayout = View(context)
        recyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the back-to-top icon is only
                // updated when scrolling stops. It appears once the offset exceeds one screen
                // height, e.g. scrollY 2000 on a 1920px screen.
                if (newState == 0){
                    FileLogger.verbose("DaLongScrollY",scrollLayout.scrollY.toString() + "     " + ScreenUtils.getScreenHeight(context))
                    icoSlidingTop.visibility = if (scrollLayout.scrollY > ScreenUtils.getScreenHeight(context)) View.VISIBLE else View.GONE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollLayout.scrollBy(0,dy)
            }
        })
        // The click listener gets the same scrollLayout, so it shares the tracked offset.
        icoSlidingTop.setOnClickListener(CircleScrollToTopClickListener(this,scrollLayout))

    }
    private fun initAdapters(){
        topAdapter = CircleFrgTopAdapter()
        topAdapter?.listener = CircleMenuClickListener(this)
        recommendedTitleAdapter = CircleFrgRecommendedTitleAdapter()
        recommendedAdapter = CircleFrgRecommendedAdapter()
        replaceAdapter = CircleFrgReplaceAdapter()
        replaceAdapter?.listener = CircleReplaceClickListener(this)
        recommendedMainTitleAdapter = CircleFrgRecommendedMainTitleAdapter()
        recommendedMainTitleAdapter?.listener = CircleFocusClickListener(this)
        bottomAdapter = CircleFrgBottomAdapter()
        // The bottom section always has exactly one row, whatever data arrives.
        bottomAdapter?.setCount(1)
        contentAdapter = CircleFrgContentAdapter()
        contentAdapter?.listener = CircleItemClickListener(this)
        // The `!!` operators cannot fail here, because every adapter was assigned just above.
        adapterList?.add(topAdapter!!)
        adapterList?.add(recommendedTitleAdapter!!)
        adapterList?.add(recommendedAdapter!!)
        adapterList?.add(replaceAdapter!!)
        adapterList?.add(recommendedMainTitleAdapter!!)
        adapterList?.add(bottomAdapter!!)
        adapterList?.add(contentAdapter!!)
        // Hands the whole stack to the DelegateAdapter in list order. The sections with a count
        // start empty until their callbacks set it.
        delegateAdapter?.setAdapters(adapterList)
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun initDelegateAdapter(){
        // context!! requires the fragment to be attached when initView runs.
        val layoutManager = VirtualLayoutManager(context!!)
        delegateAdapter = DelegateAdapter(layoutManager,false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = delegateAdapter
    }

    private fun initRefreshLayout(){
        val brasanixHeader = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(brasanixHeader)
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // A missing argument bundle or a missing key falls back to false.
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
        smartRefreshLayout.setFocusableInTouchMode(true)
    }

    private fun onInitHook(){
    }

    private fun showPromptDialog(content:String){
        // The dialog is declared before the click lambda so that the confirm button can dismiss it
        // once create().show() assigns it.
        var dialog:TDialog? = null
        var contentView = LayoutInflater.from(context).inflate(R.layout.dialog_circle_full_prompt,null)
        contentView.findViewById<TextView>(R.id.content).text = content
        contentView.findViewById<TextView>(R.id.confirm).text = "我知道了"
        contentView.findViewById<TextView>(R.id.confirm).setOnClickListener { dialog?.dismiss() }
        // Casting context requires the host activity to be an AppCompatActivity. setWidthScale
        // makes the dialog 70% of the screen width.
        val builder = TDialog.Builder((context as AppCompatActivity).supportFragmentManager)
        builder.setView(contentView)
        builder.setCancelableOutside(true)
        builder.setWidthScale(context,0.7f)
        dialog = builder.create().show()
    }

    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the requests go out, so the next onRecommendedLoaded replaces the list
        // instead of appending to it.
        pageIndex4 = 0
        mPresenter?.loadTestData()
        if (SpUtils.isLoggedIn()){
            mPresenter?.loadUserInfo()
        }
        mPresenter?.loadPagedNotes()
        mPresenter?.loadFocusList()
    }

    //上拉加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageIndex4 only changes when a page arrives, so a failed load-more asks for the same
        // page again next time.
        mPresenter?.loadPagedNotes(pageIndex4 + 1)
    }

    /**
     * The posted flag is the inverse of isFocus, and nothing is posted when shouldPost is false.
     * Example: isFocus false with shouldPost true posts RefreshFollowEvent(true, userId).
     */
    private fun sendRefreshFollowEvent(isFocus:Boolean,shouldPost:Boolean,userId:String){
        if (isFocus){
            if (shouldPost){
                EventBus.getDefault().post(RefreshFollowEvent(false,userId))
            }
        }else{
            if (shouldPost){
                EventBus.getDefault().post(RefreshFollowEvent(true,userId))
            }
        }
    }

    override fun onCommendListLoaded(bean: CommendListBean?) {
        if (bean!= null){
            val result = bean.result
            // An extra ResultBean(true) entry is appended to the list before the size check, so a
            // non-null bean always reaches the count = 1 branch. The notify below runs even when
            // bean is null.
            result.add(CommendListBean.ResultBean(true))
            if (result.size > 0){
                recommendedMainTitleAdapter?.count = 1
                recommendedMainTitleAdapter?.results = result
            }else{
                recommendedMainTitleAdapter?.count = 0
                recommendedMainTitleAdapter?.results?.clear()
            }
        }
        recommendedMainTitleAdapter?.notifyDataSetChanged()
    }

    override fun onRecommendCommunitiesLoaded(bean: RecommendCommunitysBean?) {
        if (bean != null){
            val result = bean.result
            // The title and replace sections are shown or hidden together with the recommended
            // list. promptView is re-enabled whether or not bean was null.
            if (result.size > 0) {
                recommendedTitleAdapter?.count = 1
                replaceAdapter?.count = 1
                recommendedAdapter?.results = result
            }else{
                recommendedTitleAdapter?.count = 0
                replaceAdapter?.count = 0
                recommendedAdapter?.results?.clear()
            }
            replaceAdapter?.notifyDataSetChanged()
            recommendedTitleAdapter?.notifyDataSetChanged()
            recommendedAdapter?.notifyDataSetChanged()
        }
        promptView?.isClickable = true
    }

    override fun onIntegralReward(adapterPosition: Int, bean: IntegralBean?) {
        if (bean != null){
            val result = bean.result
            if (result != null){
                val updateTotal = result.updateTotal
                // prepare runs only while the fragment still has a context, and it receives the
                // updated total.
                context?.let { prepare(it,updateTotal) }
            }
        }
    }

    override fun onIntegralRewardByType(bean: IntegralBean?, adapterPosition: Int) {
        // The follow toggle is applied whatever bean holds. It throws if results is null or
        // adapterPosition is out of range.
        recommendedMainTitleAdapter?.apply {
            this.results!![0].isInit = false
            val sbean = this.results!![adapterPosition]
            // Flips hadFocus between "0" and "1". Following ("0" to "1") posts
            // RefreshFollowEvent(true), and unfollowing posts false, so the flag matches the new
            // state.
            if (sbean.hadFocus == "0"){
                this.results!![adapterPosition].hadFocus = "1"
                sendRefreshFollowEvent(false,true,sbean.userId)
            }else{
                this.results!![adapterPosition].hadFocus = "0"
                sendRefreshFollowEvent(true,true,sbean.userId)
            }
            this.notifyDataSetChanged()
        }

        if (bean != null){
            val result = bean.result
            if (result != null){
                val updateTotal = result.updateTotal
                context?.let { prepare(it,updateTotal) }
            }
        }
    }

    /**
     * 获取权限
     */
    override fun onAuthorityLoaded(bean: CreateCommunityAuthorityBean?) {
        if (bean != null){
            val result = bean.result
            // A false flag explains the refusal with tipInfo in a dialog. A true flag routes to
            // the create screen with skip_type "create".
            if (!result.isFlag){
                val result = bean.result
                val tipInfo = result.tipInfo
                showPromptDialog(tipInfo)
            }else{
                ARouter.getInstance().build("/circle/create/circle").withString("skip_type","create").navigation(context)
            }
        }
    }

    /**
     * 加载圈子动态信息
     */
    override fun onDynamicInfoLoaded(bean: JoinCommunityNewDynamicInfoBean?) {
        if (bean != null){
            topAdapter?.info = bean.result
            // Shows the top section as a single row once dynamic info arrives. onJoinError hides
            // it again by setting count 0.
            topAdapter?.count = 1
            topAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCommunityListLoaded(json: com.google.gson.JsonObject?, flag: Int) {
        // The same toast is shown whatever json and flag hold.
        ToastUtil.showOnMainThread("收藏成功")
    }


    override fun onDataError(e: Throwable?) {
        // Both animations are finished, because this callback does not know whether a refresh or a
        // load-more failed.
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        // The full error state appears only when nothing has loaded since the last refresh. A
        // failed load-more keeps the existing list.
        if (pageIndex4 == 0){
            showError()
        }
    }

    override fun onErrorWithCode(e: Throwable?, flag: Int) {
        ToastUtil.showOnMainThread("操作失败")
    }

    override fun onDynamicError(e: Throwable?) {
        ToastUtil.showOnMainThread("获取失败")
    }

    override fun onEmptyResult() {
    }

    override fun onShowEmpty() {
    }

    override fun onCommunityError(e: Throwable?) {
        promptView?.isClickable = true
    }

    override fun onRecommendedLoaded(bean: RecommendedBean?) {
        if (bean != null){
            val result = bean.result
            // Load-more stays enabled only if the page held at least 10 items. Example: 7 items
            // disables it, so the end of the list is reached.
            smartRefreshLayout?.setEnableLoadMore(result.size >= 10)
            if (pageIndex4 == 0){
                if (result.size > 0){
                    contentAdapter?.beans = result
                }else{
                    contentAdapter?.beans?.clear()
                }
            }else{
                if (result.size > 0) {
                    contentAdapter?.beans?.addAll(result)
                }
            }
            // Advances only when a bean arrived. The notify, the finish calls and showSuccess
            // below run even when bean is null.
            pageIndex4++
        }
        contentAdapter?.notifyDataSetChanged()
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
        showSuccess()
    }

    override fun onJoinError(e: Throwable?) {
        topAdapter?.count = 0
        topAdapter?.notifyDataSetChanged()
    }

    override fun prepareData() {
        // Starts the same loads as onRefresh but leaves pageIndex4 untouched, then calls
        // showSuccess without waiting for any result.
        mPresenter?.loadTestData()
        if (SpUtils.isLoggedIn()){
            mPresenter?.loadUserInfo()
        }
        mPresenter?.loadPagedNotes()
        mPresenter?.loadFocusList()
        showSuccess()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event:LoginMessage) {
        // Reloads after a login only once the base class reports both the data and the view as
        // initialised, so a fragment not yet set up ignores the event.
        if (isDataInitiated && isInitView){
            prepareData()
        }
    }

    override fun onRetry() {
        // Only the recommended-main-title section is emptied here. The other sections keep their
        // data.
        recommendedMainTitleAdapter?.count = 0
        recommendedMainTitleAdapter?.results?.clear()
        recommendedMainTitleAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so no events reach this fragment after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isIgnored(): Boolean = false
}
