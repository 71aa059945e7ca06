/*
 * Shows the user's circles as one vertical list built from a vlayout DelegateAdapter. The list
 * stacks a title and list for circles the user created, then a title and list for circles the user
 * joined. prepareData and pull-to-refresh ask the presenter for authority, the created circles and
 * the joined circles. The presenter answers through the MyCircleView callbacks, which replace the
 * items. Each title adapter's item count is set to 0 or 1, so a title shows only when its section
 * has circles. The list callbacks also stop the refresh indicators.
 */
package com.brasanix.circle.fragment

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.BrasanixHeader
import com.fensato.www.utils.newIntentBuilder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.adapter.InvitationCreateAdapter
import com.brasanix.circle.adapter.MyCreateCircleAdapter
import com.brasanix.circle.adapter.MyCreateCircleTitleAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.circle.bean.CreateCommunityAuthorityBean
import com.brasanix.circle.bean.PageListBaseBean
import com.brasanix.circle.model.CommunityAuthorityRequest
import com.brasanix.circle.presenter.MyCirclePresenter
import com.brasanix.circle.view.MyCircleView
import java.util.LinkedList

/**
 * 我的圈子
 */
class MyCircleFragment : CircleBaseFragment<CommunityAuthorityRequest, MyCircleView, MyCirclePresenter>(), MyCircleView, OnRefreshLoadMoreListener {

    /**
     * Exposes mPresenter to other classes in the module, such as item listeners.
     */
    internal val presenter get() = mPresenter
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * The created and joined lists use the same adapter class and differ only by displayType,
     * which is 1 for created and 2 for joined.
     */
    internal var createdAdapter: MyCreateCircleAdapter? = null
    internal var joinedAdapter: MyCreateCircleAdapter? = null
    private var invitationAdapter: InvitationCreateAdapter? = null
    private var createdTitleAdapter: MyCreateCircleTitleAdapter? = null
    private var joinedTitleAdapter: MyCreateCircleTitleAdapter? = null

    companion object {
        /**
         * Both flags default to false, which turns off pull-to-refresh and load-more.
         * initRefreshLayout reads them back from the arguments.
         */
        fun newInstance(isRefresh: Boolean = false, isLoadMore: Boolean = false): MyCircleFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            val fragment = MyCircleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_my_circle
    }

    override fun initView() {
        // This order is required. initRecyclerView creates delegateAdapter, and initAdapters then
        // registers the sections on it. Swapping them would make setAdapters a no-op on null.
        super.initView()
        initRefreshLayout()
        initRecyclerView()
        initAdapters()
    }

    override fun prepareData() {
        // The loading state shown here ends when a circle-list callback calls showSuccess.
        mPresenter?.loadAuthority()
        mPresenter?.loadCircleList()
        mPresenter?.loadList()
        showLoading()
    }

    /**
     * The order in this list is the order of the sections on screen: created title, created list,
     * joined title, joined list.
     */
    private val adapterList = LinkedList<DelegateAdapter.Adapter<*>>()
    private fun initAdapters() {
        invitationAdapter = InvitationCreateAdapter()

        createdTitleAdapter = MyCreateCircleTitleAdapter()
        createdTitleAdapter?.title = "我创建的圈子"
        createdAdapter = MyCreateCircleAdapter()
        createdAdapter?.displayType = 1
        createdAdapter?.setOnItemClickListener(MyCircleItemClickListener(this))
        joinedTitleAdapter = MyCreateCircleTitleAdapter()
        // The joined title starts with one row, while the created title keeps the adapter's
        // default count.
        joinedTitleAdapter?.setItemCount(1)
        joinedTitleAdapter?.title = "我加入的圈子"
        joinedAdapter = MyCreateCircleAdapter()
        joinedAdapter?.displayType = 2
        joinedAdapter?.setOnItemClickListener(MyCircleItemTapListener(this))

        adapterList.add(createdTitleAdapter!!)
        adapterList.add(createdAdapter!!)
        adapterList.add(joinedTitleAdapter!!)
        adapterList.add(joinedAdapter!!)
        delegateAdapter?.setAdapters(adapterList)
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        val virtualLayoutManager = VirtualLayoutManager(context!!)
        // Passing false tells DelegateAdapter that sub-adapters do not share view types, so each
        // section keeps its own.
        delegateAdapter = DelegateAdapter(virtualLayoutManager, false)
        val linearLayoutManager = LinearLayoutManager(context!!)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // DelegateAdapter needs the VirtualLayoutManager it was built with as the RecyclerView's
        // layout manager.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = virtualLayoutManager
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = delegateAdapter
    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setRefreshHeader(header)
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setHeaderHeight(50f)
        // arguments!! throws if the fragment was created without arguments, for example without
        // newInstance.
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(arguments!!.getBoolean("is_loadmore"))//是否启用上拉加载功能
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(arguments!!.getBoolean("is_refresh"))//是否启用下拉刷新功能
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(this)//刷新回调
    }

