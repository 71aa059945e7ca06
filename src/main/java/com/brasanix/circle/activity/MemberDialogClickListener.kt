/*
 * Handles taps inside a member-action dialog opened for one row of the search results. For itemTwo
 * it looks up that row's bean in the CircleMembersAdapter by the stored position and, depending on
 * the activity's selectType, asks the presenter either to transfer ownership or to set an admin;
 * itemThree does nothing. Every tap, matched or not, ends by dismissing the dialog.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMembersAdapter
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.listener.DialogViewClickListener

class MemberDialogClickListener(private val activity: SearchCircleMembersActivity, private val position: Int) : DialogViewClickListener {
    override fun onViewClick(holder: BindViewHolder?, view: View?, dialog: TDialog?) {
        when(view?.id) {
            R.id.itemThree -> {
            }
            R.id.itemTwo -> {
                val recyclerView = activity.findViewById<RecyclerView>(R.id.searchRecyclerView)
                // The cast assumes the search list's adapter is a CircleMembersAdapter, and
                // position must still index into beans or the lookup throws.
                val adapter = recyclerView.adapter as CircleMembersAdapter
                //设置转让圈主或者设置圈管理
                val bean = adapter.beans[position]
                // If selectType matches neither key, neither branch runs; a null presenterOf()
                // also skips the call.
                when(activity.selectType) {
                    SearchCircleMembersActivity.getMainSelectKey() -> {
                        //转让圈主
                        activity.presenterOf()?.transferOwner(activity.intent.getStringExtra(SearchCircleMembersActivity.getOldAppUserIdKey()), activity.intent.getStringExtra(SearchCircleMembersActivity.getCircleIdKey()), bean.userId, bean.uid, position)
                    }
                    SearchCircleMembersActivity.getManageSelectKey() -> {
                        //设置管理员
                        activity.presenterOf()?.setAdmin(activity.intent.getStringExtra(SearchCircleMembersActivity.getCircleIdKey()), bean.userId, position)
                    }
                }
            }
        }
        dialog?.dismiss()
    }
}
