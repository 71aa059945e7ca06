/*
 * Builds share links and copies them to the clipboard, and hands web pages or bitmaps to Umeng's
 * ShareAction for a chosen SHARE_MEDIA platform. It also shows a circle poster dialog with a QR
 * code, reshapes note and recommendation data for sharing, and reports share and menu clicks to
 * Tracker. For a note, data flows from convertNote to shareCommunity, which fills a ShareBean with
 * title, content, image and URL. shareWebLink then wraps that bean in a UMWeb, and a ShareListener
 * forwards results to the caller's ShareCallback. Every sharing path casts the Context to
 * Activity, and referrer links read "userID" from AppPrefs on each call.
 */
package com.brasanix.circle.callback

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.poster.QrCodeUtils
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.NoteEntityData
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.bean.ShareBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.screen.DimenUtils
import com.brasanix.tools.screen.ScreenAdapter
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref

object ShareHelper {

/**
 * 复制圈子链接
 * @param circleId 圈子ID
 */
fun copyCircleLink(context: Context, circleId: String) {
    // The ID is appended without encoding. For circleId "12" and userID "u9" this copies circleUrl
    // + "communityId=12&userReferrer=u9"; the toast then reports whether copyToClipboard returned
    // true.
    val url = UrlConstants.circleUrl + "communityId=$circleId" + "&userReferrer=" + AppPrefs.getString("userID")
    ToastUtil.showOnMainThread(if (copyToClipboard(context, url)) "复制成功" else "复制失败")
}

/**
 * 复制话题链接
 * @param postId 话题ID
 */
fun copyTopicLink(context: Context, postId: String) {
    val url = UrlConstants.topicUrl + "topicId=$postId" + "&userReferrer=" + AppPrefs.getString("userID")
    ToastUtil.showOnMainThread(if (copyToClipboard(context, url)) "复制成功" else "复制失败")
}

/**
 * 复制文章链接
 * @param articleId 文章ID
 */
fun copyArticleLink(context: Context, articleId: String, rId: String = "") {
    val url = UrlConstants.noteDetailUrl + "id=$articleId" + "&userReferrer=" + AppPrefs.getString("userID")
    ToastUtil.showOnMainThread(if (copyToClipboard(context, url)) "复制成功" else "复制失败")
}

/**
 * 给URL添加推荐人ID参数
 */
fun appendReferrer(url: String) = "$url&userReferrer=${AppPrefs.getString("userID")}"

/**
 * 复制自定义链接
 */
fun copyUrl(context: Context, url: String) {
    ToastUtil.showOnMainThread(if (copyToClipboard(context, url)) "复制成功" else "复制失败")
}

/**
 * 复制链接到剪切板
 */
fun copyToClipboard(context: Context, content: String): Boolean {
    // An empty string returns false before the clipboard is touched, so the copy helpers above
    // show "复制失败" only in this case.
    if (TextUtils.isEmpty(content)) return false
    // The clipboard service result is force-unwrapped below, so a null service throws instead of
    // returning false; otherwise the method always returns true.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val labelCm = ClipData.newPlainText("exampleapp", content)
    clipboardManager!!.setPrimaryClip(labelCm)
    return true
}


/**
 * 分享图集链接（笔记，文章）
 */
fun shareCommunity(context: Context, bean: RecommendedBean.ResultBean, share_media: SHARE_MEDIA, onShareStatusLesenter: ShareCallback) {
    // The fields are filled inside apply, and the finished bean is passed to shareWebLink in also,
    // so every field is set before sharing starts.
    ShareBean().apply {
        // Blank content becomes two spaces, so the later description and withText never receive an
        // empty string.
        content = if (!TextUtils.isEmpty(bean.content)) bean.content else "  "
        // A missing image, including the "" that convertNote sets when media is empty, falls back
        // to the launcher icon.
        image = if (!TextUtils.isEmpty(bean.communityImg)) UMImage(context, bean.communityImg) else UMImage(context, R.mipmap.ic_launcher)
        this.share_media = share_media
        //分享到朋友圈隐藏#
        title = if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // For WeChat Moments no "#" wrapping is applied. An article uses topicName, which
            // convertNote filled from articleTitle; plain notes use their content or the fallback
            // sentence.
            if (bean.isArticle) {
                bean.topicName
            } else if (bean.mediaType == "question") {
                if (!TextUtils.isEmpty(bean.articleTitle)) {
                    bean.articleTitle
                } else {
                    "快来看我发现了什么"
                }
            } else if (bean.mediaType == "answer") {
                if (!TextUtils.isEmpty(bean.questionContent)) {
                    bean.questionContent
                } else {
                    "快来看我发现了什么"
                }
            } else {
                if (!TextUtils.isEmpty(bean.content)) bean.content else "快来看我发现了什么"
            }
        } else {
            // On other platforms, question and answer titles match the Moments branch. For other
            // types, an empty topicName gives the fallback, "article" gives the bare name, and
            // anything else wraps it, e.g. topicName "Cats" becomes "#Cats#".
            if (bean.mediaType == "question") {
                if (!TextUtils.isEmpty(bean.articleTitle)) {
                    bean.articleTitle
                } else {
                    "快来看我发现了什么"
                }
            } else if (bean.mediaType == "answer") {
                if (!TextUtils.isEmpty(bean.questionContent)) {
                    bean.questionContent
                } else {
                    "快来看我发现了什么"
                }
            } else if (TextUtils.isEmpty(bean.topicName)) {
                "快来看我发现了什么"
            } else if (bean.mediaType == "article") {
                bean.topicName.toString()
            } else {
                StringBuilder().let {
                    it.append("#")
                    it.append(bean.topicName)
                    it.append("#")
                    it.toString()
                }
            }
        }
        // The URL path depends on mediaType. Only the default note path adds relationId, e.g. id 7
        // gives noteDetailUrl + "id=7&userReferrer=u9&relationId=" + tbkRelationId.
        shareUrl = if (bean.mediaType == "question") {
            UrlConstants.questionUrl + "id=" + bean.id + "&userReferrer=" + AppPrefs.getString("userID")
        } else if (bean.mediaType == "answer") {
            UrlConstants.answerDetailUrl + "id=" + bean.id + "&userReferrer=" + AppPrefs.getString("userID")
        } else {
            UrlConstants.noteDetailUrl + "id=" + bean.id + "&userReferrer=" + AppPrefs.getString("userID") + "&relationId=${bean.tbkRelationId}"
        }
    }.also {
        shareWebLink(it, context, createShareListener(context, onShareStatusLesenter))
    }
}


