/*
 * Shows a paged list of posts for one list id inside a SmartRefreshLayout and keeps the list in
 * step with the presenter's responses. newInstance stores the gesture flags and list id in the
 * arguments. initView sets up the refresh layout, installs an empty RecommendedAdapter and
 * registers a resume observer. prepareData starts an automatic refresh, which reaches onRefresh
 * through the listener set in initRefreshLayout. The presenter answers through showRecommended or
 * showLoadError, and the page counter decides whether a response replaces or extends the adapter's
 * list.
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
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CircleRankRepository
import com.brasanix.circle.presenter.PersonalNotesPresenter
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.circle.view.PersonalNotesView
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.util.ToastUtil

/**
 * 帖子个人详情界面
 */
class PostPersonalDetailsFragment : CircleBaseFragment<CircleRankRepository, PersonalNotesView, PersonalNotesPresenter>(),
        OnRefreshLoadMoreListener, PersonalNotesView {

    /**
     * Gives package-internal code access to the base class's mPresenter.
     */
    internal val presenter get() = mPresenter
    /**
     * Number of pages loaded so far. At 0 the next result replaces the list; otherwise it is
     * appended, and onLoadMore asks for page + 1.
     */
    private var page = 0
    private var refreshListener: PostPersonalDetailsShareListener = PostPersonalDetailsShareListener(this)
    internal var listener: PostPersonalDetailsMenuListener = PostPersonalDetailsMenuListener(this)

    internal var selectedIndex = 0
    companion object {
        private var listIdKey = "list_id"

        /**
         * onRefresh and onLoadMore read listId with !!, so a fragment built without these
         * arguments throws once it loads. initRefreshLayout reads the two flags.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false,listId:String): PostPersonalDetailsFragment {
            val args: Bundle = Bundle().apply {
                putBoolean("is_refresh", isRefresh)
                putBoolean("is_loadmore", isLoadMore)
                putString(listIdKey, listId)
            }
            val fragment = PostPersonalDetailsFragment()
            fragment.arguments = args
            return fragment
        }

        fun getListIdKey(): String {
            return listIdKey
        }
    }


    /**
     * 监听生命周期，执行onResume（）业务逻辑
     */
    private fun registerResumeListener() {
        val lifecycleObserver = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                // Each lookup returns early, so a resume before the view, adapter or data exists
                // does nothing.
                var recyclerView: DownRecyclerView = view?.findViewById(R.id.recyclerView) ?: return
                var adapter: RecyclerView.Adapter<*> = recyclerView.adapter ?: return
                // The cast relies on initView having installed the adapter built by createAdapter.
                var mAdapter: RecommendedAdapter = adapter as RecommendedAdapter
                var needNotifyCount: Int = 0

                var dataSet = mAdapter.recommendedBeans ?: return

                var itemCount: Int = dataSet.size

                for (i in 0 until itemCount) {
                    // ID符合点赞条件
                    if (dataSet[i] != null && isSelectedId(dataSet[i].id)) {
                        // Items already marked "1" are skipped, so repeated resumes do not raise
                        // the count again. For example, likeCount "5" becomes "6" only on the
                        // first pass.
                        if (dataSet[i]?.isLike != "1") {
                            mAdapter.recommendedBeans?.get(i)?.isLike = "1"
                            var likeCount = mAdapter.recommendedBeans?.get(i)?.likeCount?.toInt()
                            // A null count still marks the item liked but leaves the count
                            // unchanged.
                            if (likeCount != null) {
                                mAdapter.recommendedBeans?.get(i)?.likeCount = likeCount.inc().toString()
                            }
                            needNotifyCount++
                        }
                    }
                }

                // The adapter is redrawn only when at least one item changed.
                if (needNotifyCount > 0) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        observeActivity(lifecycleObserver)
    }


    /** 初始化下拉刷新和上拉加载的控件 **/
    private fun initRefreshLayout() {
        var header = BrasanixHeader(context)
        // The !! requires the view to exist, which holds because initView calls this method.
        var swipeRefreshView: SmartRefreshLayout = view?.findViewById(R.id.swipeRefreshView)!!
        swipeRefreshView.setRefreshHeader(header)
        //头部刷新高度
        swipeRefreshView.setHeaderHeight(50f)
        //下拉到刷新的最大比率
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        //监听器
        swipeRefreshView.setOnRefreshLoadMoreListener(this)

        //是否可以下拉刷新
        swipeRefreshView?.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        //是否可以上拉加载更多
        swipeRefreshView?.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    /** 显示列表 **/
    private fun showResult(result: RecommendedBean?) {

        //每次加载完成后结束刷新和加载
        var swipeRefreshView: SmartRefreshLayout = view?.findViewById(R.id.swipeRefreshView)!!
        // showResult answers both refresh and load-more requests, so both indicators are stopped.
        swipeRefreshView?.finishRefresh()
        swipeRefreshView?.finishLoadMore()
        //假如数据返回数据小于10条 就不往下拉 加载更多
        swipeRefreshView?.setEnableLoadMore((result?.result?.size ?: 0) >= 10)
        //加载第一页的情况
        if (page == 0) {
            //为空的情况也需要显示
            if (result?.result != null && result?.result!!.size > 0) {
                // Only a non-empty first page moves page to 1. An empty one leaves it at 0, so the
                // next response again replaces the list.
                var dataSet: ArrayList<RecommendedBean.ResultBean>? = result?.result

                var recyclerView: DownRecyclerView = view?.findViewById(R.id.recyclerView)!!
                var mAdapter: RecommendedAdapter = recyclerView.adapter as RecommendedAdapter
                mAdapter.recommendedBeans = dataSet!!
                showSuccess()
                page++
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)

            }
        } else {
            //上拉加载
            var recyclerView: DownRecyclerView = view?.findViewById(R.id.recyclerView)!!
            var mAdapter: RecommendedAdapter = recyclerView.adapter as RecommendedAdapter
            // Appends a later page, for example page 1 becomes 2 after the second batch. A null
            // result still advances the counter.
            result?.result?.let { mAdapter.recommendedBeans?.addAll(it) }
            page++
        }
        //刷新一下
        var recyclerView: DownRecyclerView = view?.findViewById(R.id.recyclerView)!!
        // Runs after either branch, so replaced and appended data are both redrawn.
        recyclerView.adapter.notifyDataSetChanged()
    }

    /**
     * First-page failures replace the content with an error view. A server error shows its message
     * through showNetWork when there is one, otherwise the generic error. That path also calls the
     * presenter's onDestroy and stops only the refresh indicator. All other cases stop both
     * indicators and leave page unchanged, so a retry requests the same page.
     */
    private fun showError(e: Throwable) {
        if (page == 0) {
            // 首次加载失败 显示错误界面
            if (e is ServerResponseException) {
                //返回的错误不为空
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else {
                    showError()
                }
                mPresenter?.onDestroy()
                view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView)?.finishRefresh()
                return
            } else {
                showError()
            }
        }
        var swipeRefreshView: SmartRefreshLayout = view?.findViewById(R.id.swipeRefreshView)!!
        swipeRefreshView?.finishRefresh()
        swipeRefreshView?.finishLoadMore()
    }

    /**
     * Callback from the presenter for any failed load.
     */
    override fun showLoadError(e: Throwable) {
        showError(e)
    }

    /** 界面 **/
    override fun getLayoutUI(): Int {
        return R.layout.fragment_recommended
    }

    /** 各个空件初始化 **/
    override fun initView() {
        super.initView()
        //下拉刷新初始化
        initRefreshLayout()
        //注册该监听事件  监听生命周期 执行onResume（）
        registerResumeListener();

        // 初始化RecyclerView
        var recyclerView: DownRecyclerView = view?.findViewById(R.id.recyclerView)!!
        recyclerView.adapter = createAdapter(ArrayList())
    }


    override fun prepareData() {
        // The content view is shown before autoRefresh so the refresh header is visible while the
        // first page loads.
        showSuccess()
        var swipeRefreshView: SmartRefreshLayout = view?.findViewById(R.id.swipeRefreshView)!!
        swipeRefreshView?.autoRefresh()
    }

    /**
     * 下拉刷新  加载第一页
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page makes showResult replace the list; the request always asks for page 1.
        page = 0
        mPresenter?.loadNotes(1,arguments?.getString(listIdKey)!!)
    }


    /**
     * Builds the adapter with the given list, the top label enabled and PostListActions handling
     * item actions.
     */
    private fun createAdapter(dataSet: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        var mAdapter = RecommendedAdapter()
        mAdapter.recommendedBeans = dataSet
        mAdapter.showTopLabel = true
        mAdapter.recommendedListener = PostListActions(this)
        return mAdapter
    }


    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // After one page has loaded, page is 1 and this asks for page 2.
        mPresenter?.loadNotes(page + 1,  arguments?.getString(listIdKey)!!)
    }

    override fun showCollectSuccess(result: com.google.gson.JsonObject, minBefore: Int) {
        ToastUtil.showOnMainThread("收藏成功")

    }

    /**
     * Passes the result's updateTotal to prepare only when the bean, its result and a context are
     * all present; otherwise nothing happens.
     */
    override fun showIntegral(minBefore: Int, t: IntegralBean?) {
        t?.let {
            it.result?.let { result ->
                val updateTotal = result.updateTotal
                this.context?.let { it1 -> prepare(it1, updateTotal) }
            }
        }
    }

    /**
     * Success callback from the presenter; all list handling happens in showResult.
     */
    override fun showRecommended(t: RecommendedBean?) {
        showResult(t)
    }

    override fun hideLoading() {

    }
    override fun showLoading() {

    }

    override fun isIgnored(): Boolean = true
    /**
     * View释放
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 可视  刷新
     */
    override fun onUserVisible(refresh: Boolean) {
        super.onUserVisible(refresh)
        // Calls setEnableRefresh only when the layout exists and its current state differs from
        // refresh.
        if (view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView) != null && view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView)?.isEnableRefresh != refresh) {
            view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView)?.setEnableRefresh(refresh)
        }
    }

}
