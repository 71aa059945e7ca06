package com.brasanix.circle.adapter

import android.widget.ImageView

import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView

class PicClickHandler(val adapter: GoodsReviewItemAdapterBack): CirclePicView.OnItemClickListener {
    override fun onItemClick(view: CirclePicView, imageView: ImageView?, position: Int, bean: CirclePicView.CirclePicBean) {
        // The row is looked up by view.position. The cast throws if that entry is not a
        // RecommendedBean.ResultBean.
        val resultBean = adapter.items?.get(view.position) as RecommendedBean.ResultBean
        PostTagActivity.openPicturePreview(view, bean, resultBean.getAppUserName(), resultBean.getAppUserHeadImg(), resultBean.getId().toString(), resultBean.linkGoods)
    }
}