/**
 * This overload for circle info copies the fields directly, with no fallbacks. Its URL carries no
 * userReferrer, unlike copyCircleLink.
 */
fun shareCommunity(context: Context, bean: CommunityInfoBean.ResultBean, share_media: SHARE_MEDIA, onShareStatusLesenter: ShareCallback) {
    ShareBean().apply {
        content = bean.communityDesc
        image = UMImage(context, bean.mainImgUrl)
        this.share_media = share_media
        title = bean.communityName
        shareUrl = UrlConstants.circleUrl + "communityId=" + bean.id
    }.also {
        shareWebLink(it, context, createShareListener(context, onShareStatusLesenter))
    }
}

/**
 * 分享话题
 */
fun shareTopic(context: Context, bean: TopicBean, share_media: SHARE_MEDIA, onShareStatusLesenter: ShareCallback) {
    ShareBean().apply {
        content = bean.content
        image = UMImage(context, bean.mainImgUrl)
        this.share_media = share_media
        // Every "#" is stripped before wrapping, so "Cats" and "#Cats#" both yield "#Cats#".
        title = "#" + bean.topicName.replace("#", "") + "#"
        // topicId is used when present; otherwise the link falls back to the topic name with "#"
        // removed.
        shareUrl = UrlConstants.topicUrl + if (!TextUtils.isEmpty(bean.topicId)) "topicId=${bean.topicId}" else "topicName=${bean.topicName.replace("#", "")}"
    }.also {
        shareWebLink(it, context, createShareListener(context, onShareStatusLesenter))
    }
}

/**
 * 显示分享海报
 */
