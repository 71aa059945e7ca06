/*
 * Searches health encyclopedia entries by keyword with the tag ids passed in the "list" intent
 * extra, and shows the results as a paged vertical list. Each search resets page to 1 and calls
 * the presenter, whose response reaches showItemList or showItemListError. Page 1 replaces the
 * list, later pages append, and page advances after each response that is shown. The companion
 * exposes private state to code outside the class.
 */
package com.brasanix.question_answer.activity

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.fensato.www.custom.TitleBar
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.HealthEncyclopediaAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.HomeListModel
import com.brasanix.question_answer.presenter.RecommendPresenter
import com.brasanix.question_answer.view.ItemListView
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_search_health.*

/**
 * 健康百科N标签搜索结果页面
 */
class SearchHealthEncyclopediaActivity : QABaseActivity<HomeListModel, ItemListView, RecommendPresenter>(), ItemListView {
    override fun getLayoutUI(): Int = R.layout.activity_search_health

    /*搜索关键字*/
    private var keyword: String? = null

    override fun getLoadSirView(): Any {
        return smartRefreshLayout
    }

    /*适配器*/
    private var adapter: HealthEncyclopediaAdapter? = null

    /*逻辑内容*/
    private var page = 1
        // Only this class changes page; others read it through mPage.
        private set

    private val selectedIds: MutableList<Int> = arrayListOf()

    override fun initData() {

    }

    override fun initView() {
        initRefresh()
        initSearchAction()
        setClick()
        initLayoutManager()
        initAdapter()
        // If the extra is missing, iterating it throws and the catch leaves selectedIds empty, so
        // the presenter receives an empty list.
        val intArrayExtra = intent.getIntArrayExtra("list")
        try {
            for (i in intArrayExtra) {
                selectedIds.add(i)
            }
        } catch (e: Throwable) {
        }
    }

    /*适配器初始化*/
    private fun initAdapter() {
        adapter = HealthEncyclopediaAdapter()
        rlContent.adapter = adapter
    }

    /*布局管理器初始化*/
    private fun initLayoutManager() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rlContent.layoutManager = linearLayoutManager
    }

    /*刷新控件初始化*/
    private fun initRefresh() {
        // Only pulling up for more is allowed; a new first page comes only from search().
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setOnLoadMoreListener(SearchEncyclopediaRefreshListener(this))
    }

    /*搜索按钮初始化*/
    private fun initSearchAction() {
        tvRight.setOnClickListener {
            keyword = etKey.text.toString().trim()
            search()
        }
    }

    fun search() {
        // TextUtils.isEmpty treats null and "" alike; the button path trims first, so spaces alone
        // also stop here.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showOnMainThread("请输入您要搜索的关键词")
            return
        }

        hideKeyboard(etKey)

        // Resetting to 1 makes showItemList replace rather than append the list.
        page = 1

        mPresenter?.loadRecommend(keyword!!, page, selectedIds)

        showLoading()
    }

    /*键盘隐藏*/
    private fun hideKeyboard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /*获取当前页面*/
    val mPage: Int
        get() = page

    /*清除事件*/
    private var clearListener = SearchEncyclopediaClearClickListener(this)

    /*设置事件监听者*/
    private fun setClick() {
        ivClearText?.setOnClickListener(clearListener)
        etKey?.addTextChangedListener(SearchEncyclopediaTextWatcher(this))
        etKey?.setOnEditorActionListener(SearchEncyclopediaEditorActionListener(this))
    }

    /**
     * 列表详情页面加载异常
     */
    override fun showItemListError(e: Throwable?) {
        // Only a failed first page clears the list and shows the network state; a failed later
        // page keeps the items and leaves page unchanged, so the next load-more asks for the same
        // page.
        if (page == 1) {
            (rlContent.adapter as HealthEncyclopediaAdapter).items?.clear()
            showNetWork()
            rlContent.adapter?.notifyDataSetChanged()
        }
        smartRefreshLayout?.finishLoadMore()
    }

    /**
     * 加载列表详情页面数据
     */
    override fun showItemList(listItemUnifiedBeans: ListItemUnifiedBeans?) {
        val datas: ArrayList<ListItemUnifiedBean>
        // Example: a search returning 10 items replaces the list and keeps load-more on, page
        // becoming 2; a following load of 4 appends them, turns load-more off, page becoming 3.
        if (listItemUnifiedBeans != null) {
            datas = listItemUnifiedBeans.result

            if (smartRefreshLayout != null) {
                // A page of fewer than 10 items is taken as the last, so load-more turns off.
                smartRefreshLayout.setEnableLoadMore(datas.size >= 10)
            }

            /*判断是上拉还是下拉 上拉刷新page += 1 下拉刷新page = 1*/
            if (page == 1) {
                if (datas.size <= 0) {
                    (rlContent.adapter as HealthEncyclopediaAdapter).items?.clear()
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    rlContent.adapter?.notifyDataSetChanged()
                    // Returning here skips the page increment and showSuccess, so the empty state
                    // stays and page stays 1.
                    return
                } else {
                    (rlContent.adapter as HealthEncyclopediaAdapter).items = datas
                }
            } else {
                if (datas.size > 0) {
                    (rlContent.adapter as HealthEncyclopediaAdapter).items?.addAll(datas)
                }
            }
        }

        /*更新列表*/
        page += 1
        rlContent.adapter?.notifyDataSetChanged()
        /*结束刷新*/
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore()
        }
        showSuccess()

    }

    companion object {
        @JvmStatic
        fun getPresenter(activity: SearchHealthEncyclopediaActivity) = activity.mPresenter
        @JvmStatic
        fun getKeyword(activity: SearchHealthEncyclopediaActivity) = activity.keyword
        @JvmStatic
        fun setKeyword(activity: SearchHealthEncyclopediaActivity, keyword: String?) {
            activity.keyword = keyword
        }
        @JvmStatic
        fun getSelectedIds(activity: SearchHealthEncyclopediaActivity) = activity.selectedIds
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

}
