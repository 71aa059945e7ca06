/*
 * Shares links through the UMeng share SDK, copies topic links to the system clipboard, and sends
 * click events for menu and share icons to the analytics tracker. A call to share wraps the
 * caller's status listener in a ShareResultListener. shareViaUmeng then fills a UMWeb card from
 * the ShareBean and starts the share on the bean's platform. The two copy methods build a URL from
 * the topic id and the stored user id, pass it to copyToClipboard and show a toast based on its
 * return value.
 */
package com.zallalin.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.bean.ShareBean
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.media.UMWeb

object ShareHelper {

/**
 * context must be an Activity, because ShareAction is built from it by a cast. The web card takes
 * its URL, thumbnail, title and description from the bean, and the description is also sent as
 * plain text.
 */
private fun shareViaUmeng(bean: ShareBean, context: Context, listener: UMShareListener) {
    val share = ShareAction(context as Activity)
    val web = UMWeb(bean.shareUrl)
    web.setThumb(bean.image)
    web.title = bean.title
    web.description = bean.content
    share.withMedia(web)
    share.withText(bean.content)
    share.setCallback(listener)
    // The platform is set last from bean.share_media, and share() starts the share; its outcome is
    // reported to listener.
    share.setPlatform(bean.share_media).share()
}

fun copyTopicLink(context: Context, topicId: String) {
    // Appends "id=<topicId>&userReferrer=<userID>" to answerDetailUrl, with userID read from
    // stored preferences; for example, topicId "42" and userID "7" give answerDetailUrl +
    // "id=42&userReferrer=7". The toast reads "copy succeeded" or "copy failed" depending on the
    // result.
    val success = copyToClipboard(context, UrlConstants.answerDetailUrl + "id=" + topicId + "&userReferrer=" + AppPrefs.getString("userID"))
    ToastUtil.showOnMainThread(if (success) "复制成功" else "复制失败")
}

fun copyTopicShareLink(context: Context, topicId: String) {
    // Same as copyTopicLink, but the link is built on questionUrl.
    val success = copyToClipboard(context, UrlConstants.questionUrl + "id=" + topicId + "&userReferrer=" + AppPrefs.getString("userID"))
    ToastUtil.showOnMainThread(if (success) "复制成功" else "复制失败")
}

fun trackMenuClick(menuId: Int) {
    // Maps the drawable id of the pressed menu icon to an analytics event name; any other id sends
    // no event.
    when (menuId) {
        R.drawable.menu_collection_p -> Tracker.trackClick("Collect")
        R.drawable.menu_report_p -> Tracker.trackClick("Report")
        R.drawable.menu_delete_p -> Tracker.trackClick("Delete")
        R.drawable.menu_cancel_collection_p -> Tracker.trackClick("CancelKeep")
    }
}

fun share(context: Context, shareBean: ShareBean, onShareStatusListener: UploadStatusListener) {
    shareViaUmeng(shareBean, context, createUmengListener(context, onShareStatusListener))
}

private fun createUmengListener(context: Context, listener: UploadStatusListener): UMShareListener {
    return ShareResultListener(listener, context)
}

/**
 * Empty content returns false and leaves the clipboard unchanged; otherwise a plain-text clip
 * labelled "zimeihui" replaces the primary clip and the method returns true. The clipboard service
 * is forced non-null, so if it is missing the method throws instead of returning false.
 */
fun copyToClipboard(context: Context, content: String): Boolean {
    if (TextUtils.isEmpty(content)) return false
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val cp = ClipData.newPlainText("zimeihui", content)
    manager!!.setPrimaryClip(cp)
    return true
}

fun trackShareClick(menuId: Int) {
    // Maps the drawable id of the share icon to its analytics event; ids not listed here are
    // ignored.
    when (menuId) {
        R.drawable.share_wx_p -> Tracker.trackClick("ShareToWx")
        R.drawable.share_hi_p -> Tracker.trackClick("ShareToHi")
        R.drawable.share_circle_friends_p -> Tracker.trackClick("ShareToMoment")
        R.drawable.share_copy_p -> Tracker.trackClick("CopyLink")
        R.drawable.share_posters_p -> Tracker.trackClick("CreatGroupPoster")
    }
}
}
