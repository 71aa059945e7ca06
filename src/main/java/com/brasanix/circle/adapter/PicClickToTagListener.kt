package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView

internal class PicClickToTagListener(private val adapter: GoodsReviewItemAdapter) : CirclePicView.OnItemClickListener {
    override fun onItemClick(view: CirclePicView?, imageView: ImageView?, position: Int, bean: CirclePicView.CirclePicBean?) {
        val beans = adapter.getItems()
        // The view's position is used as the row index into the adapter's items. A null view
        // throws here, and a null bean throws on the next line.
        val resultBean = beans?.get(view!!.position) as RecommendedBean.ResultBean
        PostTagActivity.openPicturePreview(view!!, bean!!, resultBean.appUserName, resultBean.appUserHeadImg,
                resultBean.id.toString(), resultBean.linkGoods)
    }
}
