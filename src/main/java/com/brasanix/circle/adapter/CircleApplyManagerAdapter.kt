/*
 * Binds join-application rows: applicant nickname, note and fan counts, an optional reason, the
 * avatar, and a status area chosen by applyStatus. Status 0 shows the llStatus action group and
 * hides the status text. Statuses 1 and 2 hide the actions and show a fixed accepted or rejected
 * label, and any other value hides both. The refuse and accept buttons are registered as child
 * clicks, so taps on them go to the adapter's child-click handling.
 */
package com.brasanix.circle.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.CircleApplyBean
import com.brasanix.config.EnvConfig
import com.brasanix.customviews.RoundImageView
import com.brasanix.tools.util.AppUtils

class CircleApplyManagerAdapter : BaseQuickAdapter<CircleApplyBean.ResultBean, BaseViewHolder>(R.layout.item_circle_apply) {

    override fun convert(helper: BaseViewHolder?, bean: CircleApplyBean.ResultBean?) {
        if (helper == null || bean == null) return
        helper.setText(R.id.group_apply_member_name,bean.nickname)
        helper.setText(R.id.tvRam,bean.noteNum.toString())
        helper.setText(R.id.tvFans,bean.fansNum.toString())
        // The reason view shows only when applyReason is non-empty. Its text is still set on every
        // bind.
        helper.setGone(R.id.content,bean.applyReason.isNotEmpty())
        helper.setText(R.id.content,bean.applyReason.toString())
        val icon = helper.getView<RoundImageView>(R.id.group_apply_member_icon)
        // The avatar is requested at EnvConfig.code for both width and height.
        Glide.with(mContext).load(AppUtils.resizeImageUrl(bean.headUrl,EnvConfig.code, EnvConfig.code)).into(icon)
        when(bean.applyStatus){
            0 ->{
                helper.setGone(R.id.llStatus,true)
                helper.setGone(R.id.tvStatus,false)
                // The status text is cleared in the pending and unknown cases, so a recycled row
                // never keeps an earlier "accepted" or "rejected" label.
                helper.setText(R.id.tvStatus,"")
            }
            1 ->{
                helper.setGone(R.id.llStatus,false)
                helper.setGone(R.id.tvStatus,true)
                helper.setText(R.id.tvStatus,"已同意")
            }
            2 ->{
                helper.setGone(R.id.llStatus,false)
                helper.setGone(R.id.tvStatus,true)
                helper.setText(R.id.tvStatus,"已拒绝")
            }
            else ->{
                helper.setGone(R.id.llStatus,false)
                helper.setGone(R.id.tvStatus,false)
                helper.setText(R.id.tvStatus,"")
            }

        }

        // Registered on every bind. BaseQuickAdapter reports these taps through its item-child
        // click listener, together with the item's position.
        helper.addOnClickListener(R.id.group_apply_refuse)
        helper.addOnClickListener(R.id.group_apply_accept)

    }

}
