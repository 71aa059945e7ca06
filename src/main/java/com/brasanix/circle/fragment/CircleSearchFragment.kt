/*
 * Shows search results of one data type, which is read from the arguments and handed to both the
 * presenter and the adapter. List building and paging are inherited from CircleListBaseFragment.
 * The host drives the fragment through setHistoryState, which picks the list type and reloads, and
 * through onContentChanged, which stores the keyword.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.view.View
import com.brasanix.tools.util.DensityUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleSearchFragmentAdapter
import com.brasanix.circle.middleUI.CircleListBaseFragment
import com.brasanix.circle.model.FeedListRequest
import com.brasanix.circle.presenter.ContentListPresenter
import com.brasanix.circle.view.ContentListView
import kotlinx.android.synthetic.main.fragment_circle_search.*

class CircleSearchFragment : CircleListBaseFragment<FeedListRequest, ContentListView, ContentListPresenter, Any>(), ContentListView {

    // Exposes mPresenter to code in the same module.
    internal val presenter get() = mPresenter
    // Null until initView reads it from the arguments.
    var searchType: Int? = null //数据类型
        private set
    // Starts at 1 and holds the last type passed to setHistoryState.
    var currentPage: Int = 1 //当前页
        private set
    private var clickListener: View.OnClickListener = DeleteRecordClickListener(this)

    // Clears the list, then loads it again (true) or shows it empty (false).
    private fun onUserVisible(refresh: Boolean) = reset(refresh)

    companion object {
        // By default refresh is off and load-more is on.
        fun newInstance(type: Int, isRefresh: Boolean = false, isLoadMore: Boolean = true): CircleSearchFragment {
            val instance = CircleSearchFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            instance.arguments = bundle
            return instance
        }
    }

    override fun getItemSpacing(): Int {
        return DensityUtils.dp2px(context, 10f)
    }

    override fun getLayoutUI(): Int {
        mPresenter?.reload()
        return R.layout.fragment_circle_search
    }

    override fun onSearchReset() {
        onUserVisible(false)
    }

    override fun initView() {
        // Bundle.getInt gives 0 when "type" is missing; the value is null only without an
        // arguments bundle. It is set before super.initView runs.
        searchType = arguments?.getInt("type")
        mPresenter?.let { it.dataType = searchType }
        super.initView()
        delete.setOnClickListener(clickListener)
    }

    fun setHistoryState(type: Int) {
        if (type == 1)//为1时显示历史记录
            history.visibility = View.VISIBLE
        else
            history.visibility = View.GONE
        mPresenter?.listType = type
        // Loading shows only on a switch: with currentPage 1 and type 2 it shows, the list
        // reloads, and currentPage becomes 2.
        if (currentPage != type) {//页面发生变化
            showLoading()
        }
        onUserVisible(true)
        currentPage = type
    }

    fun isSameContent(content: String): Boolean {
        // The presenter's keyword is null or absent when unset, so a non-null content never
        // matches it.
        return content == mPresenter?.keyword
    }

    fun onContentChanged(content: String) {
        mPresenter?.keyword = content
        (getAdapter() as CircleSearchFragmentAdapter).keyword = content
        // The keyword goes to the presenter for later requests and to the adapter; notifying only
        // redraws existing rows.
        getAdapter()?.notifyDataSetChanged()
    }

    override fun hideRefresh() {
    }

    override fun createAdapter(): CircleSearchFragmentAdapter {
        return CircleSearchFragmentAdapter(searchType, CircleSearchItemListener(this))
    }
}
