/*
 * Fills one adapter_item_invite_friend row per invited friend from an InviteFriendData.ResultBean.
 * The child views are looked up on every bind instead of being cached in a custom holder.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.personal.R
import com.brasanix.personal.entry.InviteFriendData

class InviteFriendAdapter : BaseQuickAdapter<InviteFriendData.ResultBean, BaseViewHolder>(R.layout.adapter_item_invite_friend) {
    override fun convert(holder: BaseViewHolder?, bean: InviteFriendData.ResultBean?) {
        holder?.apply {
            val ivIcon = getView<ImageView>(R.id.iv_user_head)
            val tvTag =getView<TextView>(R.id.tv_tag)
            val tvName =getView<TextView>(R.id.tv_name)
            val tvLevel =getView<TextView>(R.id.tv_level)
            val tvTime =getView<TextView>(R.id.tv_time)
            ivIcon.loadUrlWithPlaceholder(bean?.headImgUrl,R.drawable.icon_default_head)
            // The tag shows only when isAnchor is the string "1"; "0", null or a null bean hide
            // it, which also resets a recycled row.
            if("1" == bean?.isAnchor){
                tvTag.visibility = View.VISIBLE
            }else{
                tvTag.visibility = View.GONE
            }
            tvName.text = bean?.nickName
            tvLevel.text = bean?.userGradeDesc
            tvTime.text = bean?.createTime
        }
    }
}
