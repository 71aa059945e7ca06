/*
 * Shows one interest's posts as a paged list with pull-to-refresh, taking the interest id and
 * refresh and load-more switches from the arguments set in newInstance. Requests go to the
 * presenter's loadInterestPage. Answers come back through showCommendList or onError, which stop
 * the refresh and load-more animations and then fill or extend the adapter, or show an error
 * state. pageIndex21 is the paging state shared by these paths. The fragment registers on EventBus
 * in initView and unregisters in onDestroy, and its own follow toggles post the RefreshFollowEvent
 * that onRefreshFollowEvent applies to the list.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.text.TextUtils
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.eventbus.RefreshFollowEvent
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.exception.ServerResponseException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.adapter.AllCircleMainAdapter
import com.brasanix.circle.bean.CommendListBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.model.CommendRequest
import com.brasanix.circle.presenter.UserFollowPresenter
import com.brasanix.circle.view.CommendView
import com.brasanix.circle.other.prepare
import com.brasanix.tools.util.ToastUtils
import kotlinx.android.synthetic.main.fragment_all_circle_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Paged list of interest posts; pageIndex21 counts pages already shown, so the next load-more
 * request is page pageIndex21 + 1.
 */
class AllCircleMainFragment : CircleBaseFragment<CommendRequest,CommendView,UserFollowPresenter>(), CommendView, OnRefreshLoadMoreListener {

