/*
 * Shares content through the Umeng ShareAction API in two ways. shareBean turns a ShareBean into a
 * ShareContent and sends it as a web link with thumbnail, title and description, while shareBitmap
 * sends a bitmap as a PNG image. Both use mActivity and mContext from the base presenter and
 * report results to one ShareListener built from this presenter.
 */
package com.zallalin.shop.goods

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.zallalin.shop.bean.ShareBean
import com.android.live.bean.ShareContent
import com.zallalin.shop.callback.PlainView
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.ByteArrayOutputStream

class SharePresenter : BasePresenter<ApiHolder<*>, PlainView>() {

    /**
     * One listener instance serves every share call this presenter makes.
     */
    private val callback = ShareListener(this)

    fun getContext(): Context? = mContext

    fun shareBitmap(media: SHARE_MEDIA, bitmap: Bitmap) {
        sendBitmap(media, bitmap)
    }

    private fun buildShareContent(bean: ShareBean): ShareContent {
        val content = ShareContent()
        content.share_media = bean.media//分享到哪个平台
        content.sharUrl = bean.shareUrl//分享地址
        content.content = bean.shareDescribe//分享描述
        content.mtitle = bean.shareTitle//分享标题
        var image: UMImage? = null
        // Image sources are tried in order: a resource ID other than -1, then a non-empty image
        // URL, then a ready UMImage. For example, an ID of -1 with a URL set uses the URL even
        // when umImage is also present.
        if (bean.shareImageId != -1) {//资源图片
            image = UMImage(mContext, bean.shareImageId)
        } else if (!TextUtils.isEmpty(bean.goodImageUrl)) {//网络图片
            image = UMImage(mContext, bean.goodImageUrl)
        } else if (bean.umImage != null) {
            image = bean.umImage
        }
        // With no image source, shareBean throws before any ShareAction is built.
        if (image == null) throw NullPointerException("UMImage 为空 不能分享")
        content.image = image
        return content
    }

    fun shareBean(shareBean: ShareBean) {
        val shareContent = buildShareContent(shareBean)
        sendWebShare(shareContent)
    }

    private fun sendWebShare(content: ShareContent) {
        val shareAction = ShareAction(mActivity)
        //网站分享
        val web = UMWeb(content.sharUrl)
        web.setThumb(content.image)
        web.setTitle(content.mtitle)
        web.setDescription(content.content)
        shareAction.withMedia(web)
        shareAction.withText(content.content)
        shareAction.setCallback(callback)
        shareAction.setPlatform(content.share_media).share()
    }

    fun sendBitmap(media: SHARE_MEDIA, bitmap: Bitmap) {
        val baos = ByteArrayOutputStream()
        // The quality of 100 is passed, but PNG is lossless, so the value does not change the
        // output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val buffers = baos.toByteArray()
        //原图和缩略图使用同一份 PNG 数据
        val image = UMImage(mContext, buffers)
        image.compressFormat = Bitmap.CompressFormat.PNG
        val thumb = UMImage(mContext, buffers)
        thumb.compressFormat = Bitmap.CompressFormat.PNG
        image.setThumb(thumb)
        image.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction(mActivity).withMedia(image).setCallback(callback).setPlatform(media).share()

        // The images are built from the encoded bytes, not from the bitmap, so the bitmap is
        // recycled right after share() is called; callers must not use it afterwards.
        bitmap.recycle()
    }
}
