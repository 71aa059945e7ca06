package com.brasanix.circle.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.melreza.editor.util.DisplayUtils
import com.brasanix.customviews.blurry.EasyBlur
import kotlin.jvm.internal.Ref

/**
 * function: 图片高斯模糊
 */
class BlurImageLoadListener (
        private val leftViewRef: Ref.ObjectRef<out ImageView?>,
        private val rightViewRef: Ref.ObjectRef<out ImageView?>,
        private val imageViewRef: Ref.ObjectRef<out ImageView?>
): RequestListener<Bitmap>{
    /**
     * Paints the loaded bitmap into two blank bitmaps sized like the left and right views, blurs
     * each at radius 10 and sets the results as the views' backgrounds. It returns false so Glide
     * still delivers the image to its own target.
     */
    override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: com.bumptech.glide.load.DataSource?,
            isFirstResource: Boolean
    ): Boolean {

        // The views must already be measured: a zero measured width or height makes createBitmap
        // throw, and the !! here throws if a ref is empty.
        val bitMapLeft = Bitmap.createBitmap(leftViewRef.element!!.measuredWidth, leftViewRef.element!!.measuredHeight, Bitmap.Config.ARGB_8888) // 创建一个空的Bitmap用来做画布
        val bitMapRight = Bitmap.createBitmap(rightViewRef.element!!.measuredWidth, rightViewRef.element!!.measuredHeight, Bitmap.Config.ARGB_8888) // 创建一个空的Bitmap用来做画布

        val canvasLeft = Canvas(bitMapLeft)
        //左边部分
        val dx = 0f
        canvasLeft.translate(dx, 0f)
        // At offset zero the left canvas keeps only the image's leftmost columns, as many as the
        // left view is wide.
        canvasLeft.drawBitmap(resource, 0f, 0f, null)
        val blurLeft = EasyBlur.with(imageViewRef.element!!.context)
        blurLeft.bitmap(bitMapLeft)
        blurLeft.radius(10)
        var result = blurLeft.blur()
        leftViewRef.element!!.background = BitmapDrawable(leftViewRef.element!!.context.resources, result)

        //右边部分
        val canvasRight = Canvas(bitMapRight)
        canvasRight.translate(0f, 0f)
        // This shifts the image left so that the slice ending at screen width minus 30dp falls
        // under the right view. For example, with a 1080px screen, 30dp equal to 90px and a 100px
        // view, dx2 is -(1080-90)+100 = -890, which shows image columns 890 to 990.
        val dx2 = -(DisplayUtils.getScreenWidth(imageViewRef.element!!.context) - DisplayUtils.dpToPx(30f)) + rightViewRef.element!!.width
        canvasRight.drawBitmap(resource, dx2.toFloat(), 0f, null)
        val blurRight = EasyBlur.with(imageViewRef.element!!.context)
        blurRight.bitmap(bitMapRight)
        blurRight.radius(10)
        result = blurRight.blur()
        rightViewRef.element!!.background = BitmapDrawable(leftViewRef.element!!.context.resources, result)
        return false
    }

    /**
     * On failure both backgrounds stay as they were, and returning false lets Glide handle the
     * error itself.
     */
    override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        return false
    }
}
