/*
 * Binds live-circle choices for BaseQuickAdapter using the item_setting_live layout. It shows name
 * and description, loads the image through Glide, and sets a checked or unchecked icon from the
 * item's isSelect flag.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.LiveSelectCircleBean
import com.brasanix.customviews.RoundImageView

class SettinglLiveAdapter : BaseQuickAdapter<LiveSelectCircleBean.ResultBean, BaseViewHolder>{
    constructor() : super(R.layout.item_setting_live) {
    }

    override fun convert(helper: BaseViewHolder?, item: LiveSelectCircleBean.ResultBean) {
        // A null holder is skipped, leaving that row unbound.
        if (helper != null){
            var tvHeadTitle = helper.getView<TextView>(R.id.tvHeadTitle)
            var tvHeadContent = helper.getView<TextView>(R.id.tvHeadContent)
            var ivHead = helper.getView<RoundImageView>(R.id.ivHead)
            var ivSelect = helper.getView<ImageView>(R.id.ivSelect)
            tvHeadTitle.text = item.communityName
            tvHeadContent.text = item.communityDesc
            Glide.with(ivHead.context).load(item.mainImgUrl).into(ivHead)
            // One of the two icons is set on every bind, so a recycled row never keeps the
            // previous item's check state.
            if (item.isSelect){
                ivSelect.setImageDrawable(ivSelect.context.resources.getDrawable(R.drawable.ic_live_check_s))
            }else{
                ivSelect.setImageDrawable(ivSelect.context.resources.getDrawable(R.drawable.ic_live_check_n))
            }
        }
    }
}
