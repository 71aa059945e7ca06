/*
 * A Glide target that waits for the full cover bitmap and sizes the comment image to the adapter's
 * imageWidth while keeping the bitmap's aspect ratio. It then loads a thumbnail URL built for
 * exactly that size. The LayoutParams arrive through a shared Ref, and their height is changed in
 * place.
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
import com.brasanix.tools.util.AppUtils
import kotlin.jvm.internal.Ref

class BitmapResizeTarget(private val bean: RecommendedBean.ResultBean, private val back: GoodsReviewItemAdapterBack, private val ref: Ref.ObjectRef<ViewGroup.LayoutParams>, private val holder: BaseViewHolder) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap>?) {
        Log.e("ImgUrl-2-0","${resource?.width.toString()} // ${resource?.height.toString()}")
        //缩放比例
        val scale: Float = back.imageWidth.toFloat() / resource!!.width
        // The height scales by the same factor as the width. For example, an imageWidth of 360 and
        // a 720x1000 bitmap give a scale of 0.5 and a height of 500. The Int cast truncates the
        // result.
        val scalHeight = (scale * resource.height).toInt()
        ref.element.height = scalHeight
        (holder as GoodsReviewItemAdapterBack.ViewHolder).commentImage.layoutParams = ref.element
        Glide.with(back.context).load(AppUtils.buildThumbnailUrl(bean.articleCoverImgUrl, back.imageWidth, scalHeight)).into((holder as GoodsReviewItemAdapterBack.ViewHolder).commentImage)
    }
}
