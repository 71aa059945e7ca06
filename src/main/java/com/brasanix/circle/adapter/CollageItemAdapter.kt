/*
 * Binds collage article entries in a BaseQuickAdapter list; each row shows the article title, a
 * click count followed by fixed text, and a cover image.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.CollageNoteData

class CollageItemAdapter : BaseQuickAdapter<CollageNoteData.ResultBean.ContentListBean, BaseViewHolder>(R.layout.item_zmh_collage) {
    override fun convert(helper: BaseViewHolder, item: CollageNoteData.ResultBean.ContentListBean) {
        helper.run {
            val articleImage = getView<ImageView>(R.id.iv_article)
            val titleView = getView<TextView>(R.id.tv_title)
            val numbsView = getView<TextView>(R.id.tv_numbs)
            titleView.text = item.title
            // The count is shown as it is with the fixed suffix, so a clickCount of 25 gives
            // 25人已学习.
            numbsView.text = "${item.clickCount}人已学习"
            // The cover is center-cropped to fill the view, and the same line colour is shown
            // while loading and when loading fails.
            Glide.with(mContext).load(item.coverImgUrl).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.color.color_line_navbar)).apply(com.bumptech.glide.request.RequestOptions.errorOf(R.color.color_line_navbar)).into(articleImage)
        }
    }
}
