/*
 * Shows a group chat's members in a paged list, headed by the group owner's profile, and lets the
 * owner act on a member. initView reads the group id and owner flag from the intent and builds the
 * list. initData resets to page 1 and asks the presenter for members, which answers through
 * groupSuccess or groupError. The shared page counter steers both paths. An owner's tap on a
 * member opens a chooser that leads to removal through the IM SDK or to JInYanActivity. Leaving by
 * the title bar or the back key returns result code 200 with the refresh flag.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.FileLogger
import com.brasanix.customviews.dialog.TDialog
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupMemberResult
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.adapter.GroupAdapter
import com.tencent.qcloud.tim.uikit.bean.GroupAllInfo
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.GroupMemberModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter.GroupMemberPresenter
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.GroupMemberViewI
import kotlinx.android.synthetic.main.activity_group_member.*

class GroupMemberActiviry : ZmtMvpActivity<GroupMemberModel, GroupMemberViewI, GroupMemberPresenter>(), GroupMemberViewI {

    // Read in initView; defaults to "" when the extra is absent, so later non-null assertions on
    // it hold after initView has run.
    private var groupId: String? = null
    // Passed to the adapter and checked on item clicks; when false, tapping a member does nothing.
    private var isOwner: Boolean = false
    private var mAdapter: GroupAdapter? = null
    private var mHeandlerView: View? = null
    // Returned to the caller on exit. Set only after a successful removal of a row at positions 0
    // to 10.
    var refresh = false

    override fun getLayoutUI(): Int {
        return R.layout.activity_group_member
    }

    // Requests the current value of page. groupSuccess advances page, so calling this again after
    // a full page fetches the next one.
    fun loadData() {
        groupId?.let {
            mPresenter!!.queryALLGroupIMMemberInfo(it, page)
        }
    }

    // Runs only on the first page. It inflates a new header each time and adds it to the adapter,
    // so calling it again would add a second header.
    private fun initHeadler(headBean: GroupAllInfo.CommunityOwnerBean, showAllLabel: Boolean) {
        mHeandlerView = LayoutInflater.from(this).inflate(R.layout.item_group_header, null, false)
        mAdapter!!.addHeaderView(mHeandlerView)
        val iv_avatra: ImageView? = mHeandlerView?.findViewById(R.id.ivAvatar)
        val tvName: TextView? = mHeandlerView?.findViewById(R.id.tvName)
        val tvRam: TextView? = mHeandlerView?.findViewById(R.id.tvRam)
        val tvFans: TextView? = mHeandlerView?.findViewById(R.id.tvFans)
        val tvAllLb: TextView? = mHeandlerView?.findViewById(R.id.tvAllLb)
        // The "all" label shows only when the first page returned at least one member.
        if (showAllLabel) {
            tvAllLb?.setVisibility(View.VISIBLE)
        } else {
            tvAllLb?.setVisibility(View.GONE)
        }
        GlideEngine.loadAvatar(iv_avatra, headBean.getHeadImgUrl())
        if(iv_avatra!=null){
            // Tapping the owner's avatar routes to the personal detail screen with the owner's
            // user id.
            iv_avatra.setOnClickListener {
                ARouter.getInstance().build("/circle/personal/detail")
                        .withString("user_id", headBean?.getUserId())
                        .navigation(this)
            }
        }
        tvName?.text = headBean.getNickName()
        tvRam?.text = headBean.getNoteCount().toString()
        tvFans?.text = headBean.getFansCount().toString()
    }

    private fun initRecyclerView() {
        rvContent.layoutManager = LinearLayoutManager(this)

        mAdapter = GroupAdapter(isOwner = isOwner)

        rvContent.adapter = mAdapter
        // The adapter fires this when the list nears its end. The next page comes from the page
        // value left by groupSuccess.
        mAdapter?.setOnLoadMoreListener({
            loadData()
        }, rvContent)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (isOwner) {
                // Non-owners get no chooser.
                showSelectDialog(mAdapter?.getItem(position)!!, position)
            }

        }

    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun getLoadSirView(): Any {
        return rvContent
    }

    override fun groupError() {
        // A failed first load swaps the list for the network error view. A failed later page only
        // marks load-more as failed. Page is not advanced, so a retry asks for the same page.
        if (page == 1) {
            showNetWork()
        } else {
            mAdapter?.loadMoreFail()
        }
    }

    // Starts at 1 and increases by one only after a page of at least 20 rows.
    private var page = 1
    override fun groupSuccess(data: GroupAllInfo) {
        // Page 1 clears the loading state and builds the header from the owner data.
        if (page == 1) {
            showSuccess()
            initHeadler(data.getCommunityOwner(), data.getResult().size > 0)
        }
        if (data.getResult().isNotEmpty()) {
            if (page == 1) {
                // Page 1 replaces the list, and later pages append to it.
                mAdapter?.setNewData(data.getResult())
            } else {
                mAdapter?.addData(data.getResult())
            }
            // A page under 20 rows counts as the last. For example, 20 rows on page 1 move page to
            // 2; then 7 rows on page 2 are appended and loading stops.
            if (data.getResult().size < 20) {
                mAdapter?.loadMoreEnd()
            } else {
                mAdapter?.loadMoreComplete()
                page++
            }
        } else {
            // An empty page also ends paging, including on page 1, where the header still appears
            // above an empty list.
            mAdapter?.loadMoreEnd()
        }
    }

    override fun initData() {
        // Reset before loadData so that this entry point always starts from the first page.
        page = 1
        showLoading()
        loadData()
    }

    override fun initView() {

        groupId = intent.getStringExtra("GroupId") ?: ""
        isOwner = intent.getBooleanExtra("isOwner", false)

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()

        initTitleBar("群聊成员")
        titleBar.setTitleColor(resources.getColor(R.color.color_333333))
        titleBar.setTitleSize(17f)
        initRecyclerView()

        // Same exit as onBackPressed. Both paths report refresh to the caller with result code
        // 200.
        titleBar.setLeftClickListener {
            val intent = Intent()
            intent.putExtra("refresh",refresh)
            setResult(200,intent)
            finish()
        }
    }

    // Finishes with the result itself rather than calling the default back handling.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("refresh",refresh)
        setResult(200,intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the status bar setup made in initView.
        ImmersionBar.with(this).destroy()
    }

    // Removes the member through the IM SDK first. Only on success does it tell the presenter and
    // drop the row at the given position. On error a toast tells why and the list stays.
    fun deleteGroup(groupMember: GroupAllInfo.ResultBean, position: Int) {
        val group = ArrayList<String>()
        group.add(groupMember.getMember_Account())
        // Relies on initView having set groupId; a null value here would throw.
        val param = TIMGroupManager.DeleteMemberParam(groupId!!, group)
        TIMGroupManager.getInstance().deleteGroupMember(param, object : TIMValueCallBack<List<TIMGroupMemberResult>> {
            override fun onSuccess(resultList: List<TIMGroupMemberResult>) {
                FileLogger.verbose("GroupIM", "移除群聊")
                // The presenter is told only after the SDK confirms. The row is removed by its
                // position at the time the dialog was opened.
                mPresenter?.removeGroup(groupMember.getUserId(), groupId!!)
                mAdapter?.remove(position)
                if (position < 11) {
                    refresh = true
                }
            }

            override fun onError(code: Int, desc: String) {
                FileLogger.verbose("GroupIM", "移除群聊失败 $code $desc")
                // The toast is posted to the UI thread because the SDK callback may run off it.
                runOnUiThread {
                    Toast.makeText(this@GroupMemberActiviry, "移除失败：$desc", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    fun showDeleteDialog(groupMember: GroupAllInfo.ResultBean, position: Int) {
        val dialog = TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_select_ok)
                .setDimAmount(this, 1f)
                .setGravity(Gravity.BOTTOM)
                .setBindViewListener({ viewHolder ->
                    run {
                        viewHolder.setText(R.id.itemOne, "确定将该成员移除群聊？")
                    }
                })
                .setAnimStyle(R.style.animate_dialog)
                .setClickIds(R.id.itemTwo, R.id.itemThree)
                .setViewClickListener { viewHolder, view, tDialog ->
                    run {
                        // Only itemTwo confirms removal. itemThree, the other registered id, just
                        // dismisses the dialog.
                        when (view?.getId()) {
                            R.id.itemTwo -> {
                                deleteGroup(groupMember, position)
                            }
                        }
                        tDialog?.dismiss()
                    }
                }
                .build()
        dialog.show()
    }

    fun showSelectDialog(groupMember: GroupAllInfo.ResultBean, position: Int) {
        val dialog = TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_select)
                .setDimAmount(this, 1f)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.animate_dialog)
                .setClickIds(R.id.llRemove, R.id.llJinyan, R.id.itemClear)
                .setViewClickListener { viewHolder, view, tDialog ->
                    run {
                        when (view?.getId()) {
                            R.id.llRemove -> {
                                // Removal needs a second confirmation in its own dialog, so no
                                // single tap deletes a member.
                                showDeleteDialog(groupMember, position)
                            }
                            R.id.llJinyan -> {
                                // Opens JInYanActivity with the group id and the member's IM
                                // account.
                                newIntentBuilder(this, JInYanActivity::class.java)
                                        .putIntentExtra("gId", groupId!!)
                                        .putIntentExtra("imId", groupMember.getMember_Account())
                                        .start()
                            }
                            R.id.itemClear -> {
                                tDialog?.dismiss()
                            }
                        }
                        // Runs after every registered click, so the chooser closes whichever
                        // option was picked.
                        tDialog?.dismiss()
                    }
                }
                .build()
        dialog.show()
    }
}
