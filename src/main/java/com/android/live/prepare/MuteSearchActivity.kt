/*
 * Searches a live room's members by keyword and lets the host mute or unmute a member straight
 * from the result list. The trimmed search text is stored when the keyboard's search action fires.
 * It is then sent with roomId and mPage to the presenter, and results come back through
 * showLiveMuteSuccess or showLiveMuteError, which fill the adapter page by page and move mPage
 * forward. Tapping a row's child view flips the member's mute state on screen at once and stores
 * an undo closure in mUndoMute. It then asks the IM group manager to apply the change, and a
 * failure runs the undo.
 */
package com.android.live.prepare

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import com.android.live.R
import com.android.live.adapter.LiveMuteAdapter
import com.android.live.bean.JinYanBean
import com.android.live.bean.LiveMember
import com.android.live.liveroom.IMLVBLiveRoomListener
import com.android.live.liveroom.MLVBLiveRoomImpl
import com.android.live.mvp.model.LiveMuteModel
import com.android.live.mvp.presenter.LiveMutePresenter
import com.android.live.mvp.viewI.LiveMuteViewI
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.utils.FileLogger
import com.brasanix.customviews.DLTitleBar
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import com.zallalin.mitao.network.net.loading.ToastUtils
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager

class MuteSearchActivity : ZmtMvpActivity<LiveMuteModel, LiveMuteViewI, LiveMutePresenter>(), LiveMuteViewI {
    var mAdapter: LiveMuteAdapter?=null
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLayoutUI(): Int {
         return R.layout.activity_search_livemute
    }



    /**
     * super.onClick sets clickedId before the when reads it. Emptying the edit box also triggers
     * afterTextChanged, which hides the clear button.
     */
    private val mOnToolCVlickLensenter = object : ControlledClickListener() {
        override fun onClick(view: View) {
            super.onClick(view)
            when (clickedId) {
                R.id.clearText -> findViewById<EditText>(R.id.edit)?.setText("")
                else -> {
                }
            }

        }
    }


