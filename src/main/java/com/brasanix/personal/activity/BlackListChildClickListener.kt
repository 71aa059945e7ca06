/*
 * Handles taps on child views in BlackListActivity's rows and casts that row's item to
 * BlackListData.ResultBean. The status button asks the activity to show an unblock dialog for that
 * user and position, but only while the activity's loading flag is false. The avatar opens the
 * /circle/personal/detail route with the row's user_id.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R
import com.brasanix.personal.entry.BlackListData

class BlackListChildClickListener(
    private val activity: BlackListActivity
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {

        when (view.id) {
            R.id.btnStatus -> {
                if (!activity.loading) {
                    val userId = (activity.mAdapter.data[position] as BlackListData.ResultBean).userId
                    activity.showUnblockDialog(userId, position)
                }
            }
            R.id.ivAvatar -> {
                ARouter.getInstance().build("/circle/personal/detail")
                    .withString("user_id", (activity.mAdapter.data[position] as BlackListData.ResultBean).userId)
                    .navigation(activity)
            }
        }

    }
}