fun showPosterDialog(context: Context, bean: CommunityInfoBean.ResultBean, onShareStatusLesenter: ShareCallback) {
    val view = LayoutInflater.from(context).inflate(R.layout.posters_circle_pic, null)
    val shareView: View = view.findViewById(R.id.postersRl)

    // The context must be an AppCompatActivity; the later casts to FragmentActivity and Activity
    // rely on that.
    val builder = TDialog.Builder((context as AppCompatActivity).supportFragmentManager)
    builder.setView(view)
    builder.setCancelable(true)
    builder.setGravity(Gravity.BOTTOM)
    builder.setDimAmount(context, 1f)
    val dialogFragment = builder.create()

    // One listener is shared by the WeChat, Moments and save buttons and by the root view. It
    // receives the poster area and the dialog wrapped in Ref.ObjectRef holders.
    val shareClickListener = ShareClickListener(Ref.ObjectRef<View>().apply { element = shareView }, context,
            onShareStatusLesenter, Ref.ObjectRef<TDialog>().apply { element = dialogFragment })
    view.findViewById<View>(R.id.wechat).setOnClickListener(shareClickListener)
    view.findViewById<View>(R.id.wechat_circle).setOnClickListener(shareClickListener)
    view.findViewById<View>(R.id.save).setOnClickListener(shareClickListener)
    view.setOnClickListener(shareClickListener)
    // The dialog is shown before its views are filled; the inflated view stays referenced, so the
    // image, texts and QR code below still appear in it.
    dialogFragment.show()
    view.findViewById<ImageView>(R.id.pic).let {
        // 80dp converted to pixels is requested as both width and height of the thumbnail.
        val size = DensityUtils.dp2px(context, 80f)
        Glide.with((context as FragmentActivity)).load(AppUtils.buildThumbnailUrl(bean.mainImgUrl, size, size)).into(it)
    }
    view.findViewById<TextView>(R.id.name).text = bean.communityName
    view.findViewById<TextView>(R.id.content).text = bean.communityDesc
    view.findViewById<TextView>(R.id.count).text = bean.communityMemberNowNum.toString() + "人已加入"
    // Screen adaptation runs after the content is set, and adaptView then scales only the poster
    // area.
    ScreenAdapter.adapt(context as Activity, false, 375, DimenUtils.dpToPx(context, 375))
    ScreenAdapter.adaptView(shareView)
    view.findViewById<ImageView>(R.id.code)
            .let {
                // The QR code encodes the plain circle URL without a referrer, drawn as a 300 by
                // 300 bitmap.
                it.setImageBitmap(QrCodeUtils.createQrCode("${UrlConstants.circleUrl}communityId=${bean.id}", 300, 300))
            }
}

fun shareBitmap(context: Context, bitmap: Bitmap, media: SHARE_MEDIA, onShareStatusLesenter: ShareCallback?) {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality of 100 has no effect; the whole bitmap is held in memory as
    // bytes.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
    val bytes = output.toByteArray()
    UMImage(context, bytes).let {
        it.compressFormat = Bitmap.CompressFormat.PNG
        // The same byte array serves as both the image and its thumbnail, each marked PNG, and
        // SCALE sets how Umeng shrinks them.
        it.setThumb(UMImage(context, bytes).apply { compressFormat = Bitmap.CompressFormat.PNG })
        it.compressStyle = UMImage.CompressStyle.SCALE
        ShareAction((context as Activity))
                .withMedia(it)
                .setCallback(createShareListener(context, onShareStatusLesenter))
                .setPlatform(media)
                .share()
    }
}

/**
 * 分享网页
 */
private fun shareWebLink(bean: ShareBean, context: Context, shareListener: UMShareListener) {
    // The web media carries thumb, title and description, and the content is also sent as text.
    // The callback is set before share(), so results reach the ShareListener.
    ShareAction((context as Activity)).apply {
        withMedia(UMWeb(bean.shareUrl).apply {
            setThumb(bean.image)
            title = bean.title
            description = bean.content
        })
        withText(bean.content)
        setCallback(shareListener)
        setPlatform(bean.share_media).share()
    }
}

/**
 * 创建分享监听
 */
private fun createShareListener(context: Context, callback: ShareCallback?): UMShareListener = ShareListener(callback, context)

