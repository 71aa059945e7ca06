/*
 * Resizes a review item's comment image to the loaded bitmap's aspect ratio, then loads a
 * thumbnail sized to match. Glide calls onResourceReady with the bitmap. The layout params and the
 * bean come in through Ref holders, so their values are read when the callback fires, not when the
 * target is built.
 */
package com.brasanix.circle.adapter

import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.tools.util.buildThumbnailUrl
import kotlin.jvm.internal.Ref

class ResourceSizeTarget(
        private val adapter: GoodsReviewItemAdapterBack,
        private val layoutParamsRef: Ref.ObjectRef<*>,
        private val holder: BaseViewHolder,
        private val beanRef: Ref.ObjectRef<*>
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap>?) {
        Log.e("ImgUrl-1-0", resource?.width.toString() + " // " + resource?.height.toString())
        val imageWidth = adapter.imageWidth
        // Keeps the bitmap's aspect ratio at the adapter's width. For a width of 1080 and a
        // 720×480 bitmap, 1080 / 720 × 480 gives 720 when the division is floating point. A null
        // bitmap throws here.
        val imageHeight = (imageWidth / resource!!.width * resource.height).toInt()
        (layoutParamsRef.element as ViewGroup.LayoutParams).height = imageHeight
        (holder as GoodsReviewItemAdapterBack.ViewHolder).commentImage.layoutParams = layoutParamsRef.element as ViewGroup.LayoutParams
        // The thumbnail URL comes from the bean's main comment image at the same width and the
        // computed height. A null bean or null comment content yields a null image URL.
        Glide.with(adapter.context).load(buildThumbnailUrl(
                (beanRef.element as RecommendedBean.ResultBean?)?.mainCommentContentBean?.imageUrl,
                adapter.imageWidth,
                imageHeight
        ))
                .into((holder as GoodsReviewItemAdapterBack.ViewHolder).commentImage)
    }
}
