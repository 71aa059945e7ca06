/*
 * Presents seckill items as one auto-playing banner block inside vlayout. The block exists only
 * while result is non-empty. On bind it rebuilds the image list from result and lets
 * SkillBannerViewAdapter fill each page, reading the same list and context through this adapter.
 */
package com.zallalin.shop.adapter

import android.content.Context
import android.view.View

import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.zallalin.shop.R
import com.zallalin.shop.bean.SeckillInBean
import com.brasanix.circle.other.GlideImageLoader
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

/**
 *  秒杀bannerAdapter
 */
class ShopSkillBannerAdapter(private val result:ArrayList<SeckillInBean.ResultBean>, context: Context?, layoutHelper: LayoutHelper, viewType:Int, position:Int, private val mOnBannerListener: OnBannerListener) : BaseDelegateAdapter(context, layoutHelper, viewType, 1,position){

    private val imgUrls = ArrayList<String>()

    companion object {
        // Exposes the base adapter's context so SkillBannerViewAdapter can load images with Glide.
        fun contextOf(adapter: ShopSkillBannerAdapter): Context? = adapter.context
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getSeckillItems():ArrayList<SeckillInBean.ResultBean>{
        return result
    }

    /**
     * Zero items removes the whole block, and otherwise there is exactly one block whatever the
     * list size.
     */
    override fun getItemCount(): Int {
        return if(result.size == 0){
            0
        }else{
            1
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(
            holder,
            position
        )
        val banner = holder.getView<Banner>(R.id.shop_hot_kill_banner)
        banner.setBannerStyle(1)
        banner.setIndicatorGravity(7)
        banner.setImageLoader(GlideImageLoader())
        banner.setOnBannerListener(mOnBannerListener)
        banner.setBannerAdapter(SkillBannerViewAdapter(this))
        banner.setDelayTime(3000)

        // The list is cleared on each bind so that repeated binds do not duplicate URLs.
        imgUrls.clear()
        for(item in result){
            imgUrls.add(item.seckillVirtualGoodsImg)
        }

        if(imgUrls.size > 0){
            banner.update(imgUrls,R.layout.item_shop_kill_banner)
            banner.visibility = View.VISIBLE
            // Keeps every page loaded plus two more, so 3 images give a limit of 5.
            banner.setOffscreenPageLimit(imgUrls.size + 2)
        }else{
            banner.visibility = View.GONE
        }
    }
}
