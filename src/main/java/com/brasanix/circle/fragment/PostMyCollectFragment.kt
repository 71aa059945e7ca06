/*
 * Shows the user's collected posts as a paged list with pull-to-refresh and load-more, filled from
 * results the presenter delivers. initView sets up the refresh layout, a resume observer and an
 * empty adapter, then prepareData calls autoRefresh, whose onRefresh resets pageNumber and asks
 * the presenter for page 1. onListLoaded replaces the list for the first page and appends later
 * pages, advancing pageNumber each time. onError10 shows a full-screen error only while nothing
 * has loaded. On each activity resume, items whose ids isSelectedId accepts are marked liked in
 * place.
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
import com.google.gson.JsonObject
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CircleMemberRepository
import com.brasanix.circle.presenter.CollectListPresenter
import com.brasanix.circle.view.CollectListView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import kotlinx.android.synthetic.main.fragment_recommended.*

class PostMyCollectFragment : CircleBaseFragment<CircleMemberRepository, CollectListView, CollectListPresenter>(),
        OnRefreshLoadMoreListener,
        CollectListView {
    // A getter, so every read returns mPresenter's current value rather than one captured at
    // construction.
    internal val presenter get() = mPresenter
    internal var clickPosition = 0
    // 已加载的页数
    private var pageNumber = 0

    internal var helper = MyCollectShareListener(this)

    private fun registerResumeObserver() {
        observeActivity(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                // Bails out quietly when the view or its adapter is not there.
                val recoView = recyclerView ?: return
                val resoAdapter = recoView.adapter ?: return
                resoAdapter as RecommendedAdapter
                var updatedCount = 0
                resoAdapter.recommendedBeans?.let { for (i in it.indices) {
                    val exist = it[i]
                    if (exist != null && isSelectedId(exist.id)) {
                        // Only items not yet liked are changed, so repeated resumes never count
                        // twice: an item with isLike "0" and likeCount "4" becomes "1" and "5",
                        // and the next resume skips it.
                        if (it[i]?.isLike != "1") {
                            resoAdapter.recommendedBeans?.get(i)?.isLike = "1"
                            // A null likeCount leaves the count alone, while a non-numeric one
                            // makes toInt throw.
                            val likes = resoAdapter.recommendedBeans?.get(i)?.likeCount?.toInt()
                            if (likes != null) {
                                resoAdapter.recommendedBeans?.get(i)?.likeCount = "${likes + 1}"
                            }
                            updatedCount++
                        }
                    }
                } }
                // The list is redrawn only when at least one item changed.
                if (updatedCount > 0) {
                    resoAdapter.notifyDataSetChanged()
                }
            }
        })
    }


    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipeRefreshView.apply {
            setRefreshHeader(header)
            setHeaderHeight(50F)
            setHeaderMaxDragRate(1.5F)
            setOnRefreshLoadMoreListener(this@PostMyCollectFragment)
            // Both flags come from the newInstance arguments and fall back to false when missing.
            setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
            setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
        }
    }

    private fun handleListResult(bean: RecommendedBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()

        val exist = bean?.result
        // Load-more stays enabled only when this page held at least 10 items, so 9 items or a null
        // result mark the last page.
        swipeRefreshView.setEnableLoadMore((exist?.size ?: 0) >= 10)
        // A pageNumber of 0 means this result answers a refresh, so it replaces the list instead
        // of appending.
        if (pageNumber == 0) {
            if (exist == null || exist.size <= 0) {
                showEmpty("暂无收藏", R.drawable.empty_collection)
            } else {
                val resoAdapter = recyclerView.adapter as RecommendedAdapter
                resoAdapter.recommendedBeans = exist
                showSuccess()
                // An empty first page leaves pageNumber at 0, so a later error still gets the
                // full-screen error view.
                pageNumber++
            }
        } else {
            val resoAdapter = recyclerView.adapter as RecommendedAdapter
            exist?.let { resoAdapter.recommendedBeans?.addAll(it) }
            // pageNumber now counts loaded pages, and the next onLoadMore requests pageNumber + 1.
            pageNumber++
        }
        recyclerView.adapter.notifyDataSetChanged()
    }

    override fun onError10(e: Throwable) = handleLoadError(e)

    private fun handleLoadError(e: Throwable) {
        // Errors replace the screen only before any page has loaded, and later load-more failures
        // just stop the spinners.
        if (pageNumber == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                } else
                    showError()
                // Server errors stop the presenter and end the refresh before they return.
                mPresenter?.onDestroy()
                swipeRefreshView.finishRefresh()
                swipeRefreshView.finishLoadMore()
                return
            } else showError()
        }
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }

    override fun removeItem(json: JsonObject, position: Int) {
        val resoAdapter = recyclerView.adapter as RecommendedAdapter
        // removeAt throws if position is outside the current list.
        resoAdapter.recommendedBeans?.removeAt(position)
        recyclerView.adapter.notifyDataSetChanged()
    }

    override fun getLayoutUI(): Int = R.layout.fragment_recommended


    override fun initView() {
        super.initView()
        initRefreshLayout()
        registerResumeObserver()
        recyclerView.adapter = createAdapter(ArrayList())
    }

    override fun prepareData() {
        showSuccess()
        // autoRefresh triggers onRefresh, which requests page 1.
        swipeRefreshView.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before the request makes handleListResult treat the reply as a fresh list.
        pageNumber = 0
        mPresenter?.loadNotes(1)
    }


    private fun createAdapter(list: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        return RecommendedAdapter().apply {
            recommendedBeans = list
            recommendedListener = (PostMyCollectItemListener(this@PostMyCollectFragment))
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after two loaded pages pageNumber is 2, so page 3 is requested.
        mPresenter?.loadNotes(pageNumber + 1)
    }

    override fun onIntegralUpdated(position: Int, bean: IntegralBean?) {
        // Nothing happens when the bean, its result or updateTotal is null.
        val updateTotal = bean?.result?.updateTotal ?: return
        context?.let { prepare(it, updateTotal) }
    }

    override fun hideLoading() {

    }


    override fun showLoading3() {

    }

    override fun onListLoaded(bean: RecommendedBean?) = handleListResult(bean)

    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {
        /**
         * The flags go into the arguments that initRefreshLayout reads to enable pull-to-refresh
         * and load-more, and both default to false.
         */
        fun newInstance(isRefresh:Boolean = false,isLoadMore:Boolean=false): PostMyCollectFragment {
            val frg = PostMyCollectFragment()
            frg.arguments = Bundle().apply {
                putBoolean("is_refresh",isRefresh)
                putBoolean("is_loadmore",isLoadMore)
            }
            return frg
        }
    }


    }
