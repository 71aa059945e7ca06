/*
 * Handles a selection in the share menu for the post at the clicked adapter position. For WeChat,
 * Moments, QQ, Qzone and Weibo it converts the post with ShareHelper.convertNote and passes it to
 * ShareHelper.shareCommunity, together with a callback for that platform that keeps a reference to
 * this listener. The Hi entry calls a separate helper's shareToHi directly. The copy entry builds
 * a detail URL and copies it to the clipboard.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as uthelper
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享菜单的点击监听
 */
class GoodsReviewShareMenuListener(internal val fragment: GoodsReviewItemFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, itemId: Int) {
        // The cast throws if the adapter or its items are null, or if the item is not a
        // ResultBean, so each branch below can use resultBean as non-null.
        val resultBean = fragment.adapter?.items?.get(position) as RecommendedBean.ResultBean
        when (itemId) {
            R.id.wx_share -> {
                // When the fragment has no context, WeChat, Moments and copy do nothing. QQ, Qzone
                // and Weibo use `!!` instead, so they throw a NullPointerException.
                fragment.context?.let {
                    val shareNoteBean = ShareHelper.convertNote(resultBean)
                    ShareHelper.shareCommunity(
                        it,
                        shareNoteBean,
                        SHARE_MEDIA.WEIXIN,
                        GoodsReviewShareCallback(shareNoteBean, this, resultBean)
                    )
                }
            }

            R.id.hi_share -> {
                // Only the first media entry's image is shared. A post with no media sends an
                // empty string.
                val image: String = if (resultBean.getMedia() != null && resultBean.getMedia().size > 0) {
                    resultBean.getMedia().get(0).getImageUrl()
                } else {
                    ""
                }
                // A topic named "Skin" becomes "#Skin#". A blank or null topic falls back to the
                // fixed prompt text.
                val name: String = if (TextUtils.isEmpty(resultBean.getTopicName())) {
                    "快来看我发现了什么！"
                } else {
                    "#" + resultBean.getTopicName() + "#"
                }
                // Article posts send their own title, extract and cover image. Every other media
                // type sends the topic label, content and first image built above.
                if (resultBean.getMediaType() == "article") {
                    uthelper.shareToHi(6, resultBean.getId().toString(), resultBean.getArticleTitle(), resultBean.getArticleExtractContent(), resultBean.getArticleCoverImgUrl())
                } else {
                    uthelper.shareToHi(2, resultBean.getId().toString(), name, resultBean.getContent(), image)
                }
            }

            // The Moments share passes GoodsReviewWeixinCircleShareCallback, not the callback used for
            // WeChat chat.
            R.id.circle_share -> {
                fragment.context?.let {
                    val shareNoteBean = ShareHelper.convertNote(resultBean)
                    ShareHelper.shareCommunity(
                        it,
                        shareNoteBean,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        GoodsReviewWeixinCircleShareCallback(shareNoteBean, this, resultBean)
                    )
                }
            }

            R.id.qq_share -> {
                val shareNoteBean = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(
                    fragment.context!!, shareNoteBean, SHARE_MEDIA.QQ,
                    GoodsReviewQQShareCallback(this, shareNoteBean)
                )
            }

            R.id.qq_zone_share -> {
                val shareNoteBean = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(fragment.context!!, shareNoteBean, SHARE_MEDIA.QZONE,
                    GoodsReviewQzoneShareCallback(this, shareNoteBean))
            }

            R.id.weibo_share -> {
                val shareNoteBean = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(fragment.context!!, shareNoteBean, SHARE_MEDIA.SINA,
                    GoodsReviewSinaShareCallback(this, shareNoteBean))
            }

            R.id.copy_share -> {
                // Exactly one branch assigns this val. Question and answer links carry only the
                // id.
                val content: String
                if (resultBean.getMediaType() == "question") {
                    content = UrlConstants.questionUrl + "id=" + resultBean.getId()
                } else if (resultBean.getMediaType() == "answer") {
                    content = UrlConstants.answerDetailUrl + "id=" + resultBean.getId()
                } else {
                    // Only note links add userReferrer, read from the stored "userID". Id 42 gives
                    // noteDetailUrl + "id=42&userReferrer=<stored id>".
                    content = UrlConstants.noteDetailUrl + "id=" + resultBean.getId() + "&userReferrer=" + SpUtils.getString("userID")
                }
                fragment.context?.let {
                    // All three URL kinds go through appendReferrer before they are copied.
                    ShareHelper.copyUrl(it, ShareHelper.appendReferrer(content))
                }
            }
        }
    }
}
