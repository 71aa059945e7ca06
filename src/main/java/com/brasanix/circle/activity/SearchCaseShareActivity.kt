/*
 * A search screen that sends a keyword to the presenter, which looks up posts page by page, and
 * shows the results in a RecyclerView through a PostRecommendedItemAdapter. initView reads the
 * "list" int array from the intent. It then sets up load-more-only refreshing, the click, text and
 * editor listeners, a vertical layout manager and an adapter over an empty list. search() sets
 * pageIndex to 0 and asks for page 1, and onLoadMore asks for pageIndex + 1. Both answers come
 * back through showRecommended or onLoadError. Follow toggles and blacklist events edit the
 * adapter's dataList in place and travel through EventBus so other subscribers stay in step.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.ExtraRequest
import com.brasanix.circle.presenter.NoteActionPresenter
import com.brasanix.circle.view.NoteActionView
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.Tools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索添加时刻
 */
class SearchCaseShareActivity : CircleBaseActivity<ExtraRequest, NoteActionView, NoteActionPresenter>(), NoteActionView, OnRefreshLoadMoreListener {
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    /**
     * Set from outside through setKeyword; while it is null, load-more finishes at once, and while
     * it is null or empty, search only shows a toast.
     */
    internal var keyword: String? = null
    /**
     * Read once in initView from the "list" extra and sent with every publishNote request; both
     * request paths use it with !!, so the extra must be present before the first search.
     */
    private var listIds: IntArray? = null
    private var adapter: PostRecommendedItemAdapter? = null
    internal var total: Int = 0
    /**
     * Number of pages already shown; 0 means the next answer replaces the list. fillRecommended
     * raises it by one only when it takes a page in.
     */
    internal var pageIndex = 0
    /**
     * One handler serves both the clearText and tvCancel views.
     */
    internal val clickHandler: SearchCaseShareClickListener = SearchCaseShareClickListener(this)
    private val listenerHolder: SearchCaseShareMenuListener = SearchCaseShareMenuListener(this)

    private var hasInitialized :Boolean = true

    override fun getLayoutUI(): Int {
        return R.layout.activity_search_case_share
    }

    override fun getTitleBarView(): TitleBar {
        TODO("not implemented")
    }

    override fun getLoadSirView(): Any {
        return findViewById<LinearLayout>(R.id.llContent)
    }

    override fun initData() {
    }

    override fun isIgnored(): Boolean {
        return true
    }

