/*
 * Shows a paged list of circle posts, fetched through the presenter as either the dynamic list or
 * the essence list chosen by the fragment arguments, and lets the user act on single posts through
 * menus. initView registers with EventBus, sets up the refresh layout and scroll listeners, then
 * installs an empty RecommendedAdapter; prepareData and onRefresh reset pageIndex22 and request
 * page 1, and onLoadMore requests the next page. Presenter results come back through
 * onRecommendedLoaded, onLoadFailed or onRequestError, which fill, append or report on the
 * adapter's list. Post menus are built in onItemOperation, and action results arrive in
 * onItemAction, which edits the same adapter list in place. Most methods cast recyclerView.adapter
 * to RecommendedAdapter, so they rely on initView having run first.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.model.CircleDetailRepository
import com.brasanix.circle.presenter.PostCircleDetailsPresenter
import com.brasanix.circle.view.CommentView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostCircleDetailsFragment : CircleBaseFragment<CircleDetailRepository, CommentView, PostCircleDetailsPresenter>(), OnRefreshLoadMoreListener, CommentView {
    /**
     * Exposes the base class's mPresenter to code in the same module; it can be null, which is why
     * every call below goes through ?.
     */
    internal val presenter get() = mPresenter
    /**
     * Must run after the view exists, since it touches recyclerView directly; initView calls it
     * after setupRefreshLayout.
     */
    private fun setupScrollListeners() {
        observeActivity(object : LifecycleObserver {
            // refresh ui when resume
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                // Runs on every resume of the host activity. Example: an item with a selected id,
                // isLike "0" and likeCount "4" becomes isLike "1" and likeCount "5", count becomes
                // 1 and the adapter is notified once; with no such item, no refresh happens.
                recyclerView?.adapter?.let {
                    val adapter = it as RecommendedAdapter
                    adapter.recommendedBeans?.let { list ->
                        var count = 0
                        for (i in 0 until list.size) {
                            list[i]?.let { item ->
                                // selected items not yet liked are marked as liked and their like count raised
                                if (isSelectedId(item.id) && list[i]?.isLike != "1"
                                ) {
                                    adapter.recommendedBeans?.get(i)?.isLike = "1"
                                    // A null likeCount leaves the count untouched, but isLike has
                                    // already been set to "1" and the item still counts toward the
                                    // refresh.
                                    val likeCount = adapter.recommendedBeans?.get(i)?.likeCount?.toInt()
                                    if (likeCount != null) {
                                        adapter.recommendedBeans?.get(i)?.likeCount = (likeCount + 1).toString()
                                    }
                                    count++
                                }
                            }
                        }
                        if (count > 0) it.notifyDataSetChanged()
                    }
                }
            }
        })

        // IntRef lets this listener and ResetPositionListener share one mutable counter.
        val totalDy = Ref.IntRef()
        totalDy.element = 0
        // This View is never added to a layout; it only serves as a scroll accumulator, since
        // scrollBy adds each dy to its scrollY, which holds the list's vertical offset since the
        // last scrollTo(0, 0).
        headerView = View(context)
        recyclerView.setOnDownListener(ResetPositionListener(totalDy))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView's idle state, so the accumulated header offset is
                // reported to the activity, with code 2, only once a scroll has settled.
                if (newState == 0) {
                    headerView?.let {
                        (context as CircleBaseActivity<*, *, *>).onDimensionsChanged(2, it.scrollY)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // totalDy is signed and this listener never resets it. Once its magnitude passes
                // 100, every later scroll event reports its direction: 1 for dy > 0, else 0.
                // Example: three scrolls of 40 give 40, 80, 120, so only the third reports.
                totalDy.element += dy
                headerView?.scrollBy(0, dy)
                if (totalDy.element > 100 || totalDy.element < -100) {
                    (context as CircleBaseActivity<*, *, *>).onDimensionsChanged(
                        if (dy > 0) 1 else 0,
                        0
                    )
                }
            }
        })
    }

    /**
     * Both switches come from the arguments written by newInstance; missing arguments leave
     * refresh and load more disabled.
     */
    private fun setupRefreshLayout() {
        val refreshHeader = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(refreshHeader)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
    }
    /**
     * Stops both indicators first, whichever of refresh or load more started the request.
     */
    private fun handleRecommendedResult(data: RecommendedBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        val list = data?.result
        if(loadMode != "2"){
            // A page of at least 20 items keeps load more on; fewer means the last page. Example:
            // 20 items leaves it enabled, 13 disables it. Skipped in mode "2", where setLoadMode
            // keeps load more off.
            swipeRefreshView.setEnableLoadMore((list?.size?:0) >= 20)
        }
        // pageIndex22 0 means this result answers a reload: it replaces the list, or an empty result
        // shows the empty state and pageIndex22 stays 0. Later results are appended. pageIndex22
        // counts the pages loaded so far.
        if (pageIndex22 == 0) {
            if (list != null && list.size > 0) {
                val adapter = recyclerView.adapter as RecommendedAdapter
                // The adapter now holds the result list object itself, so later appends, removals
                // and moves in this class mutate that list.
                adapter.recommendedBeans = list
                showSuccess()
                pageIndex22++
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else {
            val adapter = recyclerView.adapter as RecommendedAdapter
            // A null result on a later page adds nothing but still advances pageIndex22; after two
            // pages, it becomes 3 and the next load more asks for page 4.
            list?.let { adapter.recommendedBeans?.addAll(it) }
            pageIndex22++
        }
        // Runs on every branch, including the empty state.
        recyclerView.adapter.notifyDataSetChanged()
    }
    /**
     * Only a failure on the first page (pageIndex22 0) changes what the page shows; on later pages
     * the list already shown stays and only the indicators stop.
     */
    private fun handleLoadError(t: Throwable) {
        if (pageIndex22 == 0) {
            if (t is ServerResponseException) { // 请求错误
                // A server error with a message shows that message in the network state; one
                // without a message, or any other throwable, shows the generic error state.
                if (!TextUtils.isEmpty(t.message)) {
                    t.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showError()
                }
                // In the server-error branch, the presenter is destroyed and the indicators are
                // stopped before the method returns.
                mPresenter?.onDestroy()
                swipeRefreshView.finishRefresh()
                swipeRefreshView.finishLoadMore()
                return
            } else {
                showError()
            }
        }
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }
    /**
     * Returns both the header offset and the list to the top, so the next reported offset starts
     * from 0.
     */
    override fun onBeforeInit() {
        super.onBeforeInit()
        headerView?.scrollTo(0, 0)
        recyclerView?.scrollToPosition(0)
    }
    /**
     * Uses EventBus's default posting thread mode, so it runs on whatever thread posted the event,
     * unlike loginEvent below.
     */
    @Subscribe
    fun blackListEvent(event: BlackListEvent) {
        // Events of type 1 are ignored; any other type removes every post whose appUserid equals
        // event.userId.
        if (event.type == 1) return
        var temp = arrayListOf<RecommendedBean.ResultBean>()
        (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.let {
            // Kotlin's filter returns an ArrayList, which the cast relies on; removing that copy
            // from the adapter list drops each match.
            temp = it.filter {
                it.appUserid == event.userId
            } as ArrayList<RecommendedBean.ResultBean>
        }
        (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.removeAll(temp)
        (recyclerView.adapter as RecommendedAdapter).notifyDataSetChanged()
    }
    internal var position: Int = 0
    /**
     * Detached scroll accumulator created in setupScrollListeners; null until then, so the ?.
     * calls skip it before initView.
     */
    private var headerView: View? = null
    // 当前页码
    private var pageIndex22 = 0
    /**
     * One of "0", "1" or "2" as set by setLoadMode; "2" also stops handleRecommendedResult from
     * re-enabling load more.
     */
    private var loadMode: String = "0"
    /** The circle's content author setting, from CircleDetailsActivity ("0" once the user has joined). */
    private var contentAuthor: String = "0"
    /**
     * Created during field initialization with this fragment, before any view exists, so it must
     * not touch views while being built.
     */
    internal val callback = PostCircleDetailsShareMenuListener(this)
    private val operationListener = PostCircleDetailsMenuListener(this)
    /**
     * Toast texts indexed by actionId in onItemAction; the order must match the action ids 0 to 7
     * handled there.
     */
    private val menuItems = arrayOf("隐藏成功", "取消隐藏成功", "设为精华成功", "取消精华成功", "置顶成功", "取消置顶成功", "设为公告成功", "取消公告成功")
    override fun getLayoutUI(): Int = R.layout.fragment_recommended

    /**
     * The order matters: registration, refresh layout and scroll listeners first, then an empty
     * adapter that later callbacks cast to RecommendedAdapter.
     */
    override fun initView() {
        super.initView()
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        setupRefreshLayout()
        setupScrollListeners()
        // Starts with an empty list so the adapter's list is non-null before the first page
        // arrives.
        recyclerView.adapter = createAdapter(arrayListOf())
    }

    override fun onRecommendedLoaded(data: RecommendedBean?) {
        handleRecommendedResult(data)
    }

    /**
     * Runs on the main thread and reloads only when the base class flags show that data was
     * already initiated and the views exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginMessage: LoginMessage) {
        if (isDataInitiated && isInitView) {
            prepareData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the loading state, then reuses the refresh path for page 1; onItemAction also calls
     * this when the list becomes empty.
     */
    override fun prepareData() {
        showLoading()
        onRefresh(swipeRefreshView)
    }

    /**
     * Modes "0" and "1" differ only in topEnabled; both turn load more on when at least 10 items
     * are loaded, and neither turns it off. Example: mode "0" with 12 items enables load more and
     * sets topEnabled true.
     */
    fun setLoadMode(isLoadMore : String){
        loadMode = isLoadMore
        when(loadMode){
            "1" ->{
                recyclerView?.adapter?.let {
                    val adapter = it as RecommendedAdapter
                    if (adapter.recommendedBeans?.size!! >= 10) {
                        swipeRefreshView?.setEnableLoadMore(true)
                    }
                    adapter.topEnabled = false
                }
            }
            "0" ->{
                recyclerView?.adapter?.let {
                    val adapter = it as RecommendedAdapter
                    if (adapter.recommendedBeans?.size!! >= 10) {
                        swipeRefreshView?.setEnableLoadMore(true)
                    }
                    adapter.topEnabled = true
                }
            }
            "2" ->{
                recyclerView?.adapter?.let {
                    (it as RecommendedAdapter).topEnabled = false
                }
                swipeRefreshView?.setEnableLoadMore(false)
            }
        }

    }

    /**
     * On becoming visible, reports this page's header offset with code 2, the same report sent
     * when a scroll settles.
     */
    override fun setUserVisibleHint(isUserVisible: Boolean) {
        super.setUserVisibleHint(isUserVisible)
        if (isUserVisible) {
            headerView?.let {
                (context as CircleBaseActivity<*, *, *>).onDimensionsChanged(2, it.scrollY)
            }
        }
    }

    /**
     * swipeRefreshView is a synthetic view reference and is null before the view exists, so calls
     * made then are ignored; the setting is only written when it changes.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        if (swipeRefreshView == null) return
        if (swipeRefreshView.isEnableRefresh() != enabled) {
            swipeRefreshView.setEnableRefresh(enabled)
        }
    }

    // load the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after those loaded: with pageIndex22 at 2, page 3 is requested. Both
        // branches read the list id from the arguments, and a net type matching neither constant
        // requests nothing.
        if( arguments?.getString(netTypeKey,"") == dynamicNetValue){
            mPresenter?.loadDynamicList(pageIndex22+1, arguments?.getString(listIdKey)!!)
        }else if(arguments?.getString(netTypeKey,"") == essenceNetValue){
            mPresenter?.loadEssenceList(pageIndex22+1, arguments?.getString(listIdKey)!!)
        }
    }
    // reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting pageIndex22 first makes handleRecommendedResult replace the list instead of
        // appending to it.
        pageIndex22 = 0
        // Always asks for page 1 of the same list id and net type used by onLoadMore.
        if( arguments?.getString(netTypeKey,"") ==dynamicNetValue){
            mPresenter?.loadDynamicList(1, arguments?.getString(listIdKey)!!)
        }else if(arguments?.getString(netTypeKey,"") == essenceNetValue){
            mPresenter?.loadEssenceList(1, arguments?.getString(listIdKey)!!)
        }
    }
    override fun isIgnored(): Boolean = true
    fun setContentAuthor(author: String) {
        contentAuthor = author
    }

    /**
     * Argument keys and net type values are shared by newInstance, onLoadMore, onRefresh,
     * onItemOperation, onItemAction and createAdapter; they are vars, so any change applies to all
     * of them.
     */
    companion object {
        var netTypeKey = "net_type"
        var dynamicNetValue = "dynamic_net"
        var essenceNetValue = "essence_net"
        var listIdKey = "list_id"
        /**
         * Stores the refresh and load more switches, the net type and the list id in the
         * arguments, which this class reads back later.
         */
        fun newInstance(isOpenRefresh : Boolean,isOpenLoadMore : Boolean,netType : String,listId : String): PostCircleDetailsFragment {
            val fragment = PostCircleDetailsFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_refresh",isOpenRefresh)
            bundle.putBoolean("is_loadmore",isOpenLoadMore)
            bundle.putString(netTypeKey, netType)
            bundle.putString(listIdKey,listId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The "result" field of data gives the user's role for this post. "admin" and "owner" get the
     * full menu; any other value gets the short one. Each MenuConfig item is read with [0] as its
     * label and [1] as its choice value, and both are added to two parallel lists in the same
     * order.
     */
    override fun onItemOperation(data: JsonObject?, position: Int) {
        if (data != null && data.has("result")) {
            val result = data.get("result")?.asString
            val adapter = recyclerView.adapter as RecommendedAdapter
            val bean = adapter.recommendedBeans?.get(position)
            if (result == "admin" || result == "owner") {
                val primary = MenuConfig.getMenuItem(1)
                val secondary = MenuConfig.getMenuItem(3)
                var remind: Array<*>? = null
                // The entry from item 4 is added only when the stored user id equals the post's
                // author id.
                if (AppPrefs.getString("userID").equals(bean?.appUserid)) {
                    remind = MenuConfig.getMenuItem(4)
                }
                // Kotlin's nullable equals gives false for a null bean, so a missing bean selects
                // items 6, 8, 10 and 12.
                val hide = MenuConfig.getMenuItem(if (bean?.isHide.equals("0")) 5 else 6)
                val essence = MenuConfig.getMenuItem(if (bean?.isGood.equals("0")) 7 else 8)
                var top: Array<*>? = null
                // The entry from item 9 or 10 appears only in the dynamic list. Example: an admin
                // who did not write the post, in the dynamic list, with isTop "0", gets six
                // entries: items 1, 3, hide, essence, 9 and notice.
                if (arguments?.getString(netTypeKey,"").equals(dynamicNetValue)) {
                    top = MenuConfig.getMenuItem(if (bean?.isTop.equals("0")) 9 else 10)
                }
                val notice = MenuConfig.getMenuItem(if (bean?.isNotice.equals("0")) 11 else 12)
                val operationNames: ArrayList<String>
                val choiceValues: ArrayList<Int>
                if (remind == null) {
                    if (top == null) {
                        operationNames = arrayListOf(
                            primary[0] as String,
                            secondary[0] as String,
                            hide[0] as String,
                            essence[0] as String,
                            notice[0] as String
                        )
                        choiceValues = arrayListOf(
                            primary[1] as Int,
                            secondary[1] as Int,
                            hide[1] as Int,
                            essence[1] as Int,
                            notice[1] as Int
                        )
                    } else {
                        operationNames = arrayListOf(
                            primary[0] as String,
                            secondary[0] as String,
                            hide[0] as String,
                            essence[0] as String,
                            top[0] as String,
                            notice[0] as String
                        )
                        choiceValues = arrayListOf(
                            primary[1] as Int,
                            secondary[1] as Int,
                            hide[1] as Int,
                            essence[1] as Int,
                            top[1] as Int,
                            notice[1] as Int
                        )
                    }
                } else {
                    if (top == null) {
                        operationNames = arrayListOf(
                            primary[0] as String,
                            secondary[0] as String,
                            remind[0] as String,
                            hide[0] as String,
                            essence[0] as String,
                            notice[0] as String
                        )
                        choiceValues = arrayListOf(
                            primary[1] as Int,
                            secondary[1] as Int,
                            remind[1] as Int,
                            hide[1] as Int,
                            essence[1] as Int,
                            notice[1] as Int
                        )
                    } else {
                        operationNames = arrayListOf(
                            primary[0] as String,
                            secondary[0] as String,
                            remind[0] as String,
                            hide[0] as String,
                            essence[0] as String,
                            top[0] as String,
                            notice[0] as String
                        )
                        choiceValues = arrayListOf(
                            primary[1] as Int,
                            secondary[1] as Int,
                            remind[1] as Int,
                            hide[1] as Int,
                            essence[1] as Int,
                            top[1] as Int,
                            notice[1] as Int
                        )
                    }
                }
                // The dialog gets both parallel lists and the post position, and operationListener
                // handles whichever entry is picked.
                MenuDialogHelper.showMenuDialog(
                    this@PostCircleDetailsFragment,
                    0,
                    position,
                    operationNames,
                    choiceValues,
                    context!!,
                    operationListener
                )
            } else {
                // Short menu: items 1 and 3, plus item 4 when the user wrote the post.
                val operationNames: ArrayList<String>
                val choiceValues: ArrayList<Int>
                val primary = MenuConfig.getMenuItem(1)
                val secondary = MenuConfig.getMenuItem(3)
                val tempValues: Array<*>? = if (AppPrefs.getString("userID").equals(bean?.appUserid)) {
                    MenuConfig.getMenuItem(4)
                } else null
                if (tempValues == null) {
                        operationNames = arrayListOf(
                            primary[0] as String,
                            secondary[0] as String
                        )
                        choiceValues = arrayListOf(
                            primary[1] as Int, secondary[1] as Int
                        )
                } else {
                        operationNames = arrayListOf(
                            primary[0] as String,
                            secondary[0] as String,
                            tempValues[0] as String
                        )
                        choiceValues = arrayListOf(
                            primary[1] as Int,
                            secondary[1] as Int,
                            tempValues[1] as Int
                        )
                    }
                MenuDialogHelper.showMenuDialog(
                    this@PostCircleDetailsFragment,
                    0,
                    position,
                    operationNames,
                    choiceValues,
                    context!!,
                    operationListener
                )
            }
        } else {
            // Shown when data is null or has no "result" field, in which case no menu opens.
            ToastUtil.showOnMainThread("获取角色信息失败")
        }
    }

    /**
     * position must still index the same post in the current list, since removal is by index.
     */
    override fun onItemRemoved(data: JsonObject?, position: Int) {
        val adapter = recyclerView.adapter as RecommendedAdapter
        adapter.recommendedBeans?.removeAt(position)
        recyclerView.adapter.notifyDataSetChanged()
    }

    /**
     * Applies a finished action to the item at position. Cases 0 and 3 (essence list) remove it
     * and reload when the list empties, cases 4 and 5 move it, and the other cases only change
     * flags. After any case the toast from menuItems[actionId] is shown.
     */
    override fun onItemAction(data: IntegralBean?, position: Int, actionId: Int) {
        val adapter = recyclerView.adapter as RecommendedAdapter
        var bean: RecommendedBean.ResultBean?
        when (actionId) {
            0 ->{
                if((adapter.recommendedBeans?.size?:0) > 0){
                    // The size check before removal keeps an already empty list from being
                    // indexed; the check after it reloads from page 1 when the last post was
                    // removed.
                    adapter.recommendedBeans?.removeAt(position)
                    recyclerView.adapter.notifyDataSetChanged()
                }
                if((adapter.recommendedBeans?.size?:0) <= 0 ){
                    prepareData()
                }
            }
            1 ->adapter.recommendedBeans?.get(position)?.isHide = "0"
            2 -> adapter.recommendedBeans?.get(position)?.isGood =  "1"
            3 -> {
                val netType = arguments?.getString(netTypeKey,"")
                // In the dynamic list the post only loses its essence flag; in the essence list it
                // is removed, because it no longer belongs there.
                if(netType==dynamicNetValue){
                    adapter.recommendedBeans?.get(position)?.isGood = "0"
                }else if(netType==essenceNetValue){
                    val list = adapter.recommendedBeans
                    if(list!!.size >0 ){
                        adapter.recommendedBeans?.removeAt(position)
                        recyclerView.adapter.notifyDataSetChanged()
                    }
                    if(list.size <=0 ){
                        prepareData()
                    }
                }
            }
            4 ->{
                // Moves the pinned post to index 0. Example: pinning C in [A, B, C] gives [C, A,
                // B].
                bean = adapter.recommendedBeans?.get(position)
                bean?.isTop = "1"
                adapter.recommendedBeans?.removeAt(position)
                if (bean != null) {
                    adapter.recommendedBeans?.add(0,bean)
                }
                recyclerView.adapter.notifyDataSetChanged()
            }
            5 ->{
                val beans = adapter.recommendedBeans
                bean = beans?.get(position)
                adapter.recommendedBeans?.removeAt(position)
                bean?.isTop = "0"
                // Size after the removal. Example: unpinning B in [A(top), B(top), C, D] leaves
                // [A, C, D], the first unpinned index is 1, and the result is [A, B, C, D];
                // unpinning A in [A, B], with both pinned, leaves [B], so placeIndex becomes 1 and
                // the result is [B, A].
                val size = beans!!.size
                var placeIndex = -1
                // first item that is not pinned; -1 means append at the end
                for (index in 0 until size) {
                    if(beans[index].isTop != "1"){
                        placeIndex = index
                        break
                    }
                }
                if(placeIndex == -1){
                    placeIndex = size
                }
                if (bean != null) {
                    adapter.recommendedBeans?.add(placeIndex,bean)
                }
                recyclerView.adapter.notifyDataSetChanged()
            }
            6 -> adapter.recommendedBeans?.get(position)?.isNotice = "1"
            7 -> adapter.recommendedBeans?.get(position)?.isNotice = "0"
        }
        // Shown for every actionId, then any updateTotal from the response is passed on through
        // prepare, as onIntegralResult also does.
        ToastUtil.showOnMainThread(menuItems[actionId])
        data?.result?.updateTotal?.let { total ->
            context?.let { prepare(it, total) }
        }
    }

    override fun onTabSelected(resId: Int) {

    }

    override fun onCollectSuccess(data: JsonObject?, sourceType: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    /**
     * Both failure callbacks share handleLoadError, so they behave the same.
     */
    override fun onLoadFailed(t: Throwable) {
        handleLoadError(t)
    }

    override fun onStartLoading() {
    }

    override fun onStopLoading() {
    }
    override fun onRequestError(t: Throwable) {
        handleLoadError(t)
    }

    override fun onEmptyState() {

    }

    override fun onRetry() {

    }

    /**
     * Only passes updateTotal on when data, its result and context are all present.
     */
    override fun onIntegralResult(resId: Int, data: IntegralBean?) {
        data?.result?.updateTotal?.let { total ->
            context?.let { prepare(it, total) }
        }
    }

    /**
     * showTopLabel is true only for the dynamic net type; topEnabled is forced off only when
     * loadMode is already "1" at creation, and later mode changes go through setLoadMode.
     */
    private fun createAdapter(results: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        return RecommendedAdapter().apply {
            showTopLabel = arguments?.getString(netTypeKey,"").equals(dynamicNetValue)
            recommendedBeans = results
            fromClickable = false
            if(loadMode == "1"){
                topEnabled = false
            }
            recommendedListener = PostCircleDetailsAdapterListener(this@PostCircleDetailsFragment)
        }
    }
}
