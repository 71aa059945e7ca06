/*
 * When a member is picked in the search results, asks SearchCircleMembersActivity to show a
 * confirmation menu. The wording depends on selectType: transfer of circle ownership or choice of
 * an administrator.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView

import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMembersAdapter
import com.brasanix.circle.bean.CircleMembersBean

class MemberItemClickListener(private val activity: SearchCircleMembersActivity) : CircleMembersAdapter.OnMemberSelectListener {
    override fun onPositionSelected(position: Int) {
        val bean = (activity.findViewById<RecyclerView>(R.id.searchRecyclerView).adapter as CircleMembersAdapter).beans[position]
        // For any other selectType value the tap shows nothing.
        when(activity.selectType) {
            SearchCircleMembersActivity.getMainSelectKey() -> activity.showMemberMenu(position, "确定更换" + bean.nickName + "为新圈主？")
            SearchCircleMembersActivity.getManageSelectKey() -> activity.showMemberMenu(position, "确定选择" + bean.nickName + "为管理员？")
        }
    }
}
