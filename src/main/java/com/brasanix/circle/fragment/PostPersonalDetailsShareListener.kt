/*
 * Handles a share-menu pick for one post in the personal details list. It reads the post at the
 * given position from the RecommendedAdapter behind the fragment's recyclerView and then branches
 * on the menu id. The social channels convert the post with ShareHelper.convertNote and pass it to
 * ShareHelper.shareCommunity along with a callback for that channel. The WeChat and Moments
 * callbacks also receive the bean holder, while the QQ, Qzone and Weibo callbacks get only the
 * note holder. The hi branch builds its own share fields, and the copy branch copies a detail link
 * with a referrer appended.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as HiShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.AppPrefs
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

/**
 * Shares the selected post of the list to the chosen channel or copies its link.
 */
class PostPersonalDetailsShareListener(val postPersonalDetailsFragment: PostPersonalDetailsFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        val beanRef = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        val view = postPersonalDetailsFragment.getView()
        // The fragment's view must exist and the list's adapter must be a RecommendedAdapter, or
        // this lookup or the cast below throws. A null recommendedBeans list leaves bean null, and
        // the branches that use bean!! then throw.
        val recyclerView = view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter
        beanRef.element = (adapter as RecommendedAdapter).recommendedBeans?.get(position)
        val bean = beanRef.element
        when (menuId) {
            R.id.wx_share -> {
                if (postPersonalDetailsFragment.context != null) {
                    val shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    shareNote.element = ShareHelper.convertNote(bean!!)
                    ShareHelper.shareCommunity(postPersonalDetailsFragment.context!!, shareNote.element, SHARE_MEDIA.WEIXIN, PostPersonalDetailsCallback(shareNote, this, beanRef))
                }
            }
            R.id.hi_share -> {
                val media: RecommendedBean.ResultBean? = bean
                if (media != null) {
                    var cover = ""
                    // Only the first media entry's image is used as the cover; with no media the
                    // cover stays empty.
                    if (media.media != null && media.media.size > 0) {
                        cover = media.media[0].imageUrl
                    }
                    var messageText = "快来看我发现了什么！"
                    if (!TextUtils.isEmpty(media.topicName)) {
                        messageText = "#${media.topicName}#"
                    }
                    // Articles use type code 6 with the article title, extract and cover image.
                    // All other posts use code 2 with the topic tag or the default text, the post
                    // content and the cover chosen above.
                    if ("article" == media.mediaType) {
                        HiShareUtils.shareToHi(6, media.id.toString(), media.articleTitle, media.articleExtractContent, media.articleCoverImgUrl)
                    } else {
                        HiShareUtils.shareToHi(2, media.id.toString(), messageText, media.content, cover)
                    }
                }
            }
            R.id.circle_share -> {
                if (postPersonalDetailsFragment.context != null) {
                    val shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    shareNote.element = ShareHelper.convertNote(bean!!)
                    ShareHelper.shareCommunity(postPersonalDetailsFragment.context!!, shareNote.element, SHARE_MEDIA.WEIXIN_CIRCLE, PostPersonalDetailsWeixinCircleShareCallback(shareNote, this, beanRef))
                }
            }
            // These three branches skip the context check the WeChat branches make, so the
            // fragment must still be attached when one is picked.
            R.id.qq_share -> {
                val shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareNote.element = ShareHelper.convertNote(bean!!)
                ShareHelper.shareCommunity(postPersonalDetailsFragment.context!!, shareNote.element, SHARE_MEDIA.QQ, PostPersonalDetailsQQShareCallback(this, shareNote))
            }
            R.id.qq_zone_share -> {
                val shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareNote.element = ShareHelper.convertNote(bean!!)
                ShareHelper.shareCommunity(postPersonalDetailsFragment.context!!, shareNote.element, SHARE_MEDIA.QZONE, PostPersonalDetailsQzoneShareCallback(this, shareNote))
            }
            R.id.weibo_share -> {
                val shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareNote.element = ShareHelper.convertNote(bean!!)
                ShareHelper.shareCommunity(postPersonalDetailsFragment.context!!, shareNote.element, SHARE_MEDIA.SINA, PostPersonalDetailsSinaShareCallback(this, shareNote))
            }
            R.id.copy_share -> {
                // The link depends on mediaType: question and answer pages need only the id, while
                // notes also carry the stored userID as userReferrer and the tbk relation id.
                // appendReferrer then adds to the chosen URL before it is copied.
                var copyUrl = if (bean?.mediaType == "question") {
                    "${UrlConstants.questionUrl}id=${bean?.id}"
                } else if (bean?.mediaType == "answer") {
                    "${UrlConstants.answerDetailUrl}id=${bean?.id}"
                } else {
                    "${UrlConstants.noteDetailUrl}id=${bean?.id}&userReferrer=${AppPrefs.getString("userID")}&relationId=${bean?.tbkRelationId}"
                }
                if (postPersonalDetailsFragment.context != null) {
                    ShareHelper.copyUrl(postPersonalDetailsFragment.context!!, ShareHelper.appendReferrer(copyUrl))
                }
            }
        }
    }
}
