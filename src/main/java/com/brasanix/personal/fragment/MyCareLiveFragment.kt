/*
 * Shows the user's followed anchors as a paged list with pull-to-refresh and load-more, and lets
 * them unfollow one through a bottom dialog. Refresh and load-more gestures ask the presenter for
 * a page, and the presenter answers through showCareLive or onError. Those two callbacks use the
 * shared pageNum to decide whether to replace or append the list. currentPos must hold a valid
 * adapter index before updateCareState or showCareLiveError runs, because both read the list at
 * that index. A posted CareEvent comes back to onCareEvent, which removes the matching anchor.
 */
package com.brasanix.personal.fragment

import android.app.Dialog
import android.support.v7.widget.LinearLayoutManager
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.fensato.www.eventbus.CareEvent
import com.fensato.www.utils.BrasanixHeader
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.personal.R
import com.brasanix.personal.adapter.CareLiveAdapter
import com.brasanix.personal.entry.CareLiveData
import com.brasanix.personal.repository.CareAnchorRepository
import com.brasanix.personal.presenter.CareLivePresenter
import com.brasanix.personal.mvp.view.CareLiveView
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs
import kotlinx.android.synthetic.main.care_live_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCareLiveFragment : BaseMVPFragment<CareAnchorRepository,CareLiveView,CareLivePresenter>(),CareLiveView, OnRefreshLoadMoreListener ,View.OnClickListener{

    /**
     * One-based page counter. onRefresh resets it to 1 and onLoadMore raises it before requesting.
     * onError steps it back after a failed load-more, so if page 3 fails the counter returns to 2
     * and the next load-more asks for page 3 again.
     */
    private var pageNum = 1
    private var careAdapter = CareLiveAdapter()
    /**
     * -1 until setCurrentPos is called. Every read indexes careAdapter.data directly with it.
     */
    private var currentPos = -1// 点击的位置

    /**
     * 取消关注的dialog
     */
    var chooseDialog: Dialog? = null

    /**
     * The sure and cancel buttons of the dialog share this single listener, which holds a
     * reference to this fragment.
     */
    private var clickListener: ControlledClickListener = CareLiveDialogClickListener(this)

    override fun getLayoutUI(): Int {
        return R.layout.care_live_layout
    }

    override fun initView() {
        // Needed for onCareEvent to receive posts, including the ones this fragment sends from
        // showCareLiveError. Unregistering happens in onDestroy.
        EventBus.getDefault().register(this)
        // 初始化Refresh
        initRefreshLayout()

        // 初始化列表
        base_recycler.layoutManager = LinearLayoutManager(context)
        base_recycler.adapter = careAdapter
        // 设置空布局
        empty_baseimg.setImageResource(R.drawable.empty_tbgoods)
        tv_empty.text = "您还没有关注任何主播哦"
        careAdapter.setOnItemClickListener(CareLiveItemClickListener(this))
        careAdapter.setOnItemChildClickListener(CareLiveChildClickListener(this))

    }

    private fun initRefreshLayout() {
        val header = BrasanixHeader(context)
        swipe_refresh.setRefreshHeader(header)
        swipe_refresh.setHeaderHeight(50F)
        swipe_refresh.setHeaderMaxDragRate(1.5F)
        swipe_refresh.setEnableRefresh(false)
        swipe_refresh.setOnRefreshLoadMoreListener(this@MyCareLiveFragment)
        // With auto load-more on, scrolling to the end calls onLoadMore without a pull gesture.
        swipe_refresh.setEnableAutoLoadMore(true)
        swipe_refresh.setEnableRefresh(true)

    }

    fun showChooseDialog(){
        // The content view and layout are only set up on the first call.
        if(chooseDialog==null){
            chooseDialog = Dialog(context,R.style.ActionSheetDialogStyle)
            val inflate: View = LayoutInflater.from(context)
                .inflate(R.layout.dalog_care_choose,null)
            val tvSure: TextView = inflate.findViewById(R.id.tv_sure)
            val tvCancel: TextView = inflate.findViewById(R.id.tv_cancel)
            tvSure.setOnClickListener(clickListener)
            tvCancel.setOnClickListener(clickListener)
            chooseDialog?.setContentView(inflate)
            chooseDialog?.window!!.setGravity(Gravity.BOTTOM)
            val dm: Display = activity!!.windowManager.defaultDisplay
            val lp: WindowManager.LayoutParams = chooseDialog?.window!!.attributes
            // Setting the window width to the full display width makes the bottom sheet span the
            // screen.
            lp.width = dm.width
            chooseDialog?.window!!.attributes = lp
        }
        chooseDialog?.show()
    }

    /**
     * 取消关注或关注
     */
    fun updateCareState(state:Int) {
        // Sends the anchor's starUserid with the given state to the presenter. The result arrives
        // through the view callbacks.
        val item: CareLiveData.ResultBean = careAdapter.data[currentPos] as CareLiveData.ResultBean
        mPresenter?.follow(item.starUserid, state)
    }

    fun setCurrentPos(pos: Int) {
        this.currentPos = pos
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCareEvent(event: CareEvent) {
        var removePos: Int = -1
        // Linear scan that stops at the first item whose starUserid equals event.id. Any later
        // duplicates stay in the list.
        for (index in 0 until careAdapter.data.size) {
            val item = careAdapter.data[index] as CareLiveData.ResultBean
            if (item.starUserid == event.id){
                removePos = index
                break
            }
        }
        if(removePos>=0){
            careAdapter.remove(removePos)
        }
        // Only shows the empty views. Hiding them again is left to showCareLive.
        if (careAdapter.data.size == 0) {
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClick(v: View?) {

    }

    override fun prepareData() {
        // Starts the refresh animation, which calls onRefresh and loads page 1.
        swipe_refresh.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum += 1
        mPresenter?.loadFollowPage(pageNum.toString(), AppPrefs.getString("userID"))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        // Turns load-more back on in case an empty later page turned it off earlier.
        swipe_refresh.setEnableLoadMore(true)
        mPresenter?.loadFollowPage(pageNum.toString(), AppPrefs.getString("userID"))
    }

    override fun showCareLive(result: CareLiveData) {
        // On page 1 the old rows are cleared before the result is checked, so an empty first page
        // leaves the list empty.
        if (pageNum == 1) {
            careAdapter.data.clear()
            careAdapter.notifyDataSetChanged()
        }
        swipe_refresh.finishRefresh()
        swipe_refresh.finishLoadMore()
        if (result.result != null && result.result!!.size > 0)
        {
            if (pageNum==1) careAdapter.setNewData(result.result)
            else careAdapter.addData(result.result!!)
            base_recycler.adapter?.notifyDataSetChanged()
        } else {
            // An empty later page marks the end of the data. An empty first page leaves load-more
            // enabled.
            if (pageNum != 1) swipe_refresh.setEnableLoadMore(false)
        }
        if (careAdapter.data.size == 0) {
            empty_baseimg.visibility = View.VISIBLE
            tv_empty.visibility = View.VISIBLE
        } else {
            empty_baseimg.visibility = View.GONE
            tv_empty.visibility = View.GONE
        }


    }

    override fun onError(error: String) {
        // The rollback happens only when a load-more, not a refresh, was in progress, and never
        // drops the counter below 1.
        if (swipe_refresh.state == RefreshState.Loading && pageNum > 1) pageNum -= 1
        swipe_refresh.finishRefresh(false)
        swipe_refresh.finishLoadMore(false)
    }

    override fun showCareLiveError(errorCode: Int) {
        val item: com.brasanix.personal.entry.CareLiveData.ResultBean =
            careAdapter.getData().get(currentPos) as CareLiveData.ResultBean
        // The event carries type 1 and the anchor's id. Because this fragment is registered, its
        // own onCareEvent then removes that anchor from the list.
        EventBus.getDefault().post(CareEvent(1, item.starUserid))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
