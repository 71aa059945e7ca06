package com.brasanix.circle.adapter

import android.widget.ImageView
import com.brasanix.circle.activity.PostTagActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.customviews.CirclePicView

/**
 * Picture click in recommended posts. Opens the preview for the tapped picture.
 */
internal class PostRecommendedPicClickListener(
                private val adapter: PostRecommendedItemAdapter
            ) : CirclePicView.OnItemClickListener {
        override fun onItemClick(v: CirclePicView?, iv: ImageView?, position: Int, circlePicBean: CirclePicView.CirclePicBean?) {
                // The row index comes from v.position. The cast throws if dataList is null or the
                // item is not a RecommendedBean.ResultBean.
                val bean = adapter.dataList?.get(v!!.position) as RecommendedBean.ResultBean
                PostTagActivity.openPicturePreview(v!!,circlePicBean!!,bean.appUserName,bean.appUserHeadImg,bean.id.toString(),bean.linkGoods)
        }
}
