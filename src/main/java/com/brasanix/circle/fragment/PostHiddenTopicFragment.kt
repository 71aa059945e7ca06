/*
 * Displays a paginated list of posts for the list id passed in the arguments, inside a
 * pull-to-refresh layout, and lets owners and admins open a one-item menu on a post.
 * Pull-to-refresh and load-more call the presenter, which answers through showRecommendedList or
 * showRecommendedError; those replace or extend the adapter's list and advance the page counter.
 * The page counter is shared state: zero means the next result replaces the list, and anything
 * above zero means the result is appended. After a successful post action the item is removed, and
 * an empty list triggers a fresh load.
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
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.circle.model.CirclePostRepository
import com.brasanix.circle.presenter.CommunityPresenter
import com.brasanix.circle.view.ActionView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.fragment_recommended.*

class PostHiddenTopicFragment : CircleBaseFragment<CirclePostRepository, ActionView, CommunityPresenter>(), ActionView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    internal val presenter get() = mPresenter
    // Number of pages loaded so far. It rises only when a request returns at least one item, so
    // after a first load of 10 items it is 1 and the next load-more asks for page 2.
    private var page: Int = 0
    internal var mode: Int = 0
    internal val helper = HiddenTopicShareMenuListener(this)

    // Passed to the menu dialog opened in showMemberRole to receive the chosen item.
    private val dialogCallback = PostHiddenTopicPageListener(this)

    override fun getLayoutUI(): Int = R.layout.fragment_recommended

    override fun isIgnored(): Boolean {
        return true
    }

    // An adapter must be installed before any data arrives, since onDataLoaded and the resume
    // observer cast recyclerView.adapter to RecommendedAdapter.
    override fun initView() {
        super.initView()
        setupRefresh()
        registerResumeListener()

        //设置Adapter
        recyclerView.setAdapter(createAdapter(ArrayList()))
    }

    override fun prepareData() {
        showSuccess()
        // autoRefresh fires onRefresh through the listener set in setupRefresh, which resets page
        // to 0 and requests page 1.
        swipeRefreshView.autoRefresh()
    }

    // On resume, posts matched by isSelectedId are marked as liked and their like count is raised by one
    private fun registerResumeListener() {
        observeActivity(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                recyclerView?.let {
                    it.adapter?.let {
                        val adapter = it as RecommendedAdapter
                        val list = adapter.recommendedBeans ?: return
                        val size = list.size
                        var count = 0
                        for (i in 0 until size) {
                            // Posts already marked "1" are skipped, so repeated resumes do not
                            // raise the same count twice; a selected post with likeCount "4"
                            // becomes "5" only once.
                            if (list[i] != null && isSelectedId(list[i].id) && list[i]?.isLike != "1") {
                                adapter.recommendedBeans?.get(i)?.isLike = "1"
                                var likeCount = adapter.recommendedBeans?.get(i)?.likeCount?.toInt()
                                // When likeCount is null the post is still marked liked, but its
                                // count is left unchanged.
                                if (likeCount != null) {
                                    adapter.recommendedBeans?.get(i)?.likeCount = (++likeCount).toString()
                                }
                                count++
                            }
                        }
                        // The adapter is redrawn only if at least one post changed.
                        if (count > 0) {
                            it.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    private fun setupRefresh() {
        val classicsHeader = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(classicsHeader)
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // Both switches default to off when the arguments lack the flag; load-more is switched on
        // or off again by onDataLoaded from the size of each result.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?: false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?: false)
    }

    override fun showRecommendedList(recommendedBean: RecommendedBean?) {
        onDataLoaded(recommendedBean)
    }

    private fun onDataLoaded(data: RecommendedBean?) {
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
        val result = data?.result
        // Elvis binds tighter than >=, so a missing result counts as 0. A page of 10 or more items
        // keeps load-more on, while 7 items turns it off as the last page.
        swipeRefreshView.setEnableLoadMore(result?.size?: 0 >= 10)

        // On the first page the result replaces the adapter's list; an empty or null result shows
        // the empty-content state and leaves page at 0.
        if (page == 0) {
            if (result != null && result.size > 0) {
                val adapter = recyclerView.adapter as RecommendedAdapter
                adapter.recommendedBeans = result
                showSuccess()
                page++
            } else {
                showEmpty("暂无内容哦", R.drawable.empty_content)
            }
        } else {
            val list = (recyclerView.adapter as RecommendedAdapter).recommendedBeans
            if (result != null && result.size > 0) {
                // Later pages are appended; an empty page leaves page unchanged.
                list?.let { it.addAll(result) }
                page++
            }
        }
        recyclerView.adapter.notifyDataSetChanged()
    }

    override fun showRecommendedError(e: Throwable?) {
        onLoadError(e)
    }

    private fun onLoadError(e: Throwable?) {
        // Errors on the first page replace the list with an error view: a server exception shows
        // its message when it has one, and any other throwable shows the generic error. Errors on
        // later pages keep the list and only stop the loading indicators, leaving page as it was,
        // so the next load-more asks for the same page again.
        if (page == 0) {
            if (e is ServerResponseException) {
                if (!TextUtils.isEmpty(e.message)) {
                    e.message?.let{ it1 -> showNetWork(it1, R.drawable.empty_dynamic) }
                } else {
                    showError()
                }
                // The refresh and load-more states are finished here, before the return.
                swipeRefreshView.finishRefresh()
                swipeRefreshView.finishLoadMore()
                mPresenter?.onDestroy()
                return
            } else {
                showError()
            }
        }
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        page = 0
        // Requires list_id in the arguments, which newInstance always sets; without it the !!
        // throws.
        mPresenter?.loadCommunityNotes(1, arguments?.getString(LIST_ID_KEY)!!)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // page counts loaded pages, so page + 1 is the next page number; page itself only advances
        // in onDataLoaded.
        val setPage = page + 1
        mPresenter?.loadCommunityNotes( setPage, arguments?.getString(LIST_ID_KEY)!!)
    }

    private fun createAdapter(list: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        val recommendedAdapter = RecommendedAdapter()
        recommendedAdapter.recommendedBeans = list
        recommendedAdapter.recommendedListener = PostHiddenTopicAdapterListener(this)
        return recommendedAdapter
    }

    override fun showMemberRole(its: JsonObject?, position: Int) {
        // Only the roles "owner" and "admin" open the menu, built from entry 6 of MenuConfig,
        // whose first element is the label and second the icon resource. Any other role does
        // nothing, while a missing result shows a failure toast.
        if (its != null && its.has("result")) {
            when (its.get("result")?.asString ?: "") {
                "owner", "admin" -> {
                    val show1Value = MenuConfig.getMenuItem(6)
                    val show1String = arrayListOf(show1Value[0] as String)
                    val show1Resource = arrayListOf(show1Value[1] as Int)
                    MenuDialogHelper.showMenuDialog(this, 0, position, show1String, show1Resource, context!!, dialogCallback)
                }
            }
        } else {
            ToastUtil.showOnMainThread("获取角色信息失败")
        }
    }

    override fun onActionStart() {

    }

    override fun onActionFailed(code: Int) {

    }

    override fun onPostActionSuccess(bean: IntegralBean?, position: Int, integral: Int) {
        val list = (recyclerView.adapter as RecommendedAdapter).recommendedBeans
        val size = list?.size
        // The post at position is removed after a successful action; if that leaves the list
        // empty, prepareData reloads from the first page.
        if (size!! > 0) {
            (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.removeAt(position)
            recyclerView.adapter.notifyDataSetChanged()
        }
        if (list?.size!! <= 0) {
            prepareData()
        }
        ToastUtil.showOnMainThread("取消隐藏成功")
    }

    override fun onActionFinished() {

    }

    override fun showIntegral(result: Int, bean: IntegralBean?) {
        bean?.let {
            // Nothing happens when the bean, its result or the context is null; otherwise
            // updateTotal is passed to prepare.
            it.result?.let { result1 ->
                val total = result1.updateTotal
                context?.let { it1 ->
                    prepare(it1, total)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object ArgumentFactory {
        val NET_TYPE_KEY = "net_type"
        val LIST_ID_KEY = "list_id"

        /**
         * Both switches default to off and netType to an empty string; listId is required because
         * onRefresh and onLoadMore read it with !!.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false, netType: String = "", listId: String) : PostHiddenTopicFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            bundle.putString(NET_TYPE_KEY, netType)
            bundle.putString(LIST_ID_KEY, listId)
            return PostHiddenTopicFragment().also {
                it.arguments = bundle
            }
        }
    }
}
