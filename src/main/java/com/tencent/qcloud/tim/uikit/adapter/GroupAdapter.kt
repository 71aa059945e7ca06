/*
 * Binds group member rows with the name, note count, fan count and avatar. The more icon shows
 * only when the viewer is the owner. Tapping the avatar routes to the personal detail page with
 * that member's user id.
 */
package com.tencent.qcloud.tim.uikit.adapter

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.bean.GroupAllInfo
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine

/**
 * isOwner is mutable, but a new value only reaches rows that are bound after the change.
 */
class GroupAdapter(var isOwner :Boolean) :
    BaseQuickAdapter<GroupAllInfo.ResultBean, BaseViewHolder>(R.layout.item_group_m) {
    override fun convert(helper: BaseViewHolder, item: GroupAllInfo.ResultBean) {

        helper.setText(R.id.tvName, item.nickName)

        helper.setText(R.id.tvRam, item.noteCount)
        helper.setText(R.id.tvFans, item.fansCount)


        val more = helper.getView<ImageView>(R.id.ivMore)
        // Both branches set visibility, so a recycled row never keeps the previous owner state.
        if (isOwner)more.visibility = View.VISIBLE else more.visibility = View.GONE


        GlideEngine.loadAvatar(helper.getView(R.id.ivAvatar), item.headImgUrl)

        // The listener is replaced on every bind, so a recycled row opens the user of the item now
        // shown, not an earlier one.
        helper.getView<ImageView>(R.id.ivAvatar).setOnClickListener {
            ARouter.getInstance().build("/circle/personal/detail")
                .withString("user_id", item.userId)
                .navigation(mContext)
        }
    }
}
