/*
 * Handles a share menu choice for one post in the case-share search results. groupPos picks the
 * post from the activity's post adapter, and childPos is the chosen menu view id. Social targets
 * convert the post with ShareHelper.convertNote and share through shareCommunity with a
 * target-specific callback. Hi shares are built directly from the post's fields, and copy builds a
 * link that depends on the media type.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as DxShareHelper
import com.brasanix.circle.R
import com.brasanix.circle.bean.MediaBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class SearchCaseShareMenuListener(internal val activity: SearchCaseShareActivity) : MenuSelectListener {
    override fun onMenuItemSelected(groupPos: Int, childPos: Int) {
        val beanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
        // A null adapter or list entry fails this cast. The bean is kept in a Ref because the
        // WeChat and Moments callbacks receive the Ref itself.
        beanRef.element = activity.getPostAdapter()?.dataList?.get(groupPos) as RecommendedBean.ResultBean
        val resultBean: RecommendedBean.ResultBean = beanRef.element
        when (childPos) {
            R.id.wx_share -> {
                // Each social branch converts the post on its own. WeChat, Weibo and Moments
                // callbacks get the Ref, while QQ and Qzone get the converted bean.
                val noteRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                noteRef.element = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(activity, noteRef.element, SHARE_MEDIA.WEIXIN, SearchShareCallback(noteRef, this, beanRef))
            }
            R.id.qq_share -> {
                val noteRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                noteRef.element = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(activity, noteRef.element, SHARE_MEDIA.QQ, SearchQQShareCallback(this, noteRef.element))
            }
            R.id.qq_zone_share -> {
                val noteRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                noteRef.element = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(activity, noteRef.element, SHARE_MEDIA.QZONE, SearchQzoneShareCallback(this, noteRef.element))
            }
            R.id.weibo_share -> {
                val noteRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                noteRef.element = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(activity, noteRef.element, SHARE_MEDIA.SINA, SearchSinaShareCallback(this, noteRef))
            }
            R.id.hi_share -> {
                // Uses the first media item's image when the post has media, otherwise an empty
                // string.
                var imgUrl: String? = ""
                if (resultBean.getMedia() != null && resultBean.getMedia().size > 0) {
                    val mediaBean: MediaBean = resultBean.getMedia()[0]
                    imgUrl = mediaBean.getImageUrl()
                }
                // The topic name wrapped in # is the title when present, otherwise a fixed phrase.
                val shareTitle = if (TextUtils.isEmpty(resultBean.getTopicName())) {
                    "快来看我发现了什么！"
                } else {
                    "#" + resultBean.getTopicName() + "#"
                }
                // Articles share as type 6 with the article title, extract and cover image.
                // Everything else shares as type 2 with the title above, the content and the first
                // image.
                if ("article" == resultBean.getMediaType()) {
                    //图文分享
                    DxShareHelper.shareToHi(6, resultBean.getId().toString(), resultBean.getArticleTitle(), resultBean.getArticleExtractContent()
                            , resultBean.getArticleCoverImgUrl())
                } else {
                    DxShareHelper.shareToHi(2, resultBean.getId().toString(), shareTitle, resultBean.getContent(), imgUrl)
                }
            }
            R.id.circle_share -> {
                val noteRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                noteRef.element = ShareHelper.convertNote(resultBean)
                ShareHelper.shareCommunity(activity, noteRef.element, SHARE_MEDIA.WEIXIN_CIRCLE, SearchWeixinCircleShareCallback(noteRef, this, beanRef))
            }
            R.id.copy_share -> {
                //复制链接
                var copyUrl = ""
                // The link base follows the media type: question, answer, or the note URL for
                // anything else. Only notes add the "userID" preference as referrer and the
                // relation id. For example, an answer with id 42 yields answerDetailUrl + "id=42".
                if (resultBean.getMediaType() == "question") {
                    copyUrl = UrlConstants.questionUrl + "id=" + resultBean.getId()
                } else {
                    if (resultBean.getMediaType() == "answer") {
                        copyUrl = UrlConstants.answerDetailUrl + "id=" + resultBean.getId()
                    } else {
                        copyUrl = UrlConstants.noteDetailUrl + "id=" + resultBean.getId() + "&userReferrer=" + SpUtils.getString("userID") + "&relationId=" + resultBean.getTbkRelationId()
                    }
                }
                // appendReferrer is applied to the link from every branch before it is copied.
                ShareHelper.copyUrl(activity, ShareHelper.appendReferrer(copyUrl))
            }
        }
    }
}
