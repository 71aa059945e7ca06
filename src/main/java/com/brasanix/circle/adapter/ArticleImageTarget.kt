/*
 * Sizes an article cover image once its bitmap is decoded. When Glide delivers the bitmap, the
 * target scales the adapter's item width by the bitmap's aspect ratio and applies that height to
 * the holder's comment image. It then loads a size-specific URL into the same view. The layout
 * params and URL are shared Ref holders, so the caller sees the URL written here.
 */
package com.brasanix.circle.adapter

import android.graphics.Bitmap
import android.util.Log
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.SimpleTarget
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.tools.util.ToolsUtils
import kotlin.jvm.internal.Ref

class ArticleImageTarget(val bean: RecommendedBean.ResultBean,
                         val adapter: GoodsReviewItemAdapter,
                         val layoutParams: Ref.ObjectRef<*>,
                         val holder: BaseViewHolder,
                         val imageUrl: Ref.ObjectRef<*>,
                         val position: Int) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        Log.e("ImgUrl-2-0", "${resource?.width} // ${resource?.height}")
        val imageWidth = adapter.itemWidth
        // The float division keeps the aspect ratio before truncating. For example, an item width
        // of 360 and a 720x1080 bitmap give 360 / 720 * 1080 = 540.
        val imageHeight = (imageWidth.toFloat() / resource.width * resource.height).toInt()
        (layoutParams.element as LinearLayout.LayoutParams).height = imageHeight
        (holder as GoodsReviewItemAdapter.ViewHolder).getCommentImage().layoutParams = layoutParams.element as LinearLayout.LayoutParams
        imageUrl.element = ToolsUtils.getImageUrl(bean.articleCoverImgUrl, imageWidth, imageHeight)
        Glide.with(adapter.context3).load(imageUrl.element as String).into(holder.getCommentImage())
        Log.e("Url-4", "p: $position / ${imageUrl.element}")
    }
}
