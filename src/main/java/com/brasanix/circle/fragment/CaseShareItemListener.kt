/*
 * Handles a share-menu pick for one item of the case list. It takes the ResultBean at the given
 * position from the fragment's adapter and then branches on the menu id. The social channels
 * convert the bean with ShareHelper.convertNote and pass it to ShareHelper.shareCommunity along
 * with a callback for that channel. The hi branch builds its own title, text and cover for
 * HiShareUtils.shareToHi, and the copy branch builds a detail URL and copies it. The WeChat and
 * Moments callbacks get both the note holder and the bean holder, while the QQ, Qzone and Weibo
 * callbacks get only the note holder.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as HiShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.tools.prefs.AppPrefs
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

/**
 * Shares the selected case of the list to the chosen channel or copies its link.
 */
class CaseShareItemListener(val caseShareFragment: CaseShareItemFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        val beanRef = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        val adapter = caseShareFragment.adapter
        // The non-null cast needs the adapter and its data list to exist and the position to be in
        // range; otherwise this line throws before any branch runs.
        beanRef.element = adapter?.dataList?.get(position) as RecommendedBean.ResultBean
        var bean = beanRef.element
        when (menuId) {
            R.id.wx_share -> {
                if (caseShareFragment.context != null) {
                    var shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    shareNote.element = ShareHelper.convertNote(bean!!)
                    ShareHelper.shareCommunity(
                            caseShareFragment.context!!,
                            shareNote.element, SHARE_MEDIA.WEIXIN, CaseShareItemCallback(shareNote, this, beanRef)
                    )
                }
            }
            R.id.hi_share -> {
                if (bean != null) {
                    var cover = ""
                    // The cover stays empty unless the bean has at least one media entry, and only
                    // the first entry's image is used.
                    if (bean.media != null && bean.media.size > 0) {
                        cover = bean.media[0].imageUrl
                    }
                    var messageText = "快来看我发现了什么！"
                    if (!TextUtils.isEmpty(bean.topicName)) {
                        messageText = "#${bean.topicName}#"
                    }
                    // Articles are shared with type code 6 and their own title, extract and cover.
                    // Every other type uses code 2 with the topic tag or the default text, the
                    // post content and the first media image.
                    if ("article" == bean.mediaType) {
                        HiShareUtils.shareToHi(6, bean.id.toString(),
                                bean.articleTitle, bean.articleExtractContent, bean.articleCoverImgUrl)
                    } else {
                        HiShareUtils.shareToHi(2, bean.id.toString(),
                                messageText, bean.content, cover)
                    }
                }
            }
            R.id.circle_share -> {
                if (caseShareFragment.context != null) {
                    var shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    shareNote.element = ShareHelper.convertNote(bean!!)
                    ShareHelper.shareCommunity(caseShareFragment.context!!, shareNote.element,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            CaseShareItemWeixinCircleCallback(shareNote, this, beanRef))
                }
            }
            // Unlike the WeChat and Moments branches, the QQ, Qzone and Weibo branches do not
            // check context first, so they need the fragment to be attached.
            R.id.qq_share -> {
                var shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareNote.element = ShareHelper.convertNote(bean!!)
                ShareHelper.shareCommunity(caseShareFragment.context!!, shareNote.element, SHARE_MEDIA.QQ, CaseShareItemQQCallback(this, shareNote))
            }
            R.id.qq_zone_share -> {
                var shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareNote.element = ShareHelper.convertNote(bean!!)
                ShareHelper.shareCommunity(caseShareFragment.context!!, shareNote.element, SHARE_MEDIA.QZONE, CaseShareItemQzoneCallback(this, shareNote))
            }
            R.id.weibo_share -> {
                var shareNote = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareNote.element = ShareHelper.convertNote(bean!!)
                ShareHelper.shareCommunity(caseShareFragment.context!!, shareNote.element, SHARE_MEDIA.SINA, CaseShareItemSinaCallback(this, shareNote))
            }
            R.id.copy_share -> {
                // Questions and answers link by id alone. Anything else uses the note detail URL
                // with the stored userID as referrer and the tbk relation id, so id 42 gives
                // noteDetailUrl followed by id=42&userReferrer=...&relationId=.... A null bean
                // renders its fields as the text null.
                var copyUrl = if (bean?.mediaType == "question") {
                    "${UrlConstants.questionUrl}id=${bean?.id}"
                } else if (bean?.mediaType == "answer") {
                    "${UrlConstants.answerDetailUrl}id=${bean?.id}"
                } else {
                    "${UrlConstants.noteDetailUrl}id=${bean?.id}&userReferrer=${AppPrefs.getString("userID")}&relationId=${bean?.tbkRelationId}"
                }
                if (caseShareFragment.context != null) {
                    ShareHelper.copyUrl(caseShareFragment.context!!,
                            ShareHelper.appendReferrer(copyUrl))
                }
            }
        }
    }
}
