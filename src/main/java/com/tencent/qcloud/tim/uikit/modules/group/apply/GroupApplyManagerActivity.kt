/*
 * Shows the pending join requests for one group and lets the owner agree to or refuse each one.
 * initView reads the GroupInfo from the intent, then takes the raw request list from the
 * GroupChatManagerKit provider. A non-empty list goes to the presenter for detail lookup, and an
 * empty one shows the empty state. The presenter answers through applySuccess, which stores the
 * detailed list back in the provider and rebinds the layout, or through applyError.
 */
package com.tencent.qcloud.tim.uikit.modules.group.apply

import android.app.Activity
import android.content.Intent
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.brasanix.resources.R.drawable
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.GroupApplyModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter.GroupApplyPresenter
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.GroupApplyViewI

/**
 * 群申请/邀请详情
 */
class GroupApplyManagerActivity : ZmtMvpActivity<GroupApplyModel, GroupApplyViewI, GroupApplyPresenter>(), GroupApplyViewI {

    private var mManagerLayout: GroupApplyManagerLayout? = null
    private var mGroupChatManager: GroupChatManagerKit? = null
    private var mGroupInfo: GroupInfo? = null

    /**
     * Supplies the request list view as the load-state target. It stays null until initView has
     * found the layout.
     */
    override fun getLoadSirView(): Any? {
        return mManagerLayout?.mApplyMemberList
    }

    override fun initView() {
        // status bar setup
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            init()
        }
        // Without extras there is no group to show, so the activity closes, and the return skips
        // the reads below.
        if (intent.extras == null) {
            finish()
            return
        }
        mGroupChatManager = GroupChatManagerKit.getInstance()
        mManagerLayout = findViewById(R.id.group_apply_manager_layout)
        // The "groupInfo" extra must be a serialized GroupInfo, otherwise the cast throws.
        mGroupInfo = ((intent.extras ?: throw NullPointerException()).getSerializable("groupInfo")) as GroupInfo
        // The loading state is shown first and is replaced by success, empty or network states
        // from loadApplyList or the presenter callbacks.
        showLoading()
        loadApplyList()
        // Both handlers ignore the click when the group has no id, and a null applyId throws.
        mManagerLayout?.getmAdapter()?.setOnItemClickListener(object : GroupApplyAdapter.OnItemClickListener {
            override fun onApplyClick(applyId: String?) {
                val groupId: String = mGroupInfo?.id ?: return
                // Agreeing joins the group, marks the layout for refresh, and then saves the
                // request as agreed under this group and applicant.
                mPresenter?.joinGroup(groupId)
                mManagerLayout?.setRefresh(true)
                mPresenter?.saveApplyGroup("ADD_GROUP_AGREE", groupId, applyId ?: throw NullPointerException())
            }

            override fun onRefuseClick(applyId: String?) {
                val groupId: String = mGroupInfo?.id ?: return
                mPresenter?.saveApplyGroup("ADD_GROUP_REFUSE", groupId, applyId ?: throw NullPointerException())
            }
        })

    }

    override fun getLayoutUI(): Int {
        return R.layout.group_apply_manager_activity
    }

    /**
     * 加载群申请/邀请列表
     */
    private fun loadApplyList() {
        // A missing provider or a missing list throws rather than being treated as empty.
        val applyList: List<GroupApplyInfo> = mGroupChatManager?.provider?.applyList
                ?: throw NullPointerException()
        if (applyList.isNotEmpty()) {
            //根据申请人id查询申请详细信息
            mPresenter?.queryALLAddGroupIMApplyInfo(applyList)
        } else {
            showEmpty("暂无入群申请", drawable.empty_attention)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    /**
     * Only request code 1 with RESULT_OK is handled, and a returned "apply" extra replaces the
     * matching item in the layout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> if (resultCode == Activity.RESULT_OK) {
                val groupApplyInfo = data?.getSerializableExtra("apply") as GroupApplyInfo?
                if (groupApplyInfo != null) {
                    mManagerLayout!!.updateItemData(groupApplyInfo)
                }
            }
        }
    }

    /**
     * Back handling is passed to the layout, and super is not called, so whether the screen closes
     * depends on onBack.
     */
    override fun onBackPressed() {
        mManagerLayout?.onBack()

    }

    /**
     * The detailed list is written to the provider before the layout is given the group info to
     * rebind.
     */
    override fun applySuccess(bean: List<GroupApplyInfo?>) {
        showSuccess()
        mGroupChatManager?.provider?.setmApplyList(bean)
        mManagerLayout!!.setDataSource(mGroupInfo)
    }

    /**
     * Any presenter failure switches the screen to the network error state.
     */
    override fun applyError() {
        showNetWork()
    }
}
