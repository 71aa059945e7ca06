/*
 * Shows a paged list of circles inside a pull-to-refresh layout, and the "type" argument decides
 * which presenter request fills it. refresh and loadMore ask the presenter for a page. Every
 * success callback ends in handleResult, and every error callback ends in showError. pageIndex12
 * is shared state: while it is 0, a result replaces the list and an error fills the whole page;
 * otherwise results are appended. handleResult casts the adapter that initView installs, so
 * initView must run before any result arrives.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleListTwoAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.model.CircleListRequest
import com.brasanix.circle.presenter.CircleListPresenter
import com.brasanix.circle.view.CircleListView
import kotlinx.android.synthetic.main.fragment_find_hot.*

/**
 * 圈子页中的发现列表
 *
 */
class FindHotFragment : CircleBaseFragment<CircleListRequest,CircleListView, CircleListPresenter>(), CircleListView, OnRefreshLoadMoreListener {

	companion object{

	}

	// Default list type, replaced in initView by the "type" argument.
	private var listType: String = "hot_today"
	// Count of pages loaded so far; 0 means the next result is treated as a first page.
	private var pageIndex12 = 0

	override fun getLayoutUI(): Int {
		return R.layout.fragment_find_hot
	}

	override fun prepareData() {
		showLoading()
		refresh()
	}

	override fun initView() {
		super.initView()
		listType = arguments?.getString("type", "hot_today")!!
		setupRecyclerView()
		setupRefreshLayout()
	}

	override fun isIgnored(): Boolean {
		return true
	}

	private fun createAdapter(list: ArrayList<CircleListBean.ResultBean>): CircleListTwoAdapter {
		val adapter = CircleListTwoAdapter(list)
		// The rank is shown for every list type except "recommended".
		adapter.setTitle(FindHotFragment::class.java.name)
		adapter.showRank = true
		adapter.showTopLine = false
		adapter.showOwner = true
		when (listType) {
			"recommended" -> {
				adapter.showRank = false
			}
		}
		return adapter
	}

	fun refresh(){
		// Resetting to 0 makes the coming result replace the list instead of appending to it.
		pageIndex12 = 0
		// A listType other than these three sends no request.
		when (listType) {
			"recommended" -> {
				mPresenter?.loadManagedCircles(1)
			}
			"hot_today" -> {
				mPresenter?.loadJoinedCircles(1, 10)
			}
			"hot_history" -> {
				mPresenter?.loadCreatedCircles(1, 10)
			}
		}
	}

	fun loadMore(){
		when (listType) {
			"recommended" -> {
				// After the first page pageIndex12 is 1, so this asks for page 2.
				mPresenter?.loadManagedCircles(pageIndex12 + 1)
			}
			"hot_today" -> {
				mPresenter?.loadJoinedCircles(pageIndex12 + 1, 10)
			}
			"hot_history" -> {
				mPresenter?.loadCreatedCircles(pageIndex12 + 1, 10)
			}
		}
	}

	private fun setupRecyclerView() {
		val mAdapter = createAdapter(ArrayList())
		recyclerView.adapter = mAdapter
	}

	private fun setupRefreshLayout() {
		val header = BrasanixHeader(context)
		smartRefreshLayout.setRefreshHeader(header)
		smartRefreshLayout.setHeaderHeight(50f)
		smartRefreshLayout.setHeaderMaxDragRate(1.5f)
		smartRefreshLayout.setOnRefreshLoadMoreListener(this)
		// Refresh and load-more stay off unless the arguments turn them on.
		smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: false)
		smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
	}

	override fun onCircleListError(e: Throwable?) {
		showError(e)
	}

	override fun onCircleListRefreshError(e: Throwable?) {
		showError(e)
	}

	override fun onCircleListMoreError(e: Throwable?) {
		showError(e)
	}

	override fun showCircleList(bean: CircleListBean?) {
		handleResult(bean)
	}

	override fun showCircleListRefreshed(bean: CircleListBean?) {
		handleResult(bean)
	}

	override fun showCircleListMore(bean: CircleListBean?) {
		handleResult(bean)
	}

	fun showError(e: Throwable?) {
		// Only a first-page failure changes the page to an error state; later failures just stop
		// the refresh and load-more spinners.
		if (pageIndex12 == 0) {
			if (e is ServerResponseException) {
				if (!TextUtils.isEmpty(e.message)) {
					e.message?.let {
						showNetWork(it, R.drawable.empty_dynamic)
					}
				} else {
					showError()
				}
				// a server error on the first page shows its message and ends the refresh
				smartRefreshLayout?.finishRefresh()
				return
			}
			showError()
		}
		smartRefreshLayout?.finishRefresh()
		smartRefreshLayout?.finishLoadMore()
	}

	fun handleResult(bean: CircleListBean?) {
		val result = bean?.result
		result?.let {
			// Load-more stays on only when a page holds at least 10 items, the size requested; 7
			// items turns it off, and a null result leaves it unchanged.
			smartRefreshLayout?.setEnableLoadMore(it.size >= 10)
		}
		if (pageIndex12 == 0) {
			(recyclerView.adapter as CircleListTwoAdapter).beans = result ?: arrayListOf()
			recyclerView.adapter?.notifyDataSetChanged()
			showSuccess()
		} else {
			result?.let {
				(recyclerView.adapter as CircleListTwoAdapter).beans.addAll(it)
				recyclerView.adapter?.notifyDataSetChanged()
			}
			showSuccess()
		}
		// The counter also advances when the result is null.
		pageIndex12++
		smartRefreshLayout?.finishRefresh()
		smartRefreshLayout?.finishLoadMore()
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		refresh()
	}

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		loadMore()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
