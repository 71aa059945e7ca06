/*
 * Fragment listing circles for one page type from its arguments: recommended, hot, or common,
 * which is filtered by the tag argument as categoryId. prepareData and onRefresh reset the page
 * counter and request the first page from LabelCirclePresenter, and onLoadMore requests the next
 * one. Every presenter callback funnels into showResult or showError, which fill or extend the
 * adapter and close both indicators.
 */
package com.brasanix.circle.fragment

import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.LabelCircleAdapter
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.model.CircleSearchRequest
import com.brasanix.circle.presenter.LabelCirclePresenter
import com.brasanix.circle.view.LabelCircleView
import kotlinx.android.synthetic.main.fragment_label_circle.*

class LabelCircleFragment :
    CircleBaseFragment<CircleSearchRequest, LabelCircleView, LabelCirclePresenter>(),
    OnRefreshLoadMoreListener, LabelCircleView {
    // Count of pages loaded so far: 0 means the next result replaces the list, and anything higher
    // appends. Only showResult increments it.
    private var pageIndex14 = 0
    private var pageType: String? = null
    private var mTag: String? = null
    override fun getLayoutUI(): Int {
        return R.layout.fragment_label_circle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

    override fun initParams() {
        super.initParams()
        mTag = arguments?.getString("tag")
        // A pageType other than recommended, hot or common matches no branch, so no load is ever
        // requested; common also needs a tag.
        pageType = arguments?.getString("pageType")
    }

    override fun initView() {
        super.initView()
        showSuccess()
        initRefreshLayout()
        // Starts with an empty list so that showResult can cast the adapter to LabelCircleAdapter
        // and use its data.
        recyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        smartRefreshLayout.run {
            setRefreshHeader(header)
            setHeaderHeight(50f)
            setHeaderMaxDragRate(1.5f)
            setOnRefreshLoadMoreListener(this@LabelCircleFragment)
            setEnableRefresh(true)
            setEnableLoadMore(false)
        }
    }

    private fun createAdapter(list: ArrayList<CircleListBean.ResultBean>): CircleBaseAdapter<*> {
        return LabelCircleAdapter().apply { data = list }
    }

    override fun prepareData() {
        pageIndex14 = 0
        when (pageType) {
            "recommended" -> mPresenter?.loadCircleList()//推荐
            "hot" -> mPresenter?.loadCircleListPaged()//最热
            "common" -> mTag?.run { mPresenter?.loadCategoryList(categoryId = this) }
        }
        showLoading()
    }

    private fun showResult(bean: CircleListBean?) {
        // A null bean skips this block, leaving the list and the counter unchanged.
        bean?.run {
            val list = result
            smartRefreshLayout
                ?.run { setEnableLoadMore(list.size >= 10) }
            if (pageIndex14 == 0) {
                // An empty first page clears the adapter and shows the empty state, returning
                // before pageIndex14 advances.
                if (list.size <= 0) {
                    (recyclerView.adapter as LabelCircleAdapter).data?.clear()
                    recyclerView.adapter!!.notifyDataSetChanged()
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    smartRefreshLayout?.finishLoadMore()
                    smartRefreshLayout?.finishRefresh()
                    return
                }
                (recyclerView.adapter as LabelCircleAdapter).data = list
            } else if (list.size >= 0) (recyclerView.adapter as LabelCircleAdapter).data?.addAll(list)
            recyclerView.adapter!!.notifyDataSetChanged()
            // After the first page the counter is 1, so onLoadMore asks for page 2.
            pageIndex14++
        }
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
        showSuccess()
    }

    private fun showError(e: Throwable) {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
        // The error view appears only for a first-page failure; a failed load-more keeps the list
        // already shown.
        if (pageIndex14 == 0) {
            showError()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (pageType) {
            "recommended" -> mPresenter?.loadCircleList(pageIndex14 + 1)
            "hot" -> mPresenter?.loadCircleListPaged(pageIndex14 + 1)
            "common" -> mTag?.run { mPresenter?.loadCategoryList(pageIndex14 + 1, this) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Same requests as prepareData but without showLoading; the pull-to-refresh header shows
        // progress instead.
        pageIndex14 = 0
        when (pageType) {
            "recommended" -> mPresenter?.loadCircleList()
            "hot" -> mPresenter?.loadCircleListPaged()
            "common" -> mTag?.run { mPresenter?.loadCategoryList(categoryId = this) }
        }
    }

    override fun onRecommendLoaded(bean: CircleListBean?) {
        showResult(bean)
    }

    override fun onRecommendFailed(e: Throwable) {
        showError(e)
    }

    override fun onHotLoaded(bean: CircleListBean?) {
        showResult(bean)
    }

    override fun onHotFailed(e: Throwable) {
        showError(e)
    }

    override fun onCommonLoaded(bean: CircleListBean?) {
        showResult(bean)
    }

    override fun onCommonFailed(e: Throwable) {
        showError(e)
    }
}
