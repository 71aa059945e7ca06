/*
 * Binds followed users into item_care_live rows. Glide loads the head image, the nickname is set,
 * and a live tag shows only when isLive equals the string "1". Taps on tv_care go to the host
 * through the adapter's child click listener.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R
import com.brasanix.personal.entry.CareLiveData

class CareLiveAdapter: BaseQuickAdapter<CareLiveData.ResultBean,BaseViewHolder>(R.layout.item_care_live){
    override fun convert(helper: BaseViewHolder?, item: CareLiveData.ResultBean?) {
        // headView is forced non-null below, so a layout without iv_head or a null holder throws
        // there.
        var headView = helper?.getView<ImageView>(R.id.iv_head)
        var nameView = helper?.getView<TextView>(R.id.tvName)
        var liveTag= helper?.getView<TextView>(R.id.tv_live_tag)
        com.bumptech.glide.Glide
                .with(mContext)
                .load(item?.headImgUrl)
                .into(headView!!)
        nameView?.setText(item?.nickName)
        // Visibility is set on both branches so a recycled row drops a tag left over from an
        // earlier item.
        if (item?.isLive=="1"){
            liveTag?.setVisibility(View.VISIBLE)
        }else{
            liveTag?.setVisibility(View.GONE)
        }
        helper?.addOnClickListener(R.id.tv_care)
    }
}
