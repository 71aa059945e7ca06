/*
 * Lets the user pick a live circle. initView reads the preselected id, wires the list, the back
 * and submit listeners, and creates the loading dialog, and initData asks the presenter to load
 * the circles. showSettings flags the item matching the preselected id before handing the list to
 * the adapter. Helper listeners set selectBean and reach the presenter through presenterOf.
 * returnSelection then sends selectBean back with result code 200 and finishes.
 */
package com.brasanix.circle.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.fensato.www.custom.TitleBar
import com.miteria.common.utils.AppUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.SettinglLiveAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.LiveSelectCircleBean
import com.brasanix.circle.bean.SettingLiveBean
import com.brasanix.circle.model.LiveSettingRequest
import com.brasanix.circle.presenter.LivePresenter
import com.brasanix.circle.view.LiveView
import com.brasanix.customviews.DLTitleBar
import com.brasanix.customviews.dialog.BaseLoadingDialog

/**
 * 直播圈选择
 */
class SettingLiveActivity : CircleBaseActivity<LiveSettingRequest, LiveView, LivePresenter>() ,LiveView{
    var mAdapter: SettinglLiveAdapter?=null
    /**
     * Is 0 when the intent has no "selectId" extra, and is compared as text with each item's
     * string id.
     */
    private var selectId = 0
    var  selectBean :LiveSelectCircleBean.ResultBean ?=null
    var  loadingDialog : BaseLoadingDialog?=null

    override  fun returnSelection() {
        loadingDialog?.dismiss()
        val i  = Intent()
        i.putExtra("selectBean",selectBean)
        setResult(200,i)
        finish()
    }

    override  fun onNetworkError() {
        loadingDialog?.dismiss()
        AppUtils.showToast(this@SettingLiveActivity, "网络异常")
    }

    override fun getLayoutUI() = R.layout.activity_setting_live

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any ?{
        return   findViewById(R.id.listRecyclerView) as RecyclerView
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadLiveSettings()
    }

    override fun initView() {
       selectId = intent.getIntExtra("selectId",0)
       findViewById<DLTitleBar>(R.id.titleBar).setOnBackLinstener(SettingLiveBackListener(this))
        mAdapter= SettinglLiveAdapter()
         findViewById<RecyclerView>(R.id.listRecyclerView).layoutManager=LinearLayoutManager(this@SettingLiveActivity)
         findViewById<RecyclerView>(R.id.listRecyclerView).adapter=mAdapter
        mAdapter?.setOnItemClickListener(LiveCircleSelectListener(this))
        loadingDialog= BaseLoadingDialog(this@SettingLiveActivity)
        findViewById<DLTitleBar>(R.id.titleBar).tvMenuTitle.setOnClickListener(LiveSettingSubmitListener(this))
    }

companion object {
    /**
     * Exposes mPresenter so listener classes outside the activity can trigger presenter calls.
     */
    fun presenterOf(activity: SettingLiveActivity) = activity.mPresenter
}

    /**
     * 直播圈设置
     */
    override fun showSettings(bean: SettingLiveBean?) {
      showSuccess()
        if(bean!=null&&bean.result!=null){
            for (i in bean.result){
                // For example, selectId 5 flags the item whose id is "5", and the other items keep
                // their existing isSelect value.
                if(i.id==selectId.toString()) i.isSelect=true
            }
            mAdapter?.setNewData(bean.result)
        }
    }

    override fun onEmpty() {
        showEmpty()
    }
}
