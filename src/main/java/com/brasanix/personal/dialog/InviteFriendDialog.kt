/*
 * Bottom-anchored share sheet that turns a view supplied by the caller into a bitmap, then either
 * saves it to the gallery or passes it to the social share SDK. Call setCapturedView before the
 * dialog is first shown, because onCreate reads mView once to build the save and share listeners.
 * Each of those listeners calls captureView, then shareBitmap or saveBitmap, then dismiss. A
 * single InviteShareResultListener, built from the dialog's context, reports the outcome of every
 * share. The context must be an Activity, because both shareBitmap and setupWindow cast it.
 */
package com.brasanix.personal.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brasanix.personal.R
import com.brasanix.tools.util.MediaSaver
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.ByteArrayOutputStream

/**
 * 邀请好友弹框
 */
class InviteFriendDialog(private val context: Context) : Dialog(context, R.style.BaseDialogStyle) {

    /**
     * This is read only in onCreate, so a change made after the dialog is created does not reach
     * the listeners already attached.
     */
    private var mView: View? = null
    private val shareListener = InviteShareResultListener(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite_friend)
        setupWindow(context)
        // The five save and share buttons get listeners only when a view has been set. If mView is
        // null, tapping them does nothing, while the cancel button below is wired either way.
        mView?.let {
            findViewById<LinearLayout>(R.id.save_share).setOnClickListener(InviteFriendSaveListener(it, this))
            findViewById<LinearLayout>(R.id.wx_share).setOnClickListener(InviteFriendWeixinListener(it, this))
            findViewById<LinearLayout>(R.id.circle_share).setOnClickListener(InviteFriendCircleListener(it, this))
            findViewById<LinearLayout>(R.id.weibo_share).setOnClickListener(InviteFriendWeiboListener(it, this))
            findViewById<LinearLayout>(R.id.qq_share).setOnClickListener(ShareQqClickListener(it, this))
        }

        findViewById<TextView>(R.id.tv_share_cancel_good).setOnClickListener(DismissClickListener(this))
    }

    fun setCapturedView(mView: View?) {
        this.mView = mView
    }

    /**
     * The bitmap is encoded once as PNG, a lossless format, so the quality value of 100 has no
     * effect. The same bytes then back both the main image and its thumbnail.
     */
    fun shareBitmap(media: SHARE_MEDIA, cachebmp: Bitmap) {
        val os = ByteArrayOutputStream()
        cachebmp.compress(Bitmap.CompressFormat.PNG, 100, os)
        val data = os.toByteArray()
        val umImage = UMImage(context, data)
        umImage.compressFormat = Bitmap.CompressFormat.PNG
        val thumbImage = UMImage(context, data)
        thumbImage.compressFormat = Bitmap.CompressFormat.PNG
        umImage.setThumb(thumbImage)
        umImage.compressStyle = UMImage.CompressStyle.SCALE
        // The cast throws ClassCastException if the dialog was built from a context that is not an
        // Activity. Success, error and cancel are reported through shareListener.
        ShareAction(context as Activity)
                .withMedia(umImage)
                .setCallback(shareListener)
                .setPlatform(media)
                .share()
    }

    /**
     * The view must already have a laid-out, non-zero size. Otherwise drawingCache is null and
     * createBitmap throws.
     */
    internal fun captureView(mView: View): Bitmap {
        mView.isDrawingCacheEnabled = true
        val result = Bitmap.createBitmap(mView.drawingCache)
        // The cache is switched off again after the bitmap has been made from it, so it does not
        // stay enabled on the caller's view.
        mView.isDrawingCacheEnabled = false
        return result
    }

    /**
     * The file name embeds the current time in milliseconds, in the form invite_<millis>.jpg, so
     * repeated saves get distinct names.
     */
    internal fun saveBitmap(bitmap: Bitmap?) {
        val fileName = "invite_" + System.currentTimeMillis() + ".jpg"
        // A null bitmap shows a failure toast and returns without writing anything.
        if (bitmap == null) {
            ToastUtil.showOnMainThread("获取图片失败")
            return
        }
        MediaSaver.saveImageToDcim(context, bitmap, fileName)
        ToastUtil.showOnMainThread(context.getString(R.string.save_pic_success))
    }

    /**
     * Anchors the window to the bottom of the screen and sets its width to the full width of the
     * display. It is called after setContentView inside onCreate.
     */
    private fun setupWindow(context: Context) {
        window!!.setGravity(Gravity.BOTTOM)
        val windowManager = (context as Activity).windowManager
        val defaultDisplay = windowManager.defaultDisplay
        val layoutParams = window!!.attributes
        layoutParams.width = defaultDisplay.width
        window!!.attributes = layoutParams
    }
}
