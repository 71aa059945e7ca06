/*
 * Shows a paged list of announcement posts for the list id in the fragment's arguments, with
 * pull-to-refresh and load-more driven by SmartRefreshLayout. initView attaches an empty
 * RecommendedAdapter, and prepareData then shows loading and goes through onRefresh, which resets
 * pageIndex15 and requests page 1 from mPresenter. Results come back through onDataLoaded or
 * onError: the first page replaces the adapter's list, later pages are appended, and pageIndex15
 * counts the pages taken in. Removing items through onItemDeleted or onCancelAnnouncement reloads
 * from page 1 once the list is empty. Each time the activity resumes, entries that isSelectedId
 * reports are marked liked and their counts raised.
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
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CircleHomeRepository
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.circle.presenter.PostPresenter
import com.brasanix.circle.view.AnnouncementView
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.util.ToastUtil

class PostAnnouncementManageFragment : CircleBaseFragment<CircleHomeRepository, AnnouncementView, PostPresenter>(), OnRefreshLoadMoreListener, AnnouncementView {
    /**
     * Exposes mPresenter to other code in the same module, such as the listeners built with this
     * fragment.
     */
    internal val presenter get() = mPresenter
    /**
     * 已加载的页数
     */
    private var pageIndex15 = 0
    internal var selectedPosition = 0
    internal var helper= AnnouncementShareMenuListener(this)
    companion object {
        val listIdKey = "list_id"
        // is_refresh and is_loadmore are read back in initRefreshLayout. listId must be given,
        // because onRefresh and onLoadMore read it with !! and throw if it is absent.
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false, netType: String = "", listId:String): PostAnnouncementManageFragment {
            val args = Bundle()
            args.putBoolean("is_refresh", isRefresh)
            args.putBoolean("is_loadmore", isLoadMore)
            args.putString(listIdKey, listId)
            val fragment = PostAnnouncementManageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registers the observer through observeActivity, so the like sync runs on the activity's
     * ON_RESUME events.
     */
    private fun registerLikeSync() {
        val observer = object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner){
                val recyclerView = view?.findViewById<DownRecyclerView>(R.id.recyclerView)
                if (recyclerView!=null && recyclerView.adapter!=null){
                    val adapter = recyclerView.adapter as RecommendedAdapter
                    val list = adapter.recommendedBeans
                    if (list==null) return
                    val size = list.size
                    var flag = 0
                    for (i in 0..(size-1)){
                        val bean = list[i]
                        if (bean != null && isSelectedId(bean.id)){
                            // Already-liked entries are skipped, so a count is never raised twice
                            // for the same entry across resumes.
                            if (list[i]?.isLike=="1") continue
                            adapter.recommendedBeans?.get(i)?.isLike="1"
                            // A likeCount of "4" becomes "5". A null count leaves the count
                            // unchanged while the entry is still marked liked.
                            var likeCount:Int?=adapter.recommendedBeans?.get(i)?.likeCount?.toInt()
                            if (likeCount!=null)
                                adapter.recommendedBeans?.get(i)?.likeCount = "${likeCount+ 1}"
                            flag++
                        }
                    }
                    // The list is redrawn only when at least one entry changed.
                    if (flag>0)
                        adapter.notifyDataSetChanged()
                }
            }
        }
        observeActivity(observer)
    }

    private fun initRefreshLayout() {
        val brasanixHeader = BrasanixHeader(context)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setRefreshHeader(brasanixHeader)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderHeight(50f)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderMaxDragRate(1.5f)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setOnRefreshLoadMoreListener(this)
        // Both switches default to false when the arguments or their keys are missing.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)

    }

    private fun showResult(bean: RecommendedBean?) {
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()
        val trendList = bean?.result
        // Load-more stays on only for a full page: 10 or more results keep it enabled, while 7
        // turn it off, which treats that page as the last.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore((trendList?.size ?: 0) >= 10)
        // With pageIndex15 at 0 this is the first page after a refresh, so the result replaces the
        // adapter's list instead of being appended.
        if (pageIndex15 == 0) {
            if (trendList != null && trendList.size > 0) {
                val recyclerView = view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
                (recyclerView.adapter as RecommendedAdapter).recommendedBeans = trendList
                showSuccess()
                pageIndex15++
            } else {
                // An empty first page leaves pageIndex15 at 0, so the next request again asks for
                // page 1.
                showEmpty("暂无公告", R.drawable.empty_announcement)
            }
        } else {
            val recyclerView = view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
            val list = (recyclerView.adapter as RecommendedAdapter).recommendedBeans
            // A later page with a null result adds nothing.
            if (trendList != null) list?.addAll(trendList)
            // After a later page loads, pageIndex15 rises even if nothing was added, so the next
            // load-more asks for the following page.
            pageIndex15++
        }
        view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter.notifyDataSetChanged()
    }

    private fun handleError(e: Throwable) {
        when (e) {
            is ServerResponseException -> {
                // Error screens are shown only while nothing is loaded yet. On later pages the
                // items already shown stay visible.
                if (pageIndex15 == 0) {
                    if (!TextUtils.isEmpty(e.message)) {
                        e.message?.let {
                            // A non-empty server message is shown as the network-state text.
                            showNetWork(it, R.drawable.empty_dynamic)
                        }
                    } else {
                        showError()
                    }
                    // A first-page server error also reaches the layout calls below.
                    mPresenter?.onDestroy()
                }
            }
            else -> {
                // Errors of any other type also change the screen only on the first page.
                if (pageIndex15 == 0) {
                    showError()
                }
            }
        }
        // Both spinners are stopped on every error path, so a failed refresh or load-more never
        // stays stuck animating.
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishLoadMore()
    }

    override fun onError(e: Throwable) {
        handleError(e)
    }

    override fun onDataLoaded(bean:RecommendedBean?) {

        showResult(bean)
    }

    override fun onEmpty() {

    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_recommended
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        registerLikeSync()
        val recyclerView = view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        // The adapter must exist before prepareData runs, because showResult and the other
        // callbacks cast recyclerView.adapter to RecommendedAdapter.
        recyclerView.setAdapter(createAdapter(arrayListOf()))
    }

    override fun isIgnored(): Boolean = true
    override fun prepareData() {
        showLoading()
        // The initial load uses the same path as a pull-to-refresh.
        onRefresh(view!!.findViewById<SmartRefreshLayout>(R.id.swipeRefreshView))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The counter is reset before the request, so the reply is treated as a first page in
        // showResult and handleError.
        pageIndex15 = 0
        // Page numbers start at 1, while pageIndex15 counts loaded pages starting from 0.
        mPresenter?.getPostList(1, arguments?.getString(listIdKey)!!)
    }

    override fun onRetry() {

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onItemDeleted(item: com.google.gson.JsonObject, position: Int) {
        val recyclerView = view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        val list = (recyclerView.adapter as RecommendedAdapter)?.recommendedBeans
        // Removes the entry at the given adapter position, then redraws the whole list.
        list?.removeAt(position)
        view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter.notifyDataSetChanged()
        // Deleting the last entry triggers a fresh load, which shows the loading state and then
        // either new results or the empty screen.
        if((view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as RecommendedAdapter).recommendedBeans!!.size<=0)
            prepareData()
    }

    private fun createAdapter(list: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        val adapter = RecommendedAdapter().apply {
            recommendedBeans = list
            recommendedListener = (RecommendedItemListener(fragment = this@PostAnnouncementManageFragment))
        }
        return adapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With one page loaded, pageIndex15 is 1, so this asks for page 2.
        mPresenter?.getPostList(pageIndex15 + 1, arguments?.getString(listIdKey)!!)
    }

    override fun onCountChanged(count: Int) {

    }

    override fun onCancelAnnouncement(baseBean: IntegralBean?, position: Int, extra: Int) {
        ToastUtil.showOnMainThread("取消公告成功")
        val recyclerView = view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        val list = (recyclerView.adapter as RecommendedAdapter).recommendedBeans
        // The entry is removed only when the list is non-empty.
        if (list!!.size>0) {
            (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.removeAt(position)
            view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter.notifyDataSetChanged()
        }
        // An empty list after the removal reloads from page 1, the same way onItemDeleted does.
        if (list.size<=0)
            prepareData()
    }

    override fun onIntegralGained(position: Int,baseBean: IntegralBean?) {
        // prepare is called only when baseBean, its result, updateTotal and context are all
        // non-null. Otherwise nothing happens.
        baseBean?.apply {
            result?.apply {
                updateTotal?.let {
                   context?.apply {
                       prepare(this, it)
                   }
                }
            }
        }
    }
}