    private fun hideKeyboard(view: View) {
        // 隐藏虚拟键盘
        val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken,
                0)

    }

    private fun setClick() {
        findViewById<DLTitleBar>(R.id.titleBar).setOnBackLinstener(object : DLTitleBar.OnBackListener {
            override fun setOnBack(view: View) {
                finish()
            }

        })
        findViewById<ImageView>(R.id.clearText)?.setOnClickListener(mOnToolCVlickLensenter)

        // Keeps the clear button shown only while the box holds text. Even a single space counts
        // as text, because this check does not trim.
        findViewById<EditText>(R.id.edit)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.clearText).visibility = if (TextUtils.isEmpty(findViewById<EditText>(R.id.edit)?.text.toString()))
                    View.GONE
                else
                    View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })

        // Only the search action is consumed. Other actions return false so the default editor
        // handling still runs. Input that is only spaces trims to empty, so it shows a toast and
        // does not search.
        findViewById<EditText>(R.id.edit)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val cacheKey = findViewById<EditText>(R.id.edit).text.toString()
                if (TextUtils.isEmpty(cacheKey.trim())) {
                    ToastUtil.showOnMainThread("请输入您要搜索的关键词")
                    return@setOnEditorActionListener true
                }

                // The trimmed keyword is kept in a field so that load-more requests reuse the same
                // query until a new search replaces it.
                mSearchStr = findViewById<EditText>(R.id.edit).text.toString().trim()
                search()
                hideKeyboard(findViewById<EditText>(R.id.edit))
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    var number: Int =0
    /**
     * This is the view handed to the base class for its loading, empty and network states.
     */
    override fun getLoadSirView(): Any {
        return   findViewById<RecyclerView>(R.id.rvContent)
    }

    /**
     * Shows the empty list right away, since nothing is fetched until the user searches.
     */
    override fun initData() {
        showSuccess()
    }

    var mPage=1
    /**
     * Keyed by member_Account. A second tap on the same member before the first call returns
     * overwrites the earlier closure, so an error restores only the latest snapshot.
     */
    private val mUndoMute = HashMap<String, () -> Unit>()
    var roomId:String=""
    var mSearchStr:String=""
    override fun initView() {
        setClick()
        // roomId is used both as the search scope and as the IM group id in setTime.
        roomId = intent.getStringExtra("roomId")
        number = intent.getIntExtra("number",0)
        findViewById<DLTitleBar>(R.id.titleBar).setTitle("在线观众（${number}）")
        findViewById<RecyclerView>(R.id.rvContent).layoutManager= LinearLayoutManager(this)
        mAdapter= LiveMuteAdapter()
        findViewById<RecyclerView>(R.id.rvContent).adapter=mAdapter

        // Requests the page in mPage. showLiveMuteSuccess raises mPage only after a full page, so
        // this always asks for the next unseen page.
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {

                mPresenter?.searchMember(roomId,mPage,mSearchStr)
            }
        }, findViewById<RecyclerView>(R.id.rvContent))


        mAdapter?.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The cast expects every adapter item to be a MemberListBean.
                var itemList = adapter!!.getItem(position) as LiveMember.ResultBean.MemberListBean
                val oldShutUp = itemList.shutUpUntil
                // The undo looks up the item again with indexOf, because the list may have changed
                // by the time the callback fires. If a new search has replaced the data, indexOf
                // returns -1 and the row is left alone.
                mUndoMute[itemList.member_Account] = {
                    itemList.shutUpUntil = oldShutUp
                    val index = adapter.data.indexOf(itemList)
                    if (index >= 0) adapter.setData(index, itemList)
                }
                // 已禁言则解除，否则禁言12小时
                if(itemList.shutUpUntil>0){
                    setTime(roomId,itemList.member_Account,0)
                    itemList.shutUpUntil=0
                    adapter.setData(position,itemList)
                }else{
                    // 60*60*12 = 43200 seconds, so the mute lasts 12 hours. The same 43200 is
                    // stored locally, so the next tap sees a value above 0 and unmutes.
                    setTime(roomId,itemList.member_Account,(60*60*12))
                    itemList.shutUpUntil=(60*60*12)
                    adapter.setData(position,itemList)
                }
            }

        })

    }

    fun search(){
        mPage=1
        showLoading()
        mPresenter?.searchMember(roomId,mPage,mSearchStr)
    }

    /**
     * A time of 0 clears the silence. The TIM callbacks may run off the main thread, so the undo
     * is posted with runOnUiThread.
     */
    fun setTime(groudId:String,userId:String,time:Long){
        var mLiveRoom = MLVBLiveRoomImpl.sharedInstance(this)
        val param = TIMGroupManager.ModifyMemberInfoParam(groudId, userId)
        param.setSilence(time)
        FileLogger.verbose("DaLongIM","禁言" + time)
        TIMGroupManager.getInstance().modifyMemberInfo(param, object : TIMCallBack {
            override fun onError(code: Int, desc: String) {
                Log.v("DaLong","禁言失败")
                runOnUiThread { mUndoMute.remove(userId)?.invoke() }
            }

            override fun onSuccess() {
                if(time>0){
                    ToastUtils.showToast("禁言成功")
                }else{
                    ToastUtils.showToast("取消禁言成功")
                }

                // Broadcasts the new state to the room as a custom message whose payload is the
                // bean's toString. Failures of this broadcast are ignored.
                var bean= JinYanBean()
                bean.imId=userId
                bean.isMute=time>0
                mLiveRoom!!.sendRoomCustomMsg(6.toString(),bean.toString(),object : IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
                    override fun onSuccess() {
                        Log.d("DaLongJInYan","sendRoomDanmuMsg success")
                    }

                    override fun onError(errCode: Int, errInfo: String) {

                    }
                })
            }

        })
    }


    /**
     * A failed first page swaps in the network-error state. A failed later page only marks
     * load-more as failed, so the list already shown stays visible.
     */
    override fun showLiveMuteError() {
        if(mPage==1){
            showNetWork()
        }else{
            mAdapter?.loadMoreFail()
        }
    }

    /**
     * Fewer than 20 results counts as the last page. For example, 20 results on page 1 call
     * loadMoreComplete and set mPage to 2. If page 2 then returns 7, they are appended,
     * loadMoreEnd is called, and mPage stays 2. An empty result shows the empty view on page 1 and
     * ends loading on later pages.
     */
    override fun showLiveMuteSuccess(bean: LiveMember) {
        showSuccess()
        if(bean.result.memberList.isEmpty()){
            if(mPage==1){
                showEmpty("没有找到用户",R.drawable.empty_tbgoods)
            }else{
                mAdapter?.loadMoreEnd()
            }
            return
        }
        if(mPage==1){
            mAdapter?.setNewData(bean.result.memberList)
            if(bean.result.memberList.size<20){
                mAdapter?.loadMoreEnd()
                return
            }
        }else{
            mAdapter?.addData(bean.result.memberList)
            if(bean.result.memberList.size<20){
                mAdapter?.loadMoreEnd()
                return
            }
        }
        mAdapter?.loadMoreComplete()
        mPage+=1

    }

}
