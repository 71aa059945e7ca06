/*
 * Renders each SettingCheckBean as a titled row with a checked or unchecked icon chosen by
 * isSelect, an optional right-hand view and a subtitle shown only when it is non-empty.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.SettingCheckBean

class CheckAdapter : BaseQuickAdapter<SettingCheckBean, BaseViewHolder>(R.layout.item_check) {
    override fun convert(holder: BaseViewHolder?, bean: SettingCheckBean?) {
        if (holder == null || bean == null) return
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        holder.setText(R.id.tvTitle,bean.title)
        if (bean.isSelect) ivCheck.setImageResource(R.drawable.ic_live_check_p)
        else  ivCheck.setImageResource(R.drawable.ic_live_check_n)
        // setGone takes a visible flag: true shows the view and false hides it as GONE. So ivRight
        // appears only when isRight is true.
        holder.setGone(R.id.ivRight,bean.isRight)
        holder.setGone(R.id.tvSubTitle,bean.subTitle.isNotEmpty())
        holder.setText(R.id.tvSubTitle,bean.subTitle)

    }

}
