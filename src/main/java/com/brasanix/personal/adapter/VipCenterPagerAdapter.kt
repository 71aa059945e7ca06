/*
 * Fills each ViewPager page with one VIP level card: background image, level name, upgrade mode
 * and discount text. BasePagerAdapter calls bindView with a page view and its position, and that
 * position indexes the same list that was handed to the parent.
 */
package com.brasanix.personal.adapter

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.melreza.editor.util.DisplayUtils
import com.brasanix.personal.R
import com.brasanix.personal.entry.VipCenterData

/**
 * Describe:头部的VIP说明布局
 */
class VipCenterPagerAdapter(context: Context, viewPager: ViewPager,private val list:ArrayList<VipCenterData.ResultBean.ListBean>,layoutId:Int):BasePagerAdapter<VipCenterData.ResultBean.ListBean>(context,viewPager,list, layoutId) {

    /**
     * Kept as a property because a plain constructor parameter cannot be reached from bindView.
     */
    private val pagerContext = context

    override fun bindView(view: View?, position: Int) {
        //头部背景图片
        val bgImage: ImageView? = view?.findViewById(R.id.item_vip_pager_vip_bg)
        val roomView: ConstraintLayout? = view?.findViewById(R.id.roomView)
        //标题
        val title:TextView? = view?.findViewById(R.id.item_vip_pager_vip_title)
        //升级方式
        val upDateType:TextView? = view?.findViewById(R.id.item_vip_pager_vip_update_type)
        //优惠力度
        val upDatePreferential:TextView? = view?.findViewById(R.id.item_vip_pager_vip_update_preferential)
        //数据源
        val bean:VipCenterData.ResultBean.ListBean = list[position]
        //屏幕宽度
        val screenWidth = DisplayUtils.getScreenWidth(pagerContext)-DisplayUtils.dpToPx(30f)
        // The card area is half of the screen width minus 30dp, which gives a 2:1 box; for
        // example, a width of 1080 less a 90 inset leaves 990, so the height is 495.
        roomView?.layoutParams?.height = screenWidth/2
        Glide.with(pagerContext).load(bean.vipLevelCardImg).into(bgImage)
        title?.text = bean.vipLevelName
        upDateType?.text = "升级方式:"+bean.upgradeMode
        upDatePreferential?.text = "优惠力度:"+bean.discountDesc
    }
}
