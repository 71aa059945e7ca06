/*
 * Loads banner images with Glide into rounded image views. createImageView fixes the requested
 * size on its first call, and displayImage asks for a thumbnail of that size. An image view must
 * therefore be created before any image is shown.
 */
package com.brasanix.question_answer.other

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brasanix.customviews.RoundImageView
import com.brasanix.question_answer.R
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.youth.banner.loader.ImageLoader

class GlideImageLoader : ImageLoader() {
    private var dip2px134 = 0
    private var dip2pxWidth = 0

    override fun createImageView(context: Context): ImageView {
        val imageView = RoundImageView(context)
        imageView.setCornerRadii(5f, 5f, 5f, 5f)
        // target size is measured once and reused for every banner image
        if (dip2px134 == 0) {
            dip2px134 = DensityUtils.dip2px(context, 134f)
            // The width is the screen width minus a 15 dp margin on each side; if 15 dp is 45 px,
            // a 1080 px screen gives 990.
            dip2pxWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 15f) * 2
        }
        return imageView
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        val options = Glide
                .with(context!!)
                .load(AppUtils.buildThumbnailUrl(path as String?, dip2pxWidth, dip2px134))
        options.apply(RequestOptions.centerCropTransform())
        options.apply(RequestOptions.placeholderOf(R.drawable.banner_loading))
        // Caches the cropped result on disk rather than the source file; loading and failure both
        // show the same banner drawable.
        options.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
        options.apply(RequestOptions.errorOf(R.drawable.banner_loading))
        options.into(imageView!!)
    }
}
