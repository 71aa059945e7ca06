package com.brasanix.personal.fragment

import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.eventbus.RefreshMsg
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.utils.FileLogger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.CommentItemAdapter
import com.brasanix.personal.entry.CommentListData
import com.brasanix.personal.repository.CommentListRepository
import com.brasanix.personal.presenter.CommentListPresenter
import com.brasanix.personal.mvp.view.CommentListView
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.news_comment_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 评论fragment
 */
class CommentFragment: BaseMVPFragment<CommentListRepository, CommentListView, CommentListPresenter>(),CommentListView,OnLoadMoreListener{

    /**
     * pageIndex counts from 1. prepareData resets it, and each load-more step adds one, requesting
     * 20 rows per page.
     */
    var pageIndex = 1
    var unreadCount = 0
    var hasData = false
    var commentAdapter:CommentItemAdapter?=null
    /**
     * Readable from outside, but only this class can replace the list.
     */
    var commentList =  ArrayList<CommentListData.ResultBean>()
        private set

    override fun getLayoutUI(): Int {
       return R.layout.news_comment_layout
   }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setEnableRefresh(false)
        swipe_refresh.setOnLoadMoreListener(this)
        swipe_refresh.setEnableAutoLoadMore(true)
    }

    override fun initView() {
        FileLogger.verbose("DevMsg","Init开始初始化")
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        initRefreshLayout()
        base_recycler.layoutManager = VirtualLayoutManager(context!!)
        commentAdapter = CommentItemAdapter(commentList)
        base_recycler.adapter = commentAdapter
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        FileLogger.verbose("DevMsg","关闭")
    }

    override fun prepareData() {

        pageIndex = 1
        mPresenter?.loadCommentList(pageIndex, 20)
    }

    @Subscribe
    fun refreshMsgNum(event: RefreshMsg){
    }

    override fun onError(error: String) {
        ToastUtil.showDebug(error)
        llLoading.visibility = View.GONE
        if (swipe_refresh.state == RefreshState.Loading && pageIndex > 1) {
            pageIndex--
        }
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (commentList.size == 0) {
            empty_baseimg.setImageResource(R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
            hasData = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // hasData is never cleared here, so every visibility change after a load marks all rows
        // read again and redraws the list.
        if (isDataInitiated && hasData) {
            for (resultBean in commentList) {
                resultBean.isRead = 1
            }
            commentAdapter?.notifyDataSetChanged()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        ++pageIndex
        mPresenter?.loadCommentList(pageIndex, 20)
    }

   override fun showCommentList(result: CommentListData) {
       llLoading.visibility = View.GONE
       swipe_refresh.finishRefresh()
       swipe_refresh.finishLoadMore()
       if (result.result != null && result.result.isNotEmpty()) {
           // The first page replaces the list and asks for the COMMENT read count. Later pages
           // only append.
           if (pageIndex == 1) {
               commentList.clear()
               commentList?.addAll(result.result!!)
               mPresenter?.loadMsgReadCount("COMMENT")
           } else {
               commentList?.addAll(result.result!!)
           }
           commentAdapter?.notifyDataSetChanged()
           swipe_refresh.setEnableLoadMore(true)
       } else if (pageIndex != 1) {
           swipe_refresh.setEnableLoadMore(false)
       }
       // This also runs when the response was empty, so the empty view matches whatever rows are
       // already shown.
       if (commentList.size == 0) {
           empty_baseimg.setImageResource(R.drawable.empty_announcement)
           empty_baseimg.visibility = View.VISIBLE
           tv_empty.visibility = View.VISIBLE
       } else {
           empty_baseimg.visibility = View.GONE
           tv_empty.visibility = View.GONE
           hasData = true
       }

       // Listeners are attached on each successful response, so rows are wired for taps only after
       // the first load.
       commentAdapter?.setOnItemClickListener(CommentItemClickListener(this))
       commentAdapter?.setOnItemChildClickListener(CommentChildClickListener(this))
   }

    override fun showCommentListPage(page: Int) {
        unreadCount =page
    }

    override fun isIgnored(): Boolean = true


}
