/*
 * Shows a single header row with the next VIP card image, the user's avatar, the next level's name
 * and the user's name, all taken from VipUserInfo. The card height is always set from the screen
 * width. The images, texts and dark background are filled only when userInfo is non-null; when it
 * is null, the row keeps whatever its layout defines.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.melreza.editor.util.DisplayUtils
import com.brasanix.customviews.RoundImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipUserInfo

/**
 * Describe:头部布局
 */
class VipHeaderAdapter(context: Context,private val clickListener: View.OnClickListener?,private val userInfo: VipUserInfo?): BaseDelegateAdapter(context,LinearLayoutHelper(),R.layout.item_vip_header,1, 1) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //贵宾卡
        val cardImage:ImageView = holder.getView(R.id.item_vip_center_vip_card)
        //头像
        val userIcon:RoundImageView? = holder.getView(R.id.item_vip_center_user_icon)
        //下一级会员
        val vipName:TextView? = holder.getView(R.id.item_vip_center_vip_name)
        //用户姓名
        val userName:TextView? = holder.getView(R.id.item_vip_center_user_name)
        //背景
        val bgLayout:ViewGroup? = holder.getView<ConstraintLayout>(R.id.item_vip_center_vip_bg)
        //屏幕宽度
        val screenWidth = DisplayUtils.getScreenWidth(context)-DisplayUtils.dpToPx(30f)
        // The height is half of the screen width minus 30dp, the same 2:1 card ratio that
        // VipCenterPagerAdapter uses; for example, 1080 less a 90 inset gives 495.
        cardImage.layoutParams.height = screenWidth/2
        userInfo?.let {
            Glide.with(context).load(it.nextVipCard).into(cardImage)
            Glide.with(context).load(it.userIcon).into(userIcon)
            vipName?.text = it.nextVipName
            userName?.text = it.userName
            bgLayout?.setBackgroundColor(context.resources.getColor(R.color.color_373D4C))


        }


    }

}
