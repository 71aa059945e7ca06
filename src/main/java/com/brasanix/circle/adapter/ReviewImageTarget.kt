/*
 * Glide target that receives a decoded review image and sizes its image view to keep the bitmap's
 * aspect ratio at the adapter's itemWidth. After resizing, it builds a URL for exactly that width
 * and height and loads it into the same view. It writes the URL into imageUrlRef, which the caller
 * shares through Kotlin Ref boxes, and the layout params box is changed in place. The holder must
 * be a GoodsReviewItemAdapter.ViewHolder and the bean box a RecommendedBean.ResultBean, or the
 * casts throw.
 */
package com.brasanix.circle.adapter

import android.graphics.Bitmap
import android.util.Log
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.tools.util.ToolsUtils
import kotlin.jvm.internal.Ref

class ReviewImageTarget(private val adapter: GoodsReviewItemAdapter, private val layoutParamsRef: Ref.ObjectRef<*>, private val holder: BaseViewHolder,
                        private val imageUrlRef: Ref.ObjectRef<String>, private val beanRef: Ref.ObjectRef<*>, private val position: Int) : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        Log.e("ImgUrl-1-0", resource?.width.toString() + " // " + resource?.height.toString())
        // Height scales with the bitmap: with itemWidth 300 and a 600x400 bitmap, 300/600*400
        // gives 200.
        val height = (adapter.itemWidth.toFloat() / resource.width * resource.height).toInt()
        (layoutParamsRef.element as LinearLayout.LayoutParams).height = height
        (holder as GoodsReviewItemAdapter.ViewHolder).getCommentImage().layoutParams = layoutParamsRef.element as LinearLayout.LayoutParams
        // The sized URL is stored back in the shared ref, so the caller sees the value that was
        // actually loaded.
        imageUrlRef.element = ToolsUtils.getImageUrl(((beanRef.element as RecommendedBean.ResultBean?)?.mainCommentContentBean?.imageUrl), adapter.itemWidth, height)
        com.bumptech.glide.Glide.with(adapter.context3)
                .load(imageUrlRef.element)
                .into(holder.getCommentImage())
        Log.e("Url-3", "p: $position / ${imageUrlRef.element}")
    }
}
