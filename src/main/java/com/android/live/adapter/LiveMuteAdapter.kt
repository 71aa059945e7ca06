/*
 * Binds each live member row to an avatar, a nickname and a mute toggle label. The label's text
 * and colours follow shutUpUntil. Taps on the label are reported through the adapter's item-child
 * click listener rather than handled here.
 */
package com.android.live.adapter

import android.widget.TextView
import com.android.live.R
import com.android.live.bean.LiveMember
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.customviews.CircleImageView

/**
 * 描述:列表禁音
 */
class LiveMuteAdapter() : BaseQuickAdapter<LiveMember.ResultBean.MemberListBean, BaseViewHolder>(R.layout.item_mute) {

    override fun convert(holder: BaseViewHolder?, bean: LiveMember.ResultBean.MemberListBean?) {
        if (holder == null || bean == null) return
        val ivGoods = holder.getView<CircleImageView>(R.id.ivGoods)//头像
        Glide.with(mContext).load(bean.headImgUrl).into(ivGoods)
        val tvMuteType = holder.getView<TextView>(R.id.tvMuteType)//禁音类型
        holder.setText(R.id.tvGoodName,bean.nickName)
        // Zero or less is read as not muted, so the row offers "禁言"; any positive value, e.g. 1,
        // switches the row to "取消禁言" in grey.
        if (bean.shutUpUntil <= 0){
            tvMuteType.text="禁言"
            tvMuteType.setBackgroundResource(R.drawable.bg_ff6c3f_r50)
            tvMuteType.setTextColor(mContext.resources.getColor(R.color.color_fe2c40))
        }else{
            tvMuteType.text="取消禁言"
            tvMuteType.setBackgroundResource(R.drawable.bg_lin_999999_r50)
            tvMuteType.setTextColor(mContext.resources.getColor(R.color.color_999999))
        }
        holder.addOnClickListener(R.id.tvMuteType)
    }
}
