/*
 * Builds a full-width invite sheet that shows the stored avatar, nickname and a QR code for a
 * referral link, and wires its close, save, WeChat, Moments and background views to listener
 * objects that each receive this dialog. It also shares a bitmap through the social share SDK,
 * renders a view into a white-backed bitmap, and hands a bitmap to MediaSaver under a timestamped
 * name. The capture and save helpers are private, so code outside the class reaches them through
 * the companion's extension functions. The context given to the constructor must be an Activity.
 */
package com.brasanix.personal.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brasanix.customviews.CircleImageView
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.poster.QrCodeUtils
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.personal.R
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.MediaSaver
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.ByteArrayOutputStream

/**
 * 邀请弹窗
 */
class InviteDialog(mContext: Context) : Dialog(mContext, R.style.ActionSheetDialogStyle) {
    /**
     * Kept nullable and used both for dp conversion and, after a cast, as the Activity for window
     * sizing and sharing.
     */
    private var mContext: Context? = mContext

    private val shareListener: InviteShareResultListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_invite)
        // Avatar edge in pixels; the same value is used as the thumbnail width and height.
        val avatar_wRes = DensityUtils.dp2px(mContext, 40f)

        val name = AppPrefs.getString("user_nickname")
        val avatar = AppPrefs.getString("user_headimage")


        // The cast throws if the dialog was built with a non-Activity context; the window width is
        // set to the display width so the sheet spans the screen.
        val d = (mContext as Activity).windowManager.defaultDisplay
        val p = window!!.attributes
        p.width = d.width
        window!!.attributes = p
        setCanceledOnTouchOutside(true)

        val cImageView = findViewById<CircleImageView>(R.id.iv_head)
        cImageView.loadUrlWithPlaceholder(AppUtils.buildThumbnailUrl(avatar,avatar_wRes,avatar_wRes),R.drawable.icon_default_head
        )

        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.text = name

        // The user ID is appended directly after "userReferrer=", so the URL constant has to end
        // where a query parameter can follow.
        val content = UrlConstants.newUserGiftUrl + "userReferrer=" + AppPrefs.getString("userID")
        val ivCode = findViewById<ImageView>(R.id.iv_code)
        val codeBitmap = QrCodeUtils.createQrCode(content, DensityUtils.dp2pxInt(60, mContext), DensityUtils.dp2pxInt(60, mContext))
        ivCode.setImageBitmap(codeBitmap)

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener(InviteDismissListener(this))

        val save = findViewById<TextView>(R.id.save)
        save.setOnClickListener(InviteSaveListener(this))

        val wechat = findViewById<TextView>(R.id.wechat)
        wechat.setOnClickListener(InviteWeixinListener(this))

        val wechatCircle = findViewById<TextView>(R.id.wechat_circle)
        wechatCircle.setOnClickListener(InviteCircleListener(this))

        val baseLayout = findViewById<RelativeLayout>(R.id.base_layout)
        baseLayout.setOnClickListener(InviteCancelListener(this))
    }

    /**
     * Only works after onCreate has set the content view; before that the lookup finds no view.
     */
    fun showValueText(value: String) {
        val tvValue = findViewById<TextView>(R.id.tv_value)
        tvValue.text = value
    }

    /**
     * Encodes the bitmap once as PNG and uses the same bytes for both the image and its thumbnail;
     * the quality value 100 has no effect for the lossless PNG format. The share result is
     * reported to shareListener.
     */
    fun shareImage(media: SHARE_MEDIA, cachebmp: Bitmap) {
        val baos = ByteArrayOutputStream()
        cachebmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imgByte = baos.toByteArray()

        val imagelocal = UMImage(mContext, imgByte)
        imagelocal.compressFormat = Bitmap.CompressFormat.PNG//用户分享透传的压缩图片方法
        val thumb = UMImage(mContext, imgByte)
        thumb.compressFormat = Bitmap.CompressFormat.PNG
        imagelocal.setThumb(thumb)
        imagelocal.compressStyle = UMImage.CompressStyle.SCALE

        ShareAction(mContext as Activity).withMedia(imagelocal).setCallback(shareListener).setPlatform(media).share()

    }

    /**
     * Runs during construction, so shareListener is set before any share can start.
     */
    init {
        shareListener = InviteShareResultListener(mContext)
    }

    /**
     * 保存图片
     */
    private fun saveBitmap(bitmap: Bitmap?) {
        val	 fileName = "invite_" + System.currentTimeMillis() + ".png"
        // A null bitmap only shows a failure toast; nothing is written.
        if (bitmap == null) {
            ToastUtil.showOnMainThread("获取图片失败")
            return
        }
        MediaSaver.saveImageToDcim(mContext, bitmap, fileName)
        ToastUtil.showOnMainThread(mContext?.getString(R.string.save_pic_success))
    }

    /**
     * The view must already have a size, because a zero width or height makes createBitmap throw.
     * ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1920 view needs about 8.3 MB.
     */
    private fun captureView(view: View): Bitmap {
        val w = view.width
        val h = view.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        /** 如果不设置canvas画布为白色，则生成透明  */

        view.layout(0, 0, w, h)
        view.draw(canvas)

        return bmp
    }

    /**
     * These extensions live inside the class and can therefore call its private helpers. Callers
     * need the companion's members in scope to use them.
     */
    companion object {


        fun InviteDialog.captureInviteView(view: View): Bitmap{
            return captureView(view)
        }
        fun InviteDialog.saveInviteImage(bitmap: Bitmap?){
            saveBitmap(bitmap)
        }
    }

}
