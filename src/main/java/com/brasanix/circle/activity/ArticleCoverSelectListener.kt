/*
 * Handles a picture picked through SelectPicUtils for the article cover. It stores the path in
 * ArticlePreviewActivity's coverUrl, loads it into the cover view with Glide using center crop,
 * and hides the cover_booth view.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brasanix.album.utils.SelectPicUtils
import com.brasanix.circle.R
import com.brasanix.customviews.RoundImageView

class ArticleCoverSelectListener(private val activity: ArticlePreviewActivity) : SelectPicUtils.OnSelectListener {

    override fun onSelect(target: ArrayList<String>?, isOriginalPic: Int, tag: String) {
        // Only the first picked path is used, and a null or empty list throws here.
        val path = target!![0]

        activity.coverUrl = path
        if (activity.coverUrl == null) return

        val requestBuilder = Glide.with(activity).load(activity.coverUrl)
        requestBuilder?.apply(RequestOptions.centerCropTransform())
        requestBuilder?.into(activity.findViewById<RoundImageView>(R.id.cover))

        activity.findViewById<ImageView>(R.id.cover_booth).visibility = View.GONE
    }
}
