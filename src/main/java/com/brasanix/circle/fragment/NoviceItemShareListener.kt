/*
 * Turns a share-menu choice on NoviceItemFragment into an action on the note at adapter position
 * i. Five platform ids go through the fragment's shareNote with a SHARE_MEDIA constant. hi_share
 * builds its own payload for HiShareUtils.shareToHi, and copy_share copies the note's link with
 * ShareHelper.copyArticleLink. An id matching no branch does nothing.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.utils.ShareHelper as HiShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.umeng.socialize.bean.SHARE_MEDIA

/** NoviceItemFragment 的分享菜单点击处理 */
class NoviceItemShareListener(
    private val fragment: NoviceItemFragment
) : MenuSelectListener {

    override fun onMenuItemSelected(i: Int, menuItemId: Int) {
        // The bean at i can be null, and the hi_share and copy_share branches guard against that.
        val bean = fragment.adapter.data[i]
        if (menuItemId == R.id.wx_share) {
            fragment.shareNote(bean, SHARE_MEDIA.WEIXIN)
        } else if (R.id.hi_share == menuItemId) {
            val b = bean
            if (b != null) {
                // Only the first media item's image is used; a null or empty media list gives an
                // empty URL.
                val imageUrl = if (b.media != null && b.media.size > 0) b.media[0].imageUrl else ""
                // Example: topicName "food" gives the title "#food#", while an empty or null
                // topicName uses the fixed prompt.
                val title = if (TextUtils.isEmpty(b.topicName)) "快来看我发现了什么！" else "#" + b.topicName + "#"
                // Article notes send their article title, extract and cover image with type 6.
                // Every other media type sends the computed title, the content and imageUrl with
                // type 2.
                if ("article" == b.mediaType) {
                    HiShareUtils.shareToHi(6, b.id.toString(), b.articleTitle, b.articleExtractContent, b.articleCoverImgUrl)
                } else {
                    HiShareUtils.shareToHi(2, b.id.toString(), title, b.content, imageUrl)
                }
            }
        } else if (R.id.circle_share == menuItemId) {
            fragment.shareNote(bean, SHARE_MEDIA.WEIXIN_CIRCLE)
        } else if (R.id.copy_share == menuItemId) {
            // Nothing is copied while the fragment has no context.
            fragment.context?.let { ShareHelper.copyArticleLink(it, bean?.id.toString()) }
        } else if (R.id.qq_share == menuItemId) {
            fragment.shareNote(bean, SHARE_MEDIA.QQ)
        } else if (R.id.qq_zone_share == menuItemId) {
            fragment.shareNote(bean, SHARE_MEDIA.QZONE)
        } else if (R.id.weibo_share == menuItemId) {
            fragment.shareNote(bean, SHARE_MEDIA.SINA)
        }
    }
}
