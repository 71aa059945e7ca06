/*
 * Binds article rows in a BaseQuickAdapter list: title, like and share counts, a formatted date,
 * the cover image and a liked or not-liked icon. Taps on the like and share areas go through the
 * base adapter's child-click mechanism. A tap on the whole row goes to a NoviceItemClickListener
 * that gets this adapter and the row's position. adapterContext and adapterData expose the base
 * class's protected context and data for that listener.
 */
package com.brasanix.circle.adapter

import kotlin.jvm.internal.Ref
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.tools.DateUtils
import com.brasanix.tools.util.AppUtils

class NoviceItemAdapter:BaseQuickAdapter<NoteEntityData.ResultBean, BaseViewHolder>(R.layout.item_novice) {

    /** The context the adapter inflates with, for its click listeners. */
    internal val adapterContext get() = mContext
    internal val adapterData get() = mData
    override fun convert(helper: BaseViewHolder, item: NoteEntityData.ResultBean) {
        // This position is captured at bind time and handed to the row listener.
        val p = helper.adapterPosition
        val ivArticle = helper.getView<ImageView>(R.id.iv_article);
        val ivThumbs = helper.getView<ImageView>(R.id.iv_thumbs);
        val tvArticle = helper.getView<TextView>(R.id.tv_article);
        val tvThumbsNum = helper.getView<TextView>(R.id.tv_thumbs_num);
        val tvShareNum = helper.getView<TextView>(R.id.tv_share_num);
        val tvTime = helper.getView<TextView>(R.id.tv_time);
        tvArticle.setText(item.articleTitle);
        if(item.likeCount.toDouble()>=10000){
            tvThumbsNum.setText(AppUtils.formatTwoDecimals(item.likeCount.toDouble()/10000)+"万");
        }else{
            tvThumbsNum.setText(item.likeCount);
        }
        if(item.shareCount.toDouble()>=10000){
            tvShareNum.setText(AppUtils.formatTwoDecimals(item.shareCount.toDouble()/10000)+"万");
        }else{
            tvShareNum.setText(item.shareCount);
        }
        // createTime is parsed to a timestamp and then reformatted as year.month.day.
        tvTime.setText(DateUtils.stampToDate(DateUtils.dateToStamp(item.createTime).toLong(),"yyyy.MM.dd"));
        // The same color serves as both the placeholder and the error image.
        val request = Glide.with(mContext).load(item.articleCoverImgUrl)
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.color.color_line_navbar))
        request.apply(com.bumptech.glide.request.RequestOptions.errorOf(R.color.color_line_navbar))
        request.into(ivArticle)

        // Only the exact string "1" counts as liked.
        ivThumbs.setImageResource(if("1"==item.isLike)R.drawable.praise_s else R.drawable.praise)
        helper.addOnClickListener(R.id.thumbs_layout)
        helper.addOnClickListener(R.id.share_layout)
        helper.itemView.setOnClickListener(NoviceItemClickListener(this, Ref.IntRef().apply { element = p }))
    }
}
