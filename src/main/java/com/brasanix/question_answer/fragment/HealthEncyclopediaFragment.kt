/*
 * Shows a paged list of items, filtered by keyword, category and sort type, in a pull-to-refresh
 * list. prepareData and onRefresh ask the presenter for page 1, and onLoadMore asks for the page
 * after pageIndex. The presenter answers through showListItems or showLoadError. These paths share
 * pageIndex: it is 0 while the first page is awaited and rises by one after each delivered page,
 * which decides whether a result replaces the adapter's items or is added to them.
 */
package com.brasanix.question_answer.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import android.os.Bundle
import com.fensato.www.utils.BrasanixHeader
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.HealthEncyclopediaAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.FocusRepository
import com.brasanix.question_answer.presenter.QuestionListPresenter
import com.brasanix.question_answer.view.HealthEncyclopediaListView
import kotlinx.android.synthetic.main.fragment_health_encyclopedia.*

class HealthEncyclopediaFragment : QABaseFragment<FocusRepository, HealthEncyclopediaListView, QuestionListPresenter>(), com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, HealthEncyclopediaListView {
	private var categoryId: String? = null
	// Counts the pages shown so far, and 0 means the next result replaces the list. For example,
	// once page 1 arrives it becomes 1, so the next onLoadMore requests page 2.
	private var pageIndex = 0
	// 是否已加载过数据
	private var hasLoaded: Boolean = false
	private var keyword: String = ""
	private var sortType = "1"

	companion object {
		fun newInstance(isRefresh: Boolean): HealthEncyclopediaFragment {
			val fragment = HealthEncyclopediaFragment()
			val bundle = Bundle()
			bundle.putBoolean("is_refresh", isRefresh)
			fragment.arguments = bundle
			return fragment
		}
	}

	private fun initRefreshLayout() {
		val header = BrasanixHeader(context)
		smartRefreshLayout.setRefreshHeader(header)
		smartRefreshLayout.setHeaderHeight(50f)
		// newInstance stores only is_refresh, so this reads Bundle's false default, and load more
		// stays off until showListItems receives a page of at least 10 items.
		smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore")!!)
		smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh")!!)
		smartRefreshLayout.setOnRefreshLoadMoreListener(this)
	}

	private fun createAdapter(list: ArrayList<ListItemUnifiedBean>): HealthEncyclopediaAdapter {
		val adapter = HealthEncyclopediaAdapter()
		adapter.items = list
		return adapter
	}

	override fun getLayoutUI(): Int {
		return R.layout.fragment_health_encyclopedia
	}

	override fun initParams() {
		super.initParams()
	}

	override fun initView() {
		super.initView()
		initRefreshLayout()
		recyclerView.adapter = createAdapter(ArrayList())
	}

	// These setters only store filter values, which take effect at the next prepareData or
	// onRefresh call.
	fun setKeyword(keyword: String) {
		this.keyword = keyword
	}

	fun setCategoryId(categoryId: String?) {
		this.categoryId = categoryId
	}

	fun setSortType(sortType: String) {
		this.sortType = sortType
	}

	override fun prepareData() {
		pageIndex = 0
		mPresenter?.loadNoteListByCategory(keyword, categoryId, sortType, 1)
		showLoading5()
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		pageIndex = 0
		mPresenter?.loadNoteListByCategory(keyword, categoryId, sortType, 1)
	}

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		mPresenter?.loadNoteListByCategory(keyword, categoryId, sortType, pageIndex + 1)
	}


	override fun showListItems(beans: ListItemUnifiedBeans?) {
		hasLoaded = true
		if (beans != null) {
			val result = beans.result
			// A result of fewer than 10 items passes false to setEnableLoadMore.
			smartRefreshLayout?.setEnableLoadMore(result.size >= 10)
			if (pageIndex == 0) {
				// An empty first page clears the old items and shows the empty state. It returns
				// before pageIndex++ and showContent, so pageIndex stays 0 and a later refresh
				// still replaces the list.
				if (result.size <= 0) {
					recyclerView.adapter.let {
						((it as HealthEncyclopediaAdapter).items)?.clear()
					}
					showEmpty("暂无内容哦", R.drawable.empty_content)
					recyclerView.adapter?.notifyDataSetChanged()
					smartRefreshLayout?.finishLoadMore()
					smartRefreshLayout?.finishRefresh()
					return
				} else {
					(recyclerView.adapter as HealthEncyclopediaAdapter).items = result
				}
			} else {
				if (result.size > 0) {
					(recyclerView.adapter as HealthEncyclopediaAdapter).items?.addAll(result)
				}
			}
		}
		// This is also reached when beans is null, which advances pageIndex and shows content
		// without changing the items.
		pageIndex++
		recyclerView.adapter?.notifyDataSetChanged()
		smartRefreshLayout?.finishLoadMore()
		smartRefreshLayout?.finishRefresh()
		showContent()
	}

	override fun showLoadError(throwable: Throwable?) {
		if (hasLoaded) {
		}

		smartRefreshLayout?.finishLoadMore()
		smartRefreshLayout?.finishRefresh()
		// Only a failed first page replaces the screen with the error view; a failed later page
		// keeps the list already shown.
		if (pageIndex == 0) {
			showError()
		}
	}

	fun setRefreshEnabled(enabled: Boolean) {
		smartRefreshLayout?.setEnableRefresh(enabled)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
