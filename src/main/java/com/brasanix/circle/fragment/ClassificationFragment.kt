/*
 * Shows one category's recommended posts in a paged, pull-to-refresh list. Arguments from create
 * supply the category id and say which gestures are enabled. prepareData, onRefresh and onLoadMore
 * ask the presenter for a page, and its callbacks feed renderRecommended or handleError.
 * pageIndex10 is the shared paging state: 0 means nothing is shown yet, each rendered page raises
 * it, and the next request uses pageIndex10 + 1. EventBus events reload the list on login and drop
 * posts of blacklisted users, and a resume observer marks posts liked elsewhere.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.RecommendRequest
import com.brasanix.circle.presenter.ClassificationPresenter
import com.brasanix.circle.view.ClassificationView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_recommended.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassificationFragment : CircleBaseFragment<RecommendRequest, ClassificationView, ClassificationPresenter>(), ClassificationView, OnRefreshLoadMoreListener {
    /**
     * Exposes the base class presenter to other classes in the module.
     */
    internal val presenter get() = mPresenter
    override fun getLayoutUI(): Int {
        return R.layout.fragment_recommended
    }

    override fun onRecommendLoaded(bean: RecommendedBean?) {
        renderRecommended(bean)
    }

    override fun initParams() {
        super.initParams()
        // A missing arguments bundle or a missing key both give an empty id, so a non-null id is
        // assigned here.
        val categoryId = arguments?.getString("category_id","") ?:""
        hintText = categoryId
    }

    override fun initView() {
        super.initView()
        // This registration is paired with the unregister in onDestroy; without it the loginEvent
        // and blackListEvent subscribers receive nothing.
        EventBus.getDefault().register(this)
        initRefreshLayout()
        // The adapter starts empty, and renderRecommended fills its dataList later.
        recyclerView.adapter = createAdapter(arrayListOf())
        registerResumeListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        // Reloads only once both base flags are set, so a login before the first load or before
        // the view exists triggers no request.
        if (isDataInitiated && isInitView) {
            prepareData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun prepareData() {
        showLoading()
        // Resetting to 0 makes renderRecommended replace the list and handleError show a full-page
        // error state; page 1 is requested because the page sent is pageIndex10 + 1.
        pageIndex10 = 0
        hintText ?.let {
            mPresenter?.loadByCategory(1,it)
        }
    }

    override fun onRecommendError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Number of pages rendered so far, with 0 marking the first page; after a 10-item first page
     * it is 1, and load-more then asks for page 2.
     */
    private var pageIndex10 = 0

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex10 = 0
        hintText ?.let {
            mPresenter?.loadByCategory(1,it)
        }
    }

    private fun registerResumeListener() {
        val observer = object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life:LifecycleOwner){
                // The observer is handed to observeActivity and runs its check on each ON_RESUME
                // event.
                recyclerView ?.let { recycleView->
                    recycleView.adapter ?.let {
                        val adapter = it as PostRecommendedItemAdapter
                        val dataList = adapter.dataList ?: return@let
                        val size = dataList.size

                        // 页面恢复时，同步帖子的点赞状态与赞数目
                        var resultIsSelectedCount = 0
                        for (index in 0 until size) {
                            val resultBean = dataList[index] as RecommendedBean.ResultBean
                            // Every item is treated as a ResultBean. A post whose id isSelectedId
                            // accepts but that is not yet liked gets isLike "1" and one more like,
                            // e.g. likeCount "5" becomes "6"; a null count stays null.
                            if (isSelectedId(resultBean.id) && resultBean.isLike != "1") {
                                (dataList[index] as RecommendedBean.ResultBean).isLike = "1"
                                val likeCount = resultBean.likeCount ?.toInt() //大家赞数目
                                likeCount ?.let { toInt ->  (dataList[index] as RecommendedBean.ResultBean).likeCount = (toInt + 1).toString() }
                                resultIsSelectedCount += 1
                            }
                        }
                        // The list is only redrawn when at least one post changed.
                        if (resultIsSelectedCount > 0) {
                            //更新数据
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        observeActivity(observer)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more leaves pageIndex10 as it is and asks for the next page; pageIndex10 only
        // advances in renderRecommended.
        hintText ?.let {
            mPresenter?.loadByCategory(pageIndex10+ 1,it)
        }
    }

    override fun onLoadStart() {

    }

    override fun onLoadEnd() {

    }

    private fun initRefreshLayout() {
        val headerView = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(headerView)
        swipeRefreshView.setHeaderHeight(50F)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // Both switches default to false when there are no arguments; renderRecommended later
        // turns load-more on or off for each page.
        swipeRefreshView.setEnableRefresh(arguments ?.getBoolean("is_refresh") ?: false)
        swipeRefreshView.setEnableLoadMore(arguments ?.getBoolean("is_loadmore") ?: false)
    }

    companion object {
        /**
         * These accessors expose the internal members to code that holds a fragment reference.
         */
        fun getPresenter(fragment: ClassificationFragment) = fragment.mPresenter

        fun getHelper(fragment: ClassificationFragment) = fragment.helper

        fun getPageNum(fragment: ClassificationFragment) = fragment.pageNum

        fun setPageNum(fragment: ClassificationFragment,num:Int) {
            fragment.pageNum = num
        }

        /**
         * The keys written here are read back by initParams and initRefreshLayout.
         */
        fun create(isRefresh:Boolean = false,
                   isLoadMore:Boolean = false,
                   categoryId:String):ClassificationFragment =
            ClassificationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_refresh",isRefresh)
                    putBoolean("is_loadmore",isLoadMore)
                    putString("category_id",categoryId)
                }
            }
    }

    /**
     * 处理错误
     */
    private fun handleError(t: Throwable) {
        // Only a failed first page replaces the content with an error state; failures on later
        // pages just stop the refresh and load-more animations.
        if(pageIndex10 == 0) {
            if(t is ServerResponseException){
                //赋值错误的返回内容
                if(!TextUtils.isEmpty(t.message)){
                    // A server error with a message shows that message with the empty-dynamic
                    // image; without a message, the generic error view is used.
                    t.message ?.let { showNetWork(it, R.drawable.empty_dynamic) }
                }else{
                    showError()
                }
                mPresenter?.onDestroy()
                // The animations are stopped here as well because this branch returns before the
                // shared calls below.
                swipeRefreshView.finishRefresh()
                swipeRefreshView.finishLoadMore()
                return
            }else{
                showError()
            }
        }
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }

    /**
     * Shared with other classes through getHelper.
     */
    internal val helper = ClassificationShareMenuListener(this)

    /**
     * Read and written from outside through getPageNum and setPageNum.
     */
    internal var pageNum: Int = 0

    /**
     * 创建adapter
     */
    private fun createAdapter(list: ArrayList<Any>): PostRecommendedItemAdapter {
        // Throws if the fragment has no context at this point.
        return PostRecommendedItemAdapter(context!!).apply {
            dataList = list
            itemListener = PostItemClickListener(this@ClassificationFragment)
        }
    }

    /**
     * 渲染 【推荐】 帖子数据
     */
    private fun renderRecommended(bean: RecommendedBean?){

        //结束动画
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()

        val result = bean?.result
        //设置是否可以上拉加载更多
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)

        if(pageIndex10 == 0) {
            // An empty or null first page shows the empty state and leaves pageIndex10 at 0, so
            // the next response is again handled as a first page.
            if(result != null && result.size > 0) {
                //首  先清除数据，再添加数据
                (recyclerView.adapter as PostRecommendedItemAdapter).dataList ?.clear()
                (recyclerView.adapter as PostRecommendedItemAdapter).dataList ?.addAll(result)
                //显示数据
                showSuccess()
                pageIndex10++
            }else{
                showEmpty("暂无动态", R.drawable.empty_dynamic)
            }
        }else{
            // Later pages are appended, and pageIndex10 advances even when the result is null.
            result?.let { (recyclerView.adapter as PostRecommendedItemAdapter).dataList ?.addAll(it) }
            pageIndex10++
        }
        recyclerView.adapter.notifyDataSetChanged()
    }

    override fun onRecommendJsonLoaded(jsonObj: JsonObject) {
        //收藏
        ToastUtil.showOnMainThread("收藏成功")
    }

    /**
     * 移除被拉黑用户的帖子
     */
    @Subscribe
    fun blackListEvent(bean: BlackListEvent) {
        // Events of type 1 are ignored. For other types, every post whose appUserid equals the
        // event's userId is collected first and then removed in one call, so the list is not
        // changed while it is being iterated.
        if(bean.type != 1) {
            val del = arrayListOf<Any>()
            //查找该用户的帖子
            (recyclerView.adapter as PostRecommendedItemAdapter).dataList ?.forEach { any ->
                if(any is RecommendedBean.ResultBean && any.appUserid == bean.userId) {
                    del.add(any)
                }
            }
            //删除
            (recyclerView.adapter as PostRecommendedItemAdapter).dataList ?.removeAll(del)
            //刷新
            (recyclerView.adapter as PostRecommendedItemAdapter).notifyDataSetChanged()
        }
    }

    override fun onIntegralReward(type:Int,integrat: IntegralBean ?) {
        // Does nothing when the reward or its result is null or the fragment has no context;
        // otherwise it passes updateTotal to prepare.
        integrat ?.result ?.run {
            this@ClassificationFragment.context ?.let { prepare(it, updateTotal) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