    /**
     * This reruns the same three loads as prepareData but without showLoading. The list callbacks
     * end the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.loadAuthority()
        mPresenter?.loadCircleList()
        mPresenter?.loadList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun startCircleDetail(bean: CircleListBean.ResultBean) {
        // The cast requires the host activity to be an AppCompatActivity. The circle id is passed
        // as a string.
        val builder = newIntentBuilder(context as AppCompatActivity, CircleDetailsActivity::class.java)
        builder.putIntentExtra(CircleDetailsActivity.circleIdKey, bean.id.toString())
        builder.start()
    }

    override fun onInvitationError(error: Throwable) {
        // A count of 0 hides the invitation row.
        invitationAdapter?.setItemCount(0)
        invitationAdapter?.notifyDataSetChanged()
    }

    override fun onJoinedCircleError(error: Throwable) {
        // On error the joined title is hidden and the joined list is emptied. The refresh
        // indicators stop, but showSuccess is not called.
        joinedTitleAdapter?.setItemCount(0)
        joinedAdapter?.items?.clear()
        joinedTitleAdapter?.notifyDataSetChanged()
        joinedAdapter?.notifyDataSetChanged()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()?.finishRefresh()
    }

    override fun onCreatedCircleError(error: Throwable) {
        // This does the same as the joined-error case, but for the created section.
        createdTitleAdapter?.setItemCount(0)
        createdAdapter?.items?.clear()
        createdTitleAdapter?.notifyDataSetChanged()
        createdAdapter?.notifyDataSetChanged()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()?.finishRefresh()
    }

    override fun onJoinedCirclesLoaded(bean: PageListBaseBean<CircleListBean.ResultBean>?) {
        // A null bean leaves both adapters unchanged, but the refresh still finishes and
        // showSuccess still runs. result!! throws if the bean has no result list.
        bean?.let {
            val result = it.result!!
            // For example, an empty result gives a title count of 0, so no header is shown. Three
            // circles give one title row plus three item rows.
            if (result.size <= 0) {
                joinedTitleAdapter?.setItemCount(0)
                joinedAdapter?.items?.clear()
            } else {
                joinedTitleAdapter?.setItemCount(1)
                joinedAdapter?.items = result
            }
            joinedTitleAdapter?.notifyDataSetChanged()
            joinedAdapter?.notifyDataSetChanged()
        }
        // Whichever list callback arrives first stops the refresh animation, even if the other
        // list is still loading.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()?.finishRefresh()
        showSuccess()
    }

    override fun onInvitationAuthorityLoaded(bean: CreateCommunityAuthorityBean?) {
        bean?.let {
            val result = it.result
            // When isFlag is true, one invitation row is shown; otherwise none is.
            if (result.isFlag) {
                invitationAdapter?.setItemCount(1)
            } else {
                invitationAdapter?.setItemCount(0)
            }
            invitationAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreatedCirclesLoaded(bean: PageListBaseBean<CircleListBean.ResultBean>?) {
        bean?.let {
            // This mirrors onJoinedCirclesLoaded for the created section, including the throw when
            // result is null.
            val result = it.result!!
            if (result.size <= 0) {
                createdTitleAdapter?.setItemCount(0)
                createdAdapter?.items?.clear()
            } else {
                createdTitleAdapter?.setItemCount(1)
                createdAdapter?.items = result
            }
            createdTitleAdapter?.notifyDataSetChanged()
            createdAdapter?.notifyDataSetChanged()
        }
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()?.finishRefresh()
        showSuccess()
    }

}
