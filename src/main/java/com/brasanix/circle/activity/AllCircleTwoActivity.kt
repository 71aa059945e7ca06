/*
 * Shows every community category as its own tab. initData puts the page into the loading state and
 * asks the presenter for the categories. The success callback then turns each returned category
 * into a list fragment with a tab title, and hands them to the tab helper together with the
 * ViewPager and SlidingTabLayout. The class is open, so subclasses can change the title or how the
 * tabs are built. Request errors fall back to the network-error state.
 */
package com.brasanix.circle.activity

import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.widget.LinearLayout
import com.fensato.www.custom.TitleBar
import com.flyco.tablayout.SlidingTabLayout
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.QueryCommunityCategoryBean
import com.brasanix.circle.fragment.CircleListTwoFragment
import com.brasanix.circle.middleUI.tab.TabItem
import com.brasanix.circle.model.CommunityCategoryRequest
import com.brasanix.circle.presenter.CategoryPresenter
import com.brasanix.circle.view.CommunityCategoryView

open class AllCircleTwoActivity : CircleBaseActivity<CommunityCategoryRequest, CommunityCategoryView, CategoryPresenter>(), CommunityCategoryView {

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun getLoadSirView(): Any = findViewById<LinearLayout>(R.id.llContent)

    override fun getLayoutUI() = R.layout.activity_all_circle_two

    override fun initView() {
        initAllCircleTitleBar()
    }

    open fun initAllCircleTitleBar() {
        initTitleBar("全部圈子")
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadCategories()
    }

    override fun onCategoryQuerySuccess(bean: QueryCommunityCategoryBean?) {
        showSuccess()
        // When the bean or its result is null, the method returns right after showSuccess, so the
        // page is shown with no tabs. An empty result list is passed on as it is.
        addCategoryTabs(bean?.result ?: return)
    }

    open fun addCategoryTabs(tabTexts: List<QueryCommunityCategoryBean.ResultBean>) {
        val list = ArrayList<TabItem>()
        // Each category gives one all-item-type fragment keyed by its id, and the tab shows the
        // category name, so the tabs keep the server's order.
        tabTexts.forEach { item ->
            list.add(
                TabItem(
                    CircleListTwoFragment.createInstance(
                        CircleListTwoFragment.allItemType,
                        item.id,
                        true,
                        false
                    ),
                    item.name
                )
            )
        }
        getTabComposable().configTab(
            findViewById<ViewPager>(R.id.viewpager),
            findViewById<SlidingTabLayout>(R.id.tabs),
            list
        )
    }

    override fun showRequestError(e: Throwable?) {
        when(e) {
            is ServerResponseException -> {
                // Only a server error with a non-empty message shows that message with the
                // empty-dynamic image. Any other error, including a null one, uses the default
                // network state.
                if(!TextUtils.isEmpty(e.message)) e.message?.let { showNetWork(it, R.drawable.empty_dynamic) } else showNetWork()
            }
            else -> showNetWork()
        }
    }
}
