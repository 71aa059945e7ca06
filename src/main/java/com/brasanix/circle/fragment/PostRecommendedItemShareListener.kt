/*
 * Turns a share-menu choice for one row of the fragment's adapter into a share action. The row's
 * bean is fetched by position. WeChat, Moments, QQ, Qzone and Weibo entries convert it with
 * convertNote and pass it to shareCommunity with a platform-specific callback. The Hi entry builds
 * a title and image and calls a different ShareHelper's shareToHi. The copy entry builds a detail
 * URL by mediaType, appends a referrer and copies it.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.circle.R
import com.brasanix.tools.prefs.AppPrefs
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

/**
 * The callbacks created below receive this listener, and through it this fragment, as their host.
 */
class PostRecommendedItemShareListener(internal val fragment: PostRecommendedItemFragment) : MenuSelectListener {

    override fun onMenuItemSelected(position: Int, itemId: Int) {
        val ref = Ref.ObjectRef<RecommendedBean.ResultBean>()
        // A null adapter, null dataList or null entry makes this cast throw instead of returning.
        ref.element = fragment.adapter?.dataList?.get(position) as RecommendedBean.ResultBean
        val bean = ref.element

        if (itemId == R.id.wx_share) {
            // With no context the WeChat share is silently dropped.
            val context = fragment.context ?: return
            val shared = Ref.ObjectRef<RecommendedBean.ResultBean>()
            // The converted bean is what gets shared, while the callback also keeps ref to the
            // original row bean.
            shared.element = com.brasanix.circle.callback.ShareHelper.convertNote(bean)
            com.brasanix.circle.callback.ShareHelper.shareCommunity(context, shared.element, SHARE_MEDIA.WEIXIN, PostRecommendedItemWeixinShareCallback(shared, this, ref))
        } else if (itemId == R.id.hi_share) {
            // Default title, kept when topicName is empty.
            var titleStr = "快来看我发现了什么！"
            var shareImg = ""
            // Only the first media item supplies the image; without media the image stays an empty
            // string.
            if (bean.media != null && bean.media.size > 0) {
                shareImg = bean.media[0].imageUrl
            }
            if (!TextUtils.isEmpty(bean.topicName)) {
                // A topic "cats" gives the title "#cats#".
                titleStr = "#" + bean.topicName + "#"
            }
            if ("article" == bean.mediaType) {
                // Articles use type 6 with their own title, extract and cover; every other
                // mediaType uses type 2 with the note content.
                ShareHelper.shareToHi(6, bean.id.toString(), bean.articleTitle,
                        bean.articleExtractContent, bean.articleCoverImgUrl)
            } else {
                ShareHelper.shareToHi(2, bean.id.toString(), titleStr, bean.content, shareImg)
            }
        } else if (itemId == R.id.circle_share) {
            val context = fragment.context ?: return
            val shared = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shared.element = com.brasanix.circle.callback.ShareHelper.convertNote(bean)
            com.brasanix.circle.callback.ShareHelper.shareCommunity(context, shared.element, SHARE_MEDIA.WEIXIN_CIRCLE,
                    PostRecommendedItemWeixinCircleShareCallback(shared, this, ref))
        } else if (itemId == R.id.qq_share) {
            val shared = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shared.element = com.brasanix.circle.callback.ShareHelper.convertNote(bean)
            // Unlike the WeChat branches, a missing context throws here instead of returning.
            com.brasanix.circle.callback.ShareHelper.shareCommunity(fragment.context!!, shared.element, SHARE_MEDIA.QQ, PostRecommendedItemQQShareCallback(this, shared))
        } else if (itemId == R.id.qq_zone_share) {
            val shared = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shared.element = com.brasanix.circle.callback.ShareHelper.convertNote(bean)
            com.brasanix.circle.callback.ShareHelper.shareCommunity(fragment.context!!, shared.element, SHARE_MEDIA.QZONE, PostRecommendedItemQzoneShareCallback(this, shared))
        } else if (itemId == R.id.weibo_share) {
            val shared = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shared.element = com.brasanix.circle.callback.ShareHelper.convertNote(bean)
            com.brasanix.circle.callback.ShareHelper.shareCommunity(fragment.context!!, shared.element, SHARE_MEDIA.SINA, PostRecommendedItemSinaShareCallback(this, shared))
        } else if (itemId == R.id.copy_share) {
            var text: String?
            if (bean.mediaType == "question") { // 问答
                // Questions and answers link by id only, so id 42 gives questionUrl + "id=42".
                text = UrlConstants.questionUrl + "id=" + bean.id
            } else if (bean.mediaType == "answer") {
                text = UrlConstants.answerDetailUrl + "id=" + bean.id
            } else {
                // Notes also embed the stored userID as userReferrer before appendReferrer runs on
                // the text.
                text = UrlConstants.noteDetailUrl + "id=" + bean.id + "&userReferrer=" + AppPrefs.getString("userID")
            }
            // The context check comes after the URL is built, so a detached fragment copies
            // nothing.
            val context = fragment.context ?: return
            com.brasanix.circle.callback.ShareHelper.copyUrl(context, com.brasanix.circle.callback.ShareHelper.appendReferrer(text))
        }
    }
}
