/*
 * Shows a paged list of one topic's posts, loaded either as the hot feed or as the newest posts
 * depending on the net-type argument. Refresh and load-more gestures call the presenter, whose
 * results come back through the RecommendView callbacks into handleRecommendedResult or
 * handleLoadError. pageIndex24 decides whether a result replaces the list or is appended. EventBus
 * events reload the list after login and drop a blacklisted user's posts, and a resume observer
 * marks items as liked. initView registers with EventBus and onDestroy unregisters.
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
import com.fensato.www.eventbus.BlackListEvent
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.model.HomeRequest
import com.brasanix.circle.presenter.TopicPostsPresenter
import com.brasanix.circle.view.RecommendView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostTopicHomeFragment : CircleBaseFragment<HomeRequest, RecommendView, TopicPostsPresenter>(), com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, RecommendView {
    /**
     * Gives helper listeners in the same module read access to mPresenter.
     */
    internal val presenter get() = mPresenter
    companion object Factory{
        private var netTypeKey = "net_type"
        internal var hotNetKey = "topic_hot_net"
        internal var newNetKey = "topiv_new_net"
        private var topicNameKey = "topicName"

        /**
         * The two flags set whether refresh and load-more start enabled. netType should be
         * hotNetKey or newNetKey, or neither gesture requests anything. topicName may be null:
         * onRefresh passes it through, but onLoadMore requires it to be non-null.
         */
        fun newInstance(isRefresh: Boolean, isLoadMore: Boolean, netType: String,topicName:String?): PostTopicHomeFragment {
            var bundle = Bundle()
            bundle.putBoolean("is_refresh",isRefresh)
            bundle.putBoolean("is_loadmore",isLoadMore)
            bundle.putString(netTypeKey,netType)
            bundle.putString(topicNameKey, topicName)
            var fragment = PostTopicHomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    internal var page = 0
    /**
     * Counts pages already shown, where 0 means the next result is treated as the first page. For
     * example, after a first page of 10 items it is 1, and load-more asks for page 2.
     */
    private var pageIndex24 = 0
    private val messages = arrayOf("隐藏成功", "取消隐藏成功", "设为精华成功", "取消精华成功", "置顶成功", "取消置顶成功")
    internal val anchorListener = TopicHomeShareListener(this)
    private val roleListener = TopicMenuListener(this)

    override fun getLayoutUI(): Int = R.layout.fragment_recommended

    override fun initView() {
        super.initView()
        // This is paired with the unregister call in onDestroy, so initView must run once per
        // instance.
        EventBus.getDefault().register(this)
        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // If there are no arguments, both gestures start disabled.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
        addLifecycleObserver()
        // Starts with an empty list so an adapter exists before the first result, because later
        // code casts it straight to RecommendedAdapter.
        recyclerView.adapter = createAdapter(ArrayList())
    }

    private fun addLifecycleObserver() {
        // On each ON_RESUME, items that isSelectedId reports are marked liked.
        observeActivity(
            object : LifecycleObserver{
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume(life: LifecycleOwner){
                    // The synthetic view can be null when the view is gone, so the check is
                    // needed.
                    val rv = recyclerView
                    if (rv!=null){
                        val adapter = rv.adapter
                        if (adapter != null){
                            adapter as RecommendedAdapter
                            // 互动改变
                            var count = 0
                            val dataList = adapter.recommendedBeans
                            if (dataList!=null){
                                for (index in 0 until dataList.size){
                                    val bean = dataList[index]
                                    if (bean!= null && isSelectedId(bean.id)){
                                        // 判断是否点赞
                                        if (dataList[index]?.isLike!="1"){
                                            adapter.recommendedBeans?.get(index)?.isLike = "1"
                                            var likeCount = adapter.recommendedBeans?.get(index)?.likeCount?.toInt()
                                            if (likeCount != null){
                                                adapter.recommendedBeans?.get(index)?.likeCount=(++likeCount).toString()
                                            }
                                            count++
                                        }
                                    }
                                }
                            }

                            // The list is redrawn only when at least one item changed.
                            if (count > 0){
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 创建 RV Adapter
     */
    private fun createAdapter(dataList: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        val adapter = RecommendedAdapter()
        adapter.recommendedBeans = dataList
        adapter.tagClickable = false
        adapter.recommendedListener = MoreActionListener(this)
        return adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage){
        // Reloads only after the view and the first data exist. It calls b directly, which resets
        // pageIndex24 and requests page 1.
        if (isDataInitiated&&isInitView){
            onRefresh(swipeRefreshView)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onRequestComplete() {

    }

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        val netType = arguments?.getString(netTypeKey)
        if (netType == hotNetKey){
            // Requests the page after the last one shown, so with pageIndex24 at 2 it asks for
            // page 3.
            mPresenter?.loadTopicFeed(pageIndex24 + 1,arguments?.getString(topicNameKey)!!)
        }else if (netType == newNetKey){
            mPresenter?.loadTopicPosts(pageIndex24 + 1,arguments?.getString(topicNameKey)!!)
        }
    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // Resetting here makes the coming result replace the list instead of being appended.
        pageIndex24 = 0
        val netType = arguments?.getString(netTypeKey)
        if (netType == hotNetKey){
            mPresenter?.loadTopicFeed(1,arguments?.getString(topicNameKey))
        }else if (netType == newNetKey){
            mPresenter?.loadTopicPosts(1,arguments?.getString(topicNameKey))
        }
    }

    override fun onUserVisible(isVisibleToUser: Boolean){
        super.onUserVisible(isVisibleToUser)
        if (swipeRefreshView == null) {
            return
        }
        // Once visibility changes, refresh is only enabled while the page is visible, which
        // overrides the is_refresh argument.
        if (swipeRefreshView.isEnableRefresh() != isVisibleToUser)
            swipeRefreshView.setEnableRefresh(isVisibleToUser)
    }

    override fun onLoadError(e: Throwable) {
        handleLoadError(e)
    }

    override fun onRecommendedLoaded(bean: RecommendedBean?) {
        handleRecommendedResult(bean)
    }

    override fun onIntegralUpdated(type: Int, bean: IntegralBean?) {
        // type is ignored. prepare runs only when the bean has a result and the fragment still has
        // a context.
        bean?.result?.let {
            val updateTotal = it.updateTotal
            context?.let { it1 -> prepare(it1, updateTotal) }
        }
    }

    override fun onRecommendedRefreshed(bean: RecommendedBean?) {
        handleRecommendedResult(bean)
    }

    override fun onCollectSuccess(r: JsonObject?, position: Int) {
        // position is not used, and every success shows the same toast.
        ToastUtil.show("收藏成功")
    }

    override fun onRequestError(e: Throwable) {
        handleLoadError(e)
    }

    /**
     * 处理列表请求失败逻辑
     */
    private fun handleLoadError(e: Throwable) {
        // A failure replaces the screen with an error state only when no page has been shown yet.
        // Failures on later pages keep the current list.
        if (pageIndex24 == 0) {
            // A server error with a message shows that message with the empty image, while one
            // without a message shows the generic error.
            if (e is ServerResponseException){
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showError()
                }
                // Falls through to the swipeRefreshView.finishRefresh()/finishLoadMore() calls below.
                mPresenter?.onDestroy()
            }else{
                showError()
            }
        }
        // Both calls are made because the failure may come from either gesture.
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }

    /**
     * 处理推荐结果
     */
    private fun handleRecommendedResult(bean: RecommendedBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        val list = bean?.result
        // Load-more stays enabled only when a page has at least 10 items. So 10 items enable it,
        // while 7 items or a null result disable it.
        swipeRefreshView.setEnableLoadMore((list?.size ?: 0) >= 10)
        // An empty first page shows the empty state and leaves pageIndex24 at 0, so the next result
        // is still treated as the first page.
        if (pageIndex24 == 0) {
            if (list != null && list.size > 0) {
                val adapter = recyclerView.adapter as RecommendedAdapter
                // The adapter takes the result list itself, so later pages are appended to that
                // same list.
                adapter.recommendedBeans = list
                showSuccess()
                pageIndex24++
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else {
            val adapter = recyclerView.adapter as RecommendedAdapter
            // A later page with a null result adds nothing.
            list?.let { adapter.recommendedBeans?.addAll(it) }
            pageIndex24++
        }
        // This runs on every result, including an empty first page.
        recyclerView.adapter.notifyDataSetChanged()
    }

    override fun prepareData() {
        showSuccess()
        // autoRefresh starts the refresh animation and fires onRefresh through the listener set in
        // initView, which loads page 1.
        swipeRefreshView.autoRefresh()
    }

    override fun onRoleInfoResult(r: JsonObject?, i: Int) {
        // The reply counts as success only when it contains a result key. The dialog's item taps
        // then go to roleListener, with position i.
        if (r != null && r.has("result")) {
            var list = recyclerView.adapter as RecommendedAdapter
            var bean = list.recommendedBeans?.get(i)
            val r1 = MenuConfig.getMenuItem(1)
            val r2 = MenuConfig.getMenuItem(3)
            // Each menu entry comes from MenuConfig: index 0 is cast to String for the labels and
            // index 1 to Int for the second list.
            MenuDialogHelper.showMenuDialog(
                this, 0, i,
                arrayListOf(r1[0] as String, r2[0] as String),
                arrayListOf(r1[1] as Int, r2[1] as Int),
                context!!, roleListener
            )
        } else {
            ToastUtil.show("获取角色信息失败")
        }
    }

    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        // Events of type 1 are ignored. For other types, every post whose appUserid matches the
        // event's userId is removed.
        if (bean.type == 1) return
        var list = ArrayList<RecommendedBean.ResultBean>()
        val adapter = recyclerView.adapter as RecommendedAdapter
        // Matches are collected first and removed afterwards, because removing from the list
        // inside its own forEach would break the iteration.
        adapter.recommendedBeans?.forEach {
            if (it.appUserid == bean.userId) {
                list.add(it)
            }
        }
        val adapter1 = recyclerView.adapter as RecommendedAdapter
        adapter1.recommendedBeans?.removeAll(list)
        val adapter2 = recyclerView.adapter as RecommendedAdapter
        adapter2.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This balances the register call in initView, so the fragment stops receiving login and
        // blacklist events.
        EventBus.getDefault().unregister(this)
    }
}
