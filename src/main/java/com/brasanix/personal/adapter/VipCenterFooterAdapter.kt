/*
 * Shows one upgrade button whose state depends on the user's current and target VIP level ranks
 * from VipUserInfo; the button text is always the name passed in.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipUserInfo

/**
 * Describe:立即升级
 */
class VipCenterFooterAdapter(context: Context,private val clickListener:View.OnClickListener?,private val name:String,private val userInfo: VipUserInfo?):BaseDelegateAdapter(context,LinearLayoutHelper(),R.layout.item_vip_center_ok,1, 5) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val button: Button = holder.getView(R.id.item_vip_center_ok_btn)
        val noOpen:TextView = holder.getView(R.id.tvIsShowTip)
        // A current rank at or above the upgrade rank (3 against 3, for example) shows the tip,
        // greys the button on a white background and attaches no click listener; 2 against 3 hides
        // the tip and wires clickListener.
        if(userInfo?.nowVipLevelSort!! >= userInfo?.upgradeLevelSort!!){
            noOpen.visibility = View.VISIBLE
            button.setTextColor(context.resources.getColor(R.color.color_e7e7e7))
            button.setBackgroundResource(R.drawable.bg_ffffff_r50)
        }else{
            noOpen.visibility = View.GONE
            clickListener?.let { button.setOnClickListener(it) }
        }
        button.text = name

    }

}
