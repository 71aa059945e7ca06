/*
 * Shows the signed-in user's own dynamic posts in a pull-to-refresh list, fetched page by page
 * through the presenter with the stored userID. Refresh and load-more gestures from the refresh
 * layout start requests, and the presenter answers through onRecommendedLoaded or onLoadError. The
 * pageIndex23 counter is the shared state that decides whether a result replaces the list or is
 * appended to it, and whether an error fills the screen. prepareData relies on the refresh layout
 * and adapter set up in initView, because its autoRefresh leads to code that casts the adapter.
 * Posts are deleted through a confirmation dialog, and like states are synced whenever the
 * activity resumes.
 */
package com.brasanix.circle.fragment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.model.CircleTopicRepository
import com.brasanix.circle.presenter.LikePresenter
import com.brasanix.circle.view.RecommendedView
import com.brasanix.circle.other.isSelectedId
import com.brasanix.circle.other.prepare
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.ToolSpUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import kotlinx.android.synthetic.main.fragment_recommended.*

class PostMyDynamicFragment : CircleBaseFragment<CircleTopicRepository, RecommendedView, LikePresenter>(),
    com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, RecommendedView {
    
    // Exposes mPresenter at internal visibility so code in the same module can reach it.
    internal val presenter get() = mPresenter
    companion object {
        private const val LIST_ID_KEY = "list_id"

        /**
         * Both flags default to false, so a fragment built with no arguments starts with
         * pull-to-refresh and load more turned off.
         */
        fun newInstance(
            isRefresh: Boolean = false,
            isLoadMore: Boolean = false
        ): PostMyDynamicFragment {
            val args = Bundle()
            args.putBoolean("is_refresh",isRefresh)
            args.putBoolean("is_loadmore",isLoadMore)

            return PostMyDynamicFragment().apply {
                arguments = args
            }
        }
    }
    
    internal var currentPosition = 0

    // Number of pages already shown; 0 means the next result is handled as the first page and any
    // error gets a full-screen state.
    private var pageIndex23 = 0

    internal val helper = PostMyDynamicShareListener(this)
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    // When the activity resumes, items flagged by isSelectedId are marked as liked
    private fun observeLifecycle() {
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume(life: LifecycleOwner) {
                recyclerView?.let { rv ->

                    rv.adapter?.let { adapter ->

                        val recommendedAdapter = adapter as RecommendedAdapter
                        // If the adapter holds no list, nothing is marked.
                        val list = recommendedAdapter.recommendedBeans ?: return

                        var isChange = 0
                        for (i in 0 until list.size) {
                            val item = list[i]
                            // Only items not yet liked are changed. For example, an item with
                            // isLike "0" and like count "4" becomes "1" and "5", while a null
                            // count leaves the item marked liked with no count.
                            if (item != null && isSelectedId(item.getId())
                                && list[i]?.getIsLike() != "1"
                            ) {

                                recommendedAdapter.recommendedBeans?.get(i)?.setIsLike("1")
                                recommendedAdapter.recommendedBeans?.get(i)?.getLikeCount()?.toInt()?.let {
                                    recommendedAdapter.recommendedBeans?.get(i)?.setLikeCount((it + 1).toString())
                                }

                                isChange++
                            }
                        }

                        // The list is rebound once, and only when at least one item changed.
                        if (isChange > 0) adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        observeActivity(observer)
    }
    
    // The adapter holds the given list object itself, and each item listener is handed this
    // fragment.
    private fun createAdapter(list: ArrayList<RecommendedBean.ResultBean>): RecommendedAdapter {
        return RecommendedAdapter().apply {
            recommendedBeans = list
            recommendedListener = (PostMyDynamicItemListener(this@PostMyDynamicFragment))
        }
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipeRefreshView.setRefreshHeader(header)
        // The drag limit is given as a ratio of the header height set just above.
        swipeRefreshView.setHeaderHeight(50.0f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        // 设置监听器
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // If there are no arguments, the flag falls back to false.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
    }
    
    override fun getLayoutUI(): Int {
        return R.layout.fragment_recommended
    }
    
    override fun initView() {
        super.initView()
        initRefreshLayout()
        recyclerView.setAdapter(createAdapter(ArrayList()))
    }
    
    override fun prepareData() {
        showSuccess()
        observeLifecycle()
        swipeRefreshView.autoRefresh()
    }
    
    override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // Resetting pageIndex23 to 0 makes the next result take the first-page branch, which
        // replaces the list instead of appending to it; the request always asks for page 1.
        pageIndex23 = 0
        // The user id is read from the shared-preference key "userID" on every request.
        mPresenter?.loadUserDynamics(1, ToolSpUtils.getString("userID"))
    }
    
    override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // pageIndex23 counts the pages already shown, so after two loaded pages this asks for page
        // 3.
        mPresenter?.loadUserDynamics(pageIndex23 + 1, ToolSpUtils.getString("userID"))
    }
    
    override fun onIntegralUpdated(index: Int, bean: IntegralBean?) {

        bean?.getResult()?.getUpdateTotal()?.let { updateTotal ->

            context?.let { prepare(it, updateTotal) }
        }
    }
     
    private fun handleRecommendedResult(data: RecommendedBean?) {
        // Both are finished because the same handler answers either a refresh or a load more.
        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()

        val result = data?.getResult()

        // Overrides the is_loadmore argument. Load more stays on only when a page brings 10 or
        // more items, so 7 items turns it off and a null result counts as 0.
        swipeRefreshView.setEnableLoadMore((result?.size?:0) >= 10)

        if (pageIndex23 == 0) {

            if (null != result && 0 < result.size) {

                (recyclerView.adapter as RecommendedAdapter).recommendedBeans = result
                showSuccess()
                // pageIndex23 only advances when the first page has items, so after an empty first
                // page the next result is still treated as the first page.
                pageIndex23 += 1
            } else {

                // The adapter's previous items are not cleared here.
                showEmpty("暂无动态", R.drawable.empty_dynamic)
            }
        } else {

            // A null later page appends nothing but still advances the page counter.
            result?.let { (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.addAll(it) }
            pageIndex23 += 1
        }

        // Runs for every result, including an empty one.
        recyclerView.adapter.notifyDataSetChanged()
    }
    
    override fun onRecommendedLoaded(bean: RecommendedBean?) {
        handleRecommendedResult(bean)
    }
    
    private fun handleLoadError(err: Throwable?) {
        // Errors on a later page leave the current list and screen alone and only stop the
        // spinners.
        if (pageIndex23 == 0) {

            when (err) {
                is ServerResponseException -> {

                    // A blank message falls back to the generic error screen.
                    if (!TextUtils.isEmpty(err.message))
                        err.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
                    else
                        showError()
                    // Server errors on the first page show the server message when there is one.
                    mPresenter?.onDestroy()
                }
                else -> {
                    // Any other error type shows the generic error screen.
                    showError()
                }
            }
        }

        swipeRefreshView.finishRefresh()
        swipeRefreshView.finishLoadMore()
    }
    
    override fun onLoadError(e: Throwable?) {
        handleLoadError(e)
    }
    
    override fun showLoading() {
    
    }
    
    override fun hideLoading() {
    
    }
    
    override fun removeItem(json: com.google.gson.JsonObject?, position: Int) {
        (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.removeAt(position)
        recyclerView.adapter.notifyDataSetChanged()
    }

    internal fun showDialog(content: String, from: String, position: Int) {
        // Declared before the click listeners so they can dismiss the dialog once show() returns
        // and assigns it.
        var dialog: TDialog? = null
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_general_full_prompt, null)
        rootView.findViewById<TextView>(R.id.content).text = content

        rootView.findViewById<View>(R.id.cancel).setOnClickListener {
            dialog?.dismiss()
        }

        rootView.findViewById<View>(R.id.confirm).setOnClickListener {

            dialog?.dismiss()

            // Deletes the post at position; removeItem takes it off the list when the server answers.
            mPresenter?.loadComments((recyclerView.adapter as RecommendedAdapter).recommendedBeans?.get(position)?.id.toString(), position)
        }

        val builder = TDialog.Builder(childFragmentManager)
        builder.setDialogView(rootView)
        builder.setCancelableOutside(true)
        // The dialog is a fixed 170 dp tall.
        builder.setHeight(DensityUtils.dip2px(context, 170F))
        // Leaves a 43 dp margin on each side. For example, on a 1080 px wide screen at 3x density,
        // 43 dp is 129 px, so the width is 1080 − 258 = 822 px.
        builder.setWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 43F)*2)
        dialog = builder.create().show()
    }
}
