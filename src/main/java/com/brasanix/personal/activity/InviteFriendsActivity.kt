/*
 * Lists the user's invited friends or, when there are none, shows an invite prompt instead.
 * initData shows the loading state and asks the presenter; the presenter answers through
 * showInviteFriends, which clears loading and feeds the one adapter that initView attached to the
 * RecyclerView.
 */
package com.brasanix.personal.activity

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.personal.R
import com.brasanix.personal.adapter.InviteFriendAdapter
import com.brasanix.personal.entry.InviteFriendData
import com.brasanix.personal.presenter.InviteFriendPresenter
import com.brasanix.personal.repository.InviteFriendRepository
import com.brasanix.personal.mvp.view.InviteFriendView
import kotlinx.android.synthetic.main.activity_invite_friend.*

class InviteFriendsActivity : ZmtMvpActivity<InviteFriendRepository,InviteFriendView,InviteFriendPresenter>(),InviteFriendView {
    override fun showInviteFriends(result: InviteFriendData) {
        showSuccess()
        // Null and empty lists are treated alike: the recycler is hidden and the adapter keeps its
        // previous items.
        if (result.result==null || result.result.isEmpty()){
            base_recycler.visibility=View.GONE
            invite_layout.visibility=View.VISIBLE
            return
        }
        // setNewData replaces the adapter's items rather than appending to them.
        inviteAdapter.setNewData(result.result)
        base_recycler.visibility=View.VISIBLE
        invite_layout.visibility=View.GONE
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_invite_friend
    }

    override fun getLoadSirView(): Any {
        return findViewById<RecyclerView>(R.id.base_recycler)
    }

    override fun getTitleBarView(): TitleBar? {
      return titleBar
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadInviteFriends()

    }

    override fun initView() {
        initTitleBar("我的好友")
        var rightTitleBar = TitleBar.TextAction("邀请好友")
        rightTitleBar.setClickListener(InviteFriendsClickListener(this))
        tv_invite.setOnClickListener(InviteFriendsPosterClickListener(this))
        titleBar.addAction(rightTitleBar, "邀请好友")
        base_recycler.adapter = inviteAdapter
        base_recycler.layoutManager = LinearLayoutManager(baseContext)
    }
    // The adapter is created with the instance, so it already exists when initView attaches it.
    private val inviteAdapter= InviteFriendAdapter()

}
