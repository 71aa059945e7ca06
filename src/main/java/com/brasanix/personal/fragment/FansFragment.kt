package com.brasanix.personal.fragment

import android.app.Dialog
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.eventbus.RefreshMsg
import com.fensato.www.eventbus.RefreshMsgCount
import com.fensato.www.utils.BrasanixHeader
import com.fensato.www.utils.loadResource
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.NewFansAdapter
import com.brasanix.personal.entry.NewsFansData
import com.brasanix.personal.repository.NewsFansRepository
import com.brasanix.personal.presenter.StarPresenter
import com.brasanix.personal.mvp.view.FansView
import com.brasanix.tools.util.ToastUtil
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog
import kotlinx.android.synthetic.main.news_fans_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 粉丝fragment
 */
class FansFragment : BaseMVPFragment<NewsFansRepository, FansView,StarPresenter>(), FansView,OnLoadMoreListener,View.OnClickListener{

    var pageIndex = 1
    var unreadCount = 0
    /**
     * Set when a load leaves rows in the list and cleared once they are marked read, so the
     * marking runs once per load.
     */
    var hasUnread = false
    private val fansList = ArrayList<NewsFansData.ResultBean>()
    var fansAdapter:NewFansAdapter?=null
    /**
     * Index into fansList of the row being followed or unfollowed. requestFollow and showFansError
     * index with it, so it must point at a valid row first; the initial -1 would throw.
     */
    var selectedPosition = -1
    var progressDialog : CustomProgressDialog?=null
    var confirmDialog : Dialog?=null
    /**
     * True from requestFollow until onError or showFansError clears it.
     */
    var followPending =false


    override fun getLayoutUI(): Int {
        return R.layout.news_fans_layout
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initRefreshLayout()
        base_recycler.layoutManager = VirtualLayoutManager(context!!)
        fansAdapter = NewFansAdapter(fansList)
        base_recycler.adapter = fansAdapter
        configItemAnimator()
        fansAdapter?.setOnItemClickListener(FansItemClickListener(this))
    }
    @Subscribe
    fun refreshMsgNum(event: RefreshMsg) {
        postUnreadCount()
    }
    override fun prepareData() {
        pageIndex = 1
        mPresenter?.loadStarList(pageIndex, 20)
    }

    private fun postUnreadCount() {
        // unreadCount is whatever showFansPage last reported. Nothing is posted while it is zero.
        if (unreadCount > 0) {
            EventBus.getDefault().post(RefreshMsgCount(unreadCount, 0, 2))
        }

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isDataInitiated && hasUnread) {
            for (resultBean in fansList) {
                resultBean.isRead = 1
            }
            hasUnread = false
            fansAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Do not play item animations
     */
    fun configItemAnimator() {
        // Zero durations and disabled change animations stop rows from flashing when
        // notifyDataSetChanged redraws follow state and read flags. The cast below assumes the
        // RecyclerView still has a SimpleItemAnimator, as the default animator is.
        base_recycler.itemAnimator.addDuration = 0
        base_recycler.itemAnimator.changeDuration = 0
        base_recycler.itemAnimator.moveDuration = 0
        base_recycler.itemAnimator.removeDuration = 0
        (base_recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }
    override fun onDestroy() {
        // Posted before unregistering, so the count still goes out when the fragment is torn down.
        postUnreadCount()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        if (progressDialog != null) {
            progressDialog?.dismiss()
        }
    }

    override fun onError(error: String) {
        llLoading.visibility = View.GONE
        ToastUtil.showDebug(error)
        followPending = false
        if (swipe_refresh.state == RefreshState.Loading && pageIndex > 1) {
            pageIndex--
        }
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (fansList.size == 0) {
            empty_baseimg.loadResource(context!!, R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }

    }

    override fun showFans(result: NewsFansData) {
        llLoading.visibility = View.GONE
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (result.result  != null && result.result.isNotEmpty()) {
            // The first page replaces the list and reloads FOCUS messages. Later pages only
            // append.
            if (pageIndex == 1) {
                fansList.clear()
                fansList.addAll(result.result!!)
                mPresenter?.loadMessages("FOCUS")
            } else {
                fansList.addAll(result.result!!)
            }
           fansAdapter?.notifyDataSetChanged()
            swipe_refresh.setEnableLoadMore(true)
        } else if (pageIndex != 1) {
            swipe_refresh.setEnableLoadMore(false)
        }

        if (fansList?.size == 0) {
            empty_baseimg.loadResource(context!!, R.drawable.empty_announcement)
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
            hasUnread = true
        }
    }

    fun getFansList() = fansList

    override fun showFansError(action: Int) {
        followPending=false
        progressDialog?.dismiss()
        var newRelation: String=""

        // Action 1 turns both into star and follow into none. Any other action turns none into
        // follow and star into both.
        if (action == 1){
            if (fansList?.get(selectedPosition)?.userFollowRelation =="both"){
                newRelation = "star"
            }else if (fansList?.get(selectedPosition)?.userFollowRelation =="follow"){
                newRelation = "none"
            }
        }else{
            if (fansList?.get(selectedPosition)?.userFollowRelation =="none"){
                newRelation = "follow"
            }else if (fansList?.get(selectedPosition)?.userFollowRelation =="star"){
                newRelation = "both"
            }
        }

        // Every row from the same sender gets the new relation. Its fansNum rises by one when the
        // new relation is follow or both, and drops by one otherwise.
        val member = fansList?.get(selectedPosition)?.sendFrom
        for (resultBean in fansList) {
            if (resultBean.sendFrom == member) {
                resultBean.userFollowRelation=newRelation
                if (newRelation == "follow" || newRelation == "both") {
                    resultBean.fansNum = resultBean.fansNum + 1
                } else {
                    resultBean.fansNum = resultBean.fansNum - 1
                }
            }
        }
        fansAdapter?.notifyDataSetChanged()
    }
    override fun showFansPage(page: Int) {
        unreadCount = page
    }
    override fun isIgnored(): Boolean = true

    fun requestFollow(action: Int) {
        followPending = true
        // Throws if selectedPosition is not a valid index into fansList.
        val personId = fansList.get(selectedPosition).sendFrom
        mPresenter?.follow(personId, action)
        // The dialog is built once and reused. onError, showFansError and onDestroy dismiss it.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.Builder(activity)
                    .setTheme(com.zallalin.mitao.network.R.style.ProgressDialogStyle)
                    .build()
        }
        progressDialog?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sure -> {
                // Confirming sends action 1, the case showFansError maps from both or follow to
                // star or none.
                requestFollow(1)
                confirmDialog?.cancel()
            }
            R.id.tv_cancel -> confirmDialog?.cancel()
        }
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the next 20-row page. prepareData resets to page 1.
        ++pageIndex
        mPresenter?.loadStarList(pageIndex, 20)
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipe_refresh.setRefreshHeader(header)
        swipe_refresh.setHeaderHeight(50f)
        swipe_refresh.setHeaderMaxDragRate(1.5f)
        swipe_refresh.setEnableRefresh(false)
        swipe_refresh.setOnLoadMoreListener(this)
        swipe_refresh.setEnableAutoLoadMore(true)
    }



}
