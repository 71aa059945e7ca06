/*
 * Glide target that receives the fully loaded course bitmap and hands it to
 * ImageCourseActivity.showLongImage.
 */
package com.brasanix.personal.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageCourseBitmapTarget(private val activity: ImageCourseActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        ImageCourseActivity.showLongImage(activity, resource)
    }
}