    /**
     * Internal read-only access to mPresenter for other classes in the module.
     */
    internal val presenter get() = mPresenter
    companion object {
        val itemType = "all_item"

        /**
         * Each key written here is read back later: "type" in initView, "is_refresh" and
         * "is_loadmore" in setupRefreshLayout, and "interest_id" in every loadInterestPage call.
         */
        fun newInstance(type: String, refresh: Boolean, loadmore: Boolean,interestId:String)=
            AllCircleMainFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putBoolean("is_refresh", refresh)
                    putBoolean("is_loadmore", loadmore)
                    putString("interest_id", interestId)
                }
            }
    }

    /**
     * Set from the "type" argument in initView, and null if that key is absent.
     */
    private var fragmentType: String? = ""
    private var pageIndex21 = 0


    override fun showCommendList(commendBean: CommendListBean?) {
        onListLoaded(commendBean)
    }

    override fun getLayoutUI() = R.layout.fragment_all_circle_main

    override fun initView() {
        super.initView()


        fragmentType = arguments?.getString("type")

        setupRefreshLayout()
        setupListView()


        // The isRegistered check stops a second initView call from registering twice, which
        // EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage){
        // After login the list reloads from page 1, just as a pull-to-refresh would.
        onRefresh(swipeRefreshView)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFollowEvent(follow: RefreshFollowEvent){
        // Only the first bean whose non-null userId matches is updated, and the return leaves the
        // handler after one redraw. With no adapter or no match, nothing changes.
        val adapter = listRecyclerView.adapter
        adapter?.run {
            (this as AllCircleMainAdapter).beans?.forEach {
                if(it.userId!=null && it.userId==follow.userId){
                    it.hadFocus = if(follow.isFollow){
                        "1"
                    }else "0"
                    notifyDataSetChanged()
                    return
                }
            }
        }
    }

    /**
     * Page numbers are 1-based: the first request is page 1 while pageIndex21 is 0, and onListLoaded
     * then raises pageIndex21 to 1.
     */
    override fun prepareData() {
        showLoading()
        // Resetting to 0 makes onListLoaded replace the list instead of appending to it.
        pageIndex21 = 0
        // Without arguments no request is sent.
        arguments?.let { arguments ->
            mPresenter?.loadInterestPage(1,arguments.getString("interest_id",""))
        }
    }


    private fun setupListView() {
        // The list starts empty, and the first loaded page replaces these beans.
        listRecyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun createAdapter(beans: ArrayList<CommendListBean.ResultBean>): AllCircleMainAdapter {
        val mAdaper=AllCircleMainAdapter(beans).apply {
            // The click listener gets this fragment and a Ref whose element is the adapter being
            // built.
            onItemClickListener = AllCircleMainFocusListener(this@AllCircleMainFragment, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { r -> r.element = this })
        }
        mAdaper.setTitle(AllCircleMainFragment::class.java.name)
        return mAdaper
    }

    override fun isIgnored() = true

    private fun setupRefreshLayout() {
        swipeRefreshView.setRefreshHeader(BrasanixHeader(context))
        swipeRefreshView.setHeaderHeight(50f)
        swipeRefreshView.setHeaderMaxDragRate(1.5f)
        //设置下拉刷新/上拉获取更多监听
        swipeRefreshView.setOnRefreshLoadMoreListener(this)
        // A missing bundle disables the gesture. A missing key does too, because getBoolean
        // defaults to false.
        swipeRefreshView.setEnableRefresh(arguments?.getBoolean("is_refresh")?:false)
        swipeRefreshView.setEnableLoadMore(arguments?.getBoolean("is_loadmore")?:false)
    }

    private fun onListLoaded(commendBean: CommendListBean?) {

        // Both are finished because one callback serves refresh and load-more alike.
        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()

        val result = commendBean?.result

        // A page shorter than 10 items is treated as the last one. For example, 7 results turn
        // load-more off, while 10 keep it on.
        swipeRefreshView.setEnableLoadMore((result?.size ?: 0) >= 10)

        // An empty first page shows the empty state and returns before pageIndex21++, so the next
        // request is page 1 again.
        if (pageIndex21 == 0) {
            if (result == null || result.size <= 0) {
                showEmpty("暂无内容哦", R.drawable.empty_content)
                return
            } else {
                (listRecyclerView.adapter as AllCircleMainAdapter).beans = result
            }
        } else {
            (listRecyclerView.adapter as AllCircleMainAdapter).beans.run {
                // Later pages append; a missing result adds nothing.
                if (result != null) this.addAll(result)
            }
        }
        listRecyclerView.adapter.notifyDataSetChanged()
        pageIndex21++

        showSuccess()

    }

    /**
     * A ServerResponseException with a non-empty message shows that message. Any other throwable,
     * or an empty message, gets the generic error view.
     */
    private fun onLoadError(th: Throwable?) {

        swipeRefreshView.finishLoadMore()
        swipeRefreshView.finishRefresh()

        if (th is ServerResponseException) {
            if (!TextUtils.isEmpty(th.message)){
                th.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
            }
            else
                showError()

        } else {
            showError()
        }
    }

    override fun onError(th: Throwable?) {
        onLoadError(th)
    }

    /**
     * Pull-to-refresh restarts paging; pageIndex21 becomes 1 again once the list arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex21 = 0
        arguments?.let { arguments ->
            mPresenter?.loadInterestPage(1,arguments.getString("interest_id",""))
        }

    }

    /**
     * After two loaded pages pageIndex21 is 2, so page 3 is requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        arguments?.let { arguments ->
            mPresenter?.loadInterestPage(pageIndex21+1,arguments.getString("interest_id",""))
        }
    }

    /**
     * Toggles the follow flag of the item at position: "0" becomes "1" and posts
     * RefreshFollowEvent(true, userId), and any other value becomes "0" and posts
     * RefreshFollowEvent(false, userId).
     */
    override fun onFollowResult(resultBean: IntegralBean?, position: Int) {
        listRecyclerView.adapter?.run {
            val adapter = this as AllCircleMainAdapter
            val item = adapter.beans.get(position)
            if (item.hadFocus == "0") {
                //之前是未关注的
                adapter.beans.get(position).hadFocus = "1"
                postFollowEvent(false,true,item.userId)
            }else{
                adapter.beans.get(position).hadFocus = "0"
                postFollowEvent(true,true,item.userId)
            }
            notifyDataSetChanged()
        }

        // If the response carries a result, its updateTotal is handed to prepare, but only while
        // the fragment still has a context.
        resultBean?.result?.run {
            val taskList = this.updateTotal
            if(context!=null)prepare(context!!,taskList)
        }
    }

    override fun onFollowFailure(th: Throwable?, position: Int) {
        ToastUtils.show("操作失败")
    }

    /**
     * unfollow=true posts isFollow=false, and unfollow=false posts isFollow=true. When
     * morethan1Follow is false, nothing is posted.
     */
    private fun postFollowEvent(unfollow:Boolean,morethan1Follow: Boolean,userId:String){
        if(unfollow){

            if(morethan1Follow)
                EventBus.getDefault().post(RefreshFollowEvent(false,userId))
        }else{
            if(morethan1Follow)
            EventBus.getDefault().post(RefreshFollowEvent(true,userId))

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
