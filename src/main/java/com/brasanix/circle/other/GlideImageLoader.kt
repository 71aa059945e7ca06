/*
 * Supplies the banner library with rounded image views and Glide loading. createImageView builds a
 * RoundImageView with 5f corner radii. On its first call it also caches the thumbnail size that
 * displayImage passes to AppUtils.buildThumbnailUrl, so a view must be created before images are
 * displayed.
 */
package com.brasanix.circle.other

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brasanix.circle.R
import com.brasanix.customviews.RoundImageView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.youth.banner.loader.ImageLoader

class GlideImageLoader : ImageLoader() {

    private var dip2px134: Int = 0
    private var dip2pxWidth: Int = 0

    override fun createImageView(context: Context): ImageView {
        val simpleDraweeView = RoundImageView(context)
        simpleDraweeView.setCornerRadii(5f, 5f, 5f, 5f)
        if (dip2px134 == 0) {
            dip2px134 = DensityUtils.dip2px(context, 134f)
            // Width is the screen width less two 15dp margins. For example, a 1080 px screen with
            // 15dp converting to 45 px gives 990.
            dip2pxWidth = ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 15f) * 2
        }
        return simpleDraweeView
    }

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        val url = path as String?
        val requestBuilder = Glide.with(context!!)
                .load(AppUtils.buildThumbnailUrl(url, dip2pxWidth, dip2px134))
        // The placeholder and the error image use the same banner_loading drawable. RESOURCE
        // caches the decoded, transformed image rather than the source data.
        requestBuilder.apply(RequestOptions.centerCropTransform())
        requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.banner_loading))
        requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
        requestBuilder.apply(RequestOptions.errorOf(R.drawable.banner_loading))
        requestBuilder.into(imageView!!)
    }
}
