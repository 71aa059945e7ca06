/*
 * Base fragment for a paged pull-to-refresh list. It finds a RecyclerView and a SmartRefreshLayout
 * in its view tree and routes refresh and load-more gestures to presenter page requests. It then
 * turns each delivered page into adapter rows, an empty state or an error state. pageIndex holds
 * the last page shown, so refresh restarts at page 1 while load-more asks for the next page.
 */
package com.brasanix.circle.middleUI.list

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.middleUI.LoadServiceFragment

abstract class ListBaseFragment<M : ListModel<*, S>, V : ListPageView<S>, P : ListPresenter<M, V, S>, S>
    : LoadServiceFragment<M, V, P>(), ListPageView<S>, OnRefreshLoadMoreListener {

    /**
     * Last page number shown, with 0 meaning nothing has loaded yet; after page 3 arrives,
     * load-more requests page 4.
     */
    private var pageIndex = 0

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var adapter: com.brasanix.circle.middleUI.list.ListBaseAdapter<S, *>? = null

    /**
     * 创建Adapter的函数
     */
    abstract fun createAdapter(): ListBaseAdapter<S, *>?

    /**
     * 获取列表项间距，为0时不添加间距装饰
     */
    open fun getItemSpacing(): Int{
        return 0
    }

    private fun initRecyclerView(){
        adapter = createAdapter()
       var spacing = getItemSpacing()
        if (spacing != 0)
        recyclerView?.addItemDecoration(SpacesItemDecoration(spacing))
        recyclerView?.adapter = adapter
    }
    /**
     * Depth-first search of the whole tree, where the last match visited wins. A RecyclerView
     * nested inside the refresh layout is reached through the recursion.
     */
    private fun findViews(container: ViewGroup){
        val count = container.childCount
        for (i in 0 until count){
            val child = container.getChildAt(i)
            child?.let {
                if (child is ViewGroup) findViews(child)
                if (child is RecyclerView) recyclerView = child
                if (child is SmartRefreshLayout) refreshLayout = child
            }
        }
    }
    private fun initRefreshLayout(){
        val header = BrasanixHeader(context)
        refreshLayout?.setRefreshHeader(header)
        refreshLayout?.setHeaderHeight(50F)
        refreshLayout?.setHeaderMaxDragRate(1.5f)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Both gestures stay off unless the fragment arguments set is_refresh or is_loadmore to
        // true.
        refreshLayout?.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        refreshLayout?.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)

    }
    override val targetView: View get() = refreshLayout!!
    fun getAdapter() = adapter

    /** Stops the pull-to-refresh and load-more indicators. */
    override fun hideRefresh() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }
    /**
     * Relies on onCreateView having run findViews first; otherwise every ?. call in these helpers
     * does nothing.
     */
    override fun initView() {
        //init view
        initRefreshLayout()
        initRecyclerView()
    }
    fun refreshData(){
        pageIndex = 0
        mPresenter?.loadPage(1)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast throws if the superclass returns null or a view that is not a ViewGroup.
        var view = (super.onCreateView(inflater, container, savedInstanceState)) as ViewGroup
        findViews(view)
        return view
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.loadPage(pageIndex + 1)
    }
    override fun onRefresh(refreshlayout: RefreshLayout) {
        refreshData()
    }
    override fun prepareData() {
        // With pull-to-refresh enabled, this uses the animated auto-refresh, which ends in
        // onRefresh; otherwise it loads page 1 directly. It throws if no refresh layout was found.
        if (refreshLayout?.isEnableRefresh()!!) refreshLayout?.autoRefresh() else refreshData()
    }
    override fun remove(position: Int) {
        // Rebinds the whole list; when the last row is removed, the list loads again from the
        // start.
        adapter?.items?.removeAt(position)
        adapter?.notifyDataSetChanged()
        if (adapter?.items?.size == 0) prepareData()
    }
    open fun reset(refresh: Boolean){
        // Passing true reloads from page 1; passing false leaves the list empty behind the empty
        // placeholder.
        adapter?.items?.clear()
        adapter?.notifyDataSetChanged()
        if (refresh) prepareData()
        else showEmpty("暂无内容哦",R.drawable.empty_content)
    }
    override  fun showPage(page: Int, bean: PageListBaseBean<S>?){
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        // A null result counts as 0 items: 7 items or null disables load-more, while 10 keeps it
        // on.
        var list = bean?.result
        // 返回不足10条时视为没有更多数据
        refreshLayout?.setEnableLoadMore((list?.size?:0) >= 10)
        // A null or empty first page shows the empty state and returns before the adapter is
        // cleared or pageIndex is updated.
        if (page == 1) {
            if(list == null){
                showEmpty("暂无内容哦",R.drawable.empty_content)
                return
            }
            if (list.size == 0){
                showEmpty("暂无内容哦",R.drawable.empty_content)
                return
            }
            adapter?.items?.clear()
            adapter?.items?.addAll(list)
            showContent()
        }else{
            // Later pages are appended, and pageIndex still advances when the result is null.
            list?.let { adapter?.items?.addAll(it) }
        }
        adapter?.notifyDataSetChanged()
        pageIndex = page
    }
    override fun showLoadError(e: Throwable?){
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        // Only a ServerResponseException with a non-empty message shows that message; any other
        // error shows the generic error view.
        if (e is ServerResponseException) {
            if (!TextUtils.isEmpty(e.message))
                e.message?.let { showNetWork(it,R.drawable.empty_dynamic) }
            else showError()
        }
        else showError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
