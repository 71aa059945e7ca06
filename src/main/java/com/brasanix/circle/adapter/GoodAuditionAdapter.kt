/*
 * Renders topic cards from HaoWuBen items in BaseQuickAdapter's convert. Each card shows the topic
 * name prefixed with '#', a participation count that switches to a ten-thousand unit above 10000,
 * and a cover thumbnail requested at 345×150dp.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.HaoWuBen
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import java.text.DecimalFormat

class GoodAuditionAdapter():
        BaseQuickAdapter<HaoWuBen.ResultBean,BaseViewHolder>(R.layout.item_goodaudition) {
    override fun convert(helper: BaseViewHolder?, bena: HaoWuBen.ResultBean?) {
        // A null holder or bean leaves the row untouched, keeping whatever a recycled view last
        // showed.
        if (helper == null || bena == null){
            return
        }
        val ivImg  =helper.getView<ImageView>(R.id.ivImg)
        helper.setText(R.id.tvTopic,"#"+bena.topicName)
        val df = DecimalFormat()
        //最多保留两位小数
        df.applyPattern("#.##")
        // Float division, e.g. joinNum 25000 gives 2.5 and "2.5w+…", while exactly 10000 gives
        // 1.0, fails the check and prints the raw 10000.
        val count = bena.joinNum /10000f
        if (count > 1){
            helper.setText(R.id.tvCount,df.format(count)+"w+人参与" )
        }else{
            helper.setText(R.id.tvCount,bena.joinNum.toString()+"人参与" )
        }
        Glide.with(mContext).load(AppUtils.buildThumbnailUrl(bena.coverImgUrl, DensityUtils.dp2px(mContext,345f),DensityUtils.dp2px(mContext,150f))).into(ivImg)
    }
}