/**
 * 提取推荐数据中分享所需的字段
 * @param result 推荐数据
 */
fun convertNote(result: RecommendedBean.ResultBean): RecommendedBean.ResultBean {
    // A fresh bean receives only the fields that shareCommunity reads. For mediaType "article",
    // the cover becomes communityImg and the title goes into topicName with isArticle set.
    val bean = RecommendedBean.ResultBean()
    if (result.mediaType == "article") {
        bean.content = result.articleExtractContent
        bean.communityImg = result.articleCoverImgUrl
        bean.topicName = result.articleTitle
        bean.isArticle = true
    } else {
        if (result.mediaType == "answer") {
            bean.content = result.articleExtractContent
            // An answer or question uses its first media image, or "" when there is none, which
            // shareCommunity replaces with the launcher icon.
            bean.communityImg = if (result.media.isEmpty()) "" else result.media[0].imageUrl
            bean.questionContent = result.questionContent
        } else {
            if (result.mediaType == "question") {
                bean.content = result.questionContent
                bean.articleTitle = result.articleTitle
                bean.communityImg = if (result.media.isEmpty()) "" else result.media[0].imageUrl
            } else {
                bean.content = result.content
                bean.communityImg = result.communityImg
                bean.topicName = result.topicName
            }
        }
    }
    // These fields are copied for every type, because shareCommunity picks the URL from mediaType
    // and id and appends tbkRelationId.
    bean.mediaType = result.mediaType
    bean.tbkRelationId = result.tbkRelationId
    bean.parentId = result.parentId
    bean.id = result.id
    return bean
}


/**
 * 将笔记数据结构转换为推荐数据结构
 * @param result 笔记数据
 */
fun convertNote(result: NoteEntityData.ResultBean): RecommendedBean.ResultBean {
    // Same mapping as the overload above, except that an answer takes questionContent from
    // result.content and a plain note takes its image from articleCoverImgUrl.
    val bean = RecommendedBean.ResultBean()
    if (result.mediaType == "article") {
        bean.content = result.articleExtractContent
        bean.communityImg = result.articleCoverImgUrl
        bean.topicName = result.articleTitle
        bean.isArticle = true
    } else {
        if (result.mediaType == "answer") {
            bean.content = result.articleExtractContent
            bean.communityImg = if (result.media.isEmpty()) "" else result.media[0].imageUrl
            bean.questionContent = result.content
        } else {
            if (result.mediaType == "question") {
                bean.content = result.questionContent
                bean.articleTitle = result.articleTitle
                bean.communityImg = if (result.media.isEmpty()) "" else result.media[0].imageUrl
            } else {
                bean.content = result.content
                bean.communityImg = result.articleCoverImgUrl
                bean.topicName = result.topicName
            }
        }
    }
    bean.mediaType = result.mediaType
    bean.tbkRelationId = result.tbkRelationId
    bean.parentId = result.parentId
    // The source id is converted with toInt() to fit the target's id field.
    bean.id = result.id.toInt()
    return bean
}

/**
 * 将分享按钮的点击事件上报神策数据平台
 */
fun trackShareClick(id: Int) {
    // Share buttons are identified by their drawable resource IDs. An unlisted ID sends no event.
    when (id) {
        R.drawable.share_wx_p -> Tracker.trackClick("ShareToWx")
        R.drawable.share_hi_p -> Tracker.trackClick("ShareToHi")
        R.drawable.share_circle_friends_p -> Tracker.trackClick("ShareToMoment")
        R.drawable.share_copy_p -> Tracker.trackClick("CopyLink")
        R.drawable.share_posters_p -> Tracker.trackClick("CreatGroupPoster")
    }
}

//神策数据埋点  点击事件
fun trackMenuClick(type: Int) {
    // Menu items are matched by drawable resource ID in the same way, and unlisted types are
    // ignored.
    when (type) {
        R.drawable.menu_collection_p -> Tracker.trackClick("Collect")
        R.drawable.menu_report_p -> Tracker.trackClick("Report")
        R.drawable.menu_delete_p -> Tracker.trackClick("Delete")
        R.drawable.menu_cancel_collection_p -> Tracker.trackClick("CancelKeep")
    }
}
}