    override fun initView() {
        this.listIds = intent.getIntArrayExtra("list")
        setupRefresh()
        setClick()
        setupLayoutManager()
        setupAdapter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(loginMessage: LoginMessage) {
        search()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the activity is currently registered with the default bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(follow: RefreshFollowEvent) {
        adapter?.apply {
            val list = dataList
            // Index 2 of dataList holds the group of followable users; with three or fewer entries
            // there is nothing to update.
            if (list == null || list.size <= 2) return
            val followBean = list[2] //关注人的数据
            if (followBean is List<*>) {
                (followBean as List<CommendListBean.ResultBean>).forEach { user ->
                    run {
                        // Only the first user whose id matches is changed: hadFocus becomes "1"
                        // for a follow and "0" for an unfollow, the group's first element has init
                        // cleared, and item 2 is redrawn. The return then leaves the whole
                        // handler.
                        if (user.userId != null && user.userId == follow.userId) {
                            user.hadFocus = if (follow.isFollow) "1" else "0"
                            //关注 取消关注  类型状态设置成false
                            followBean[0].init = false
                            this.notifyItemChanged(2)
                            return
                        }
                    }
                }
            }
        }

    }

    private fun hideKeyboard(context: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(context.windowToken, 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (keyword == null) {
            refreshLayout.finishLoadMore()
            return
        }
        // The answer arrives in showRecommended or onLoadError, and both finish the load-more
        // state.
        mPresenter?.run {
            // pageIndex counts the pages shown, so this asks for the next one.
            publishNote(keyword!!, pageIndex + 1, listIds!!)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        TODO("not implemented")
    }

    override fun showLoading2() {
    }

    override fun hideLoading() {
    }

    override fun showRecommended(bean: RecommendedBean?) {
        fillRecommended(bean)
    }


    /**
     * groupPosition indexes dataList and childPosition the user inside that group's list. For
     * example, a user with hadFocus "0" becomes "1" and postFollowEvent(false, true, id) posts
     * RefreshFollowEvent(true, id); any other value becomes "0" and an event with false is posted.
     */
    override fun onFollowToggled(bean: IntegralBean?, groupPosition: Int, childPosition: Int) {
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            val adapter = (this.adapter ?: return@with) as PostRecommendedItemAdapter
            val data   = adapter.dataList!!

            //关注 取消关注  类型状态设置成false
            data[groupPosition] .let {
                (it as List<CommendListBean.ResultBean>)[0].init = false
            }
            data[groupPosition].let {
                val auser = (it as List<CommendListBean.ResultBean>)[childPosition]
                if (auser.hadFocus == "0") {
                    //关注人
                    it[childPosition].hadFocus = "1"
                    postFollowEvent(false, true, auser.userId)
                } else {
                    //取消关注
                    it[childPosition].hadFocus = "0"
                    postFollowEvent(true, true, auser.userId)
                }
            }

            adapter.notifyDataSetChanged()
        }
        // An updated integral total from the server is handed to prepare along with this activity.
        bean?.result?.let {
            prepare(this@SearchCaseShareActivity, it.updateTotal)
        }
    }

    override fun onCollectSuccess(response: com.google.gson.JsonObject?, position: Int) {
        Tools.showToast("收藏成功")
    }

    override fun onIntegralUpdate(position: Int, bean: IntegralBean?) {
        bean?.result?.let {
            prepare(this@SearchCaseShareActivity, it.updateTotal)
        }
    }

    override fun onOperationError(e: Throwable?, code: Int, extra: Int) {
        Tools.showToast("操作失败")
    }

    override fun onLoadError(e: Throwable?) {
        handleLoadError(e)
    }

    /**
     * Pull-to-refresh is turned off and load-more turned on, so this layout only ever calls
     * onLoadMore.
     */
    private fun setupRefresh() {
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setOnLoadMoreListener(this)
    }

    private fun setClick() {
        val clearText: ImageView? = findViewById<ImageView>(R.id.clearText)
        clearText?.apply {
            this.setOnClickListener(clickHandler)
        }



        findViewById<TextView>(R.id.tvCancel).setOnClickListener(clickHandler)
        findViewById<EditText>(R.id.etKeyword)?.apply {
            this.addTextChangedListener(SearchCaseShareTextWatcher(this@SearchCaseShareActivity))
        }
        findViewById<EditText>(R.id.etKeyword)?.apply {
            this.setOnEditorActionListener(SearchCaseShareEditorActionListener(this@SearchCaseShareActivity))
        }
    }

    fun getPostAdapter(): PostRecommendedItemAdapter? {
        return adapter
    }

    private fun setupAdapter() {
        adapter = createAdapter(ArrayList())
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            this.adapter = this@SearchCaseShareActivity.adapter
        }
    }

    private fun setupLayoutManager() {
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager?.orientation = LinearLayoutManager.VERTICAL

        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            this.layoutManager = linearLayoutManager
        }
    }


    /**
     * The given list becomes the adapter's dataList, so later adds and removes on it show once the
     * adapter is notified. The follow listener receives this same adapter inside an ObjectRef.
     */
    private fun createAdapter(list: ArrayList<Any>): PostRecommendedItemAdapter {
        val postRecommendedItemAdapter = PostRecommendedItemAdapter(this)
        postRecommendedItemAdapter.apply {
            dataList = list
        }
        postRecommendedItemAdapter.itemListenerProperty = RecommendedItemClickListener(this)
        postRecommendedItemAdapter.setOnLeaderItemListener(FollowItemClickListener(this, kotlin.jvm.internal.Ref.ObjectRef<PostRecommendedItemAdapter>().apply { element = postRecommendedItemAdapter }))
        return postRecommendedItemAdapter
    }

    private fun fillRecommended(bean: RecommendedBean?) {
        val list = bean?.result
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()

        // Example: a first search that returns 10 items replaces the list, shows the content and
        // sets pageIndex to 1; the next load-more then asks for page 2 and appends. A null or
        // empty first answer shows the empty view and leaves pageIndex at 0.
        if (pageIndex == 0) {
            if (list?.size ?: 0 > 0) {
                this.adapter?.dataList?.clear()
                this.adapter?.dataList?.addAll(list!!)
                showSuccess()
                pageIndex += 1
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else {
            this.adapter?.dataList?.addAll(list!!)
            pageIndex += 1
        }
        this.adapter?.notifyDataSetChanged()

    }

    /**
     * Only on the first page does an error replace the content with the network view; on later
     * pages the items already shown stay and only load-more is finished.
     */
    private fun handleLoadError(e: Throwable?) {
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()
        if (pageIndex == 0) {
            // A ServerResponseException with a non-empty message shows that message; every other
            // error shows the default network view.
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

    /**
     * follow means the user was followed before this toggle, so the event carries false (now
     * unfollowed); follow false posts true. Nothing is posted when isPost is false.
     */
    private fun postFollowEvent(follow: Boolean, isPost: Boolean, userId: String) {
        if (follow) {
            //取消关注
            if (isPost) {
                EventBus.getDefault().post(RefreshFollowEvent(false, userId))
            }
        } else {
            //关注
            if (isPost) {
                EventBus.getDefault().post(RefreshFollowEvent(true, userId))
            }
        }
    }


    /**
     * 黑名单事件回调
     */
    @Subscribe
    fun blackListEvent(eventBean: BlackListEvent) {
        // Events of type 1 are ignored; any other type removes every post whose appUserid equals
        // the event's userId.
        if (eventBean.type == 1) {
            return
        } else {
            // Matches are first gathered and then removed, so dataList is not changed while
            // forEach walks it.
            var holderList: ArrayList<Any> = ArrayList()
            adapter?.dataList?.forEach {
                if (it is RecommendedBean.ResultBean) {
                    var recommendedBean: RecommendedBean.ResultBean = it
                    if (recommendedBean.appUserid == eventBean.userId) {
                        holderList.add(it)
                    }
                }
            }
            adapter?.dataList?.removeAll(holderList)
            holderList.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hides the keyboard before the request; the answer replaces whatever the list held.
     */
    public fun search() {
        if (TextUtils.isEmpty(keyword)) {
            Tools.showToast("请输入您要搜索的关键词")
            return
        } else {
            hideKeyboard(findViewById<EditText>(R.id.etKeyword))
            // A new search starts again from page 1, and its answer replaces the list.
            pageIndex = 0
            mPresenter?.run {
                publishNote(keyword!!, 1, listIds!!)
            }
        }
    }

    /**
     * Accessors that let code holding an activity reference read and write its keyword and total
     * and reach its presenter and menu listener.
     */
    companion object {

        fun setKeyword(searchCaseShareActivity: SearchCaseShareActivity, string: String) {
            searchCaseShareActivity.keyword = string
        }

        fun setTotal(searchCaseShareActivity: SearchCaseShareActivity, total: Int) {
            searchCaseShareActivity.total = total
        }

        fun totalOf(searchCaseShareActivity: SearchCaseShareActivity): Int {
            return searchCaseShareActivity.total
        }

        fun presenterOf(searchCaseShareActivity: SearchCaseShareActivity): NoteActionPresenter? {
            return searchCaseShareActivity.mPresenter
        }

        fun listenerOf(searchCaseShareActivity: SearchCaseShareActivity): SearchCaseShareMenuListener {
            return searchCaseShareActivity.listenerHolder
        }
    }

}
