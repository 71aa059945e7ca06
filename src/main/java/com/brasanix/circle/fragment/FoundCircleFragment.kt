/*
 * Loads the circle categories and builds a vertical tab list from them. The first two tabs are
 * fixed, "recommended" and "hot", and each category adds one "common" tab after them. The list is
 * then handed to contentRoot. An empty category list shows an empty state instead of the tabs.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.bean.SortBean
import com.brasanix.circle.R
import com.brasanix.circle.model.SortRequest
import com.brasanix.circle.presenter.QuanziPresenter
import com.brasanix.circle.view.QuanziView
import com.brasanix.customviews.bean.VerticalTabFragmentsBean
import kotlinx.android.synthetic.main.fragment_found_circle.*

class FoundCircleFragment : CircleBaseFragment<SortRequest, QuanziView, QuanziPresenter>(), QuanziView {
	override fun getLayoutUI(): Int {
		return R.layout.fragment_found_circle
	}

	override fun prepareData() {
		mPresenter?.loadQuanzi()
		showLoading()
	}

	override fun onSortLoaded(bean: SortBean?) {
		// A null bean builds no tabs but still shows the success state.
		if (bean != null) {
			val result = bean.result
			// Returning here skips showSuccess, so the empty state stays visible.
			if (result == null || result.size <= 0) {
				showEmpty("暂无内容哦", R.drawable.empty_content)
				return
			}
			setupTabs(bean.result)
		}
		showSuccess()
	}

	private fun setupTabs(result: ArrayList<SortBean.ResultBean>) {
		val list = ArrayList<VerticalTabFragmentsBean>()
		val one = VerticalTabFragmentsBean().apply {
			// The first fixed tab starts selected.
			isSelected = true
			name = "推荐"
			type = 0
			bundle = Bundle().apply {
				putString("pageType", "recommended")
				putString("tag", "")
			}
		}
		list.add(one)
		val two = VerticalTabFragmentsBean().apply {
			name = "热门"
			type = 0
			bundle = Bundle().apply {
				putString("pageType", "hot")
				putString("tag", "")
			}
		}
		list.add(two)
		for (i in 0..(result.size - 1)) {
			val same = VerticalTabFragmentsBean().apply {
				val dao = result.get(i)
				name = dao.categoryName
				type = 0
				bundle = Bundle().apply {
					putString("pageType", "common")
					// A category tab carries its id as text in "tag"; the fixed tabs use an empty
					// tag.
					putString("tag", dao.id.toString())
				}
			}
			list.add(same)
		}
		contentRoot.setData(list, this)
	}
}
