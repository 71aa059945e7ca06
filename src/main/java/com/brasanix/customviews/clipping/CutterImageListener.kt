/*
 * Sets the zoom limits of the cutter's image once the image is ready. The image is scaled to the
 * screen width and centred. minScale becomes the largest of the two container fill ratios and
 * fillRatio, and maxScale never drops below minScale. The load and tile error callbacks do
 * nothing.
 */
package com.brasanix.customviews.clipping

import android.graphics.PointF
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class CutterImageListener internal constructor(private val cutterView: CutterView) : SubsamplingScaleImageView.OnImageEventListener {

    override fun onReady() {
        // Fit the image to the screen width and derive the allowed scale range
        if (cutterView.imageView.getOrientation() == 0 || cutterView.imageView.orientation == 180) {
            cutterView.imageView.setScaleAndCenter(cutterView.screenWidth.toFloat() / cutterView.imageView.sWidth, PointF(cutterView.imageView.sWidth / 2F, cutterView.imageView.sHeight / 2F))
            // Taking the larger ratio makes the image cover the container in both directions. For
            // example, a 1080x1080 container and a 2000x1000 image give max(0.54, 1.08) = 1.08.
            cutterView.minScale = Math.max(Math.max(cutterView.containerView.width.toFloat() / cutterView.imageView.sWidth, cutterView.containerView.height.toFloat() / cutterView.imageView.sHeight), cutterView.fillRatio)
        } else {
            // At 90 or 270 degrees the source width and height swap places.
            cutterView.imageView.setScaleAndCenter(cutterView.screenWidth.toFloat() / cutterView.imageView.sHeight, PointF(cutterView.imageView.sHeight / 2F, cutterView.imageView.sWidth / 2F))
            cutterView.minScale = Math.max(Math.max(cutterView.containerView.width.toFloat() / cutterView.imageView.sHeight, cutterView.containerView.height.toFloat() / cutterView.imageView.sWidth), cutterView.fillRatio)
        }

        cutterView.maxScale = Math.max(cutterView.minScale, cutterView.maxRatio)
    }

    override fun onPreviewLoadError(e: Exception?) {

    }

    override fun onImageLoaded() {

    }

    override fun onImageLoadError(e: Exception?) {

    }

    override fun onPreviewReleased() {

    }

    override fun onTileLoadError(e: Exception?) {

    }
}
