/*
 * Dispatches a share menu choice for one row of the fragment's list. The row's item is read from
 * the RecommendedAdapter by position. The menu id then picks the path: the five SHARE_MEDIA
 * targets go through ShareHelper.shareCommunity with a converted copy of the item, hi_share goes
 * to shareToHi, and copy_share builds a link and copies it. The QQ, QZONE and SINA callbacks keep
 * this listener so they can reach the fragment's presenter and currentPosition.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.MediaBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.SpUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as HiShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class PostMyDynamicShareListener(val fragment: PostMyDynamicFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, resId: Int) {
        // The item may be null; only hi_share and copy_share allow for that, while the other
        // branches dereference it with !! before sharing.
        val beanRef: Ref.ObjectRef<RecommendedBean.ResultBean?> = Ref.ObjectRef()
        // Needs the fragment's view to exist and the list's adapter to be a RecommendedAdapter; if
        // either is not so, this line throws.
        val recyclerView: DownRecyclerView = fragment.view!!.findViewById(R.id.recyclerView)
        beanRef.element = (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.get(position)
        when (resId) {
            // Shares only when the fragment has a context. The converted item goes into its own
            // ref, and the callback gets both that ref and the original item's ref.
            R.id.wx_share -> {
                val cx = fragment.context
                if (cx != null) {
                    val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    shareBeanRef.element = ShareHelper.convertNote(beanRef.element!!)
                    ShareHelper.shareCommunity(cx, shareBeanRef.element, SHARE_MEDIA.WEIXIN, PostMyDynamicShareCallback(shareBeanRef, this, beanRef))
                }
            }
            R.id.hi_share -> {
                if (beanRef.element != null) {
                    val media = beanRef.element!!.media
                    // Takes the first media entry's imageUrl, so two images give the first one's
                    // URL; null or empty media gives an empty string.
                    val imgUrl = if (media != null && media.size > 0) {
                        val firstMedia: MediaBean = media[0]
                        firstMedia.imageUrl
                    } else {
                        ""
                    }
                    // TextUtils.isEmpty treats null and empty alike, so both get the fixed prompt;
                    // a topicName of Travel becomes #Travel#.
                    val title: String = if (TextUtils.isEmpty(beanRef.element!!.topicName)) "快来看我发现了什么！" else "#" + beanRef.element!!.topicName + "#"

                    // Articles send type 6 with their title, extract and cover image; every other
                    // mediaType sends type 2 with the title, content and first image worked out
                    // above.
                    if ("article" == beanRef.element!!.mediaType) {
                        HiShareHelper.shareToHi(6, beanRef.element!!.id.toString(), beanRef.element!!.articleTitle, beanRef.element!!.articleExtractContent, beanRef.element!!.articleCoverImgUrl)
                    } else {
                        HiShareHelper.shareToHi(2, beanRef.element!!.id.toString(), title, beanRef.element!!.content, imgUrl)
                    }
                }
            }
            R.id.circle_share -> {
                val cxxx = fragment.context
                if (cxxx != null) {
                    val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                    shareBeanRef.element = ShareHelper.convertNote(beanRef.element!!)
                    ShareHelper.shareCommunity(cxxx, shareBeanRef.element, SHARE_MEDIA.WEIXIN_CIRCLE, PostMyDynamicWeixinCircleShareCallback(shareBeanRef, this, beanRef))
                }
            }
            // Unlike wx_share and circle_share, the QQ, QZONE and SINA branches do not check the
            // context: context!! throws when it is null, and only the converted ref reaches the
            // callback.
            R.id.qq_share -> {
                val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareBeanRef.element = ShareHelper.convertNote(beanRef.element!!)
                val cxx = fragment.context!!
                ShareHelper.shareCommunity(cxx, shareBeanRef.element, SHARE_MEDIA.QQ, PostMyDynamicQqShareCallback(this, shareBeanRef))
            }
            R.id.qq_zone_share -> {
                val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareBeanRef.element = ShareHelper.convertNote(beanRef.element!!)
                val cxx = fragment.context!!
                ShareHelper.shareCommunity(cxx, shareBeanRef.element, SHARE_MEDIA.QZONE, PostMyDynamicQzoneShareCallback(this, shareBeanRef))
            }
            R.id.weibo_share -> {
                val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareBeanRef.element = ShareHelper.convertNote(beanRef.element!!)
                val cxx = fragment.context!!
                ShareHelper.shareCommunity(cxx, shareBeanRef.element, SHARE_MEDIA.SINA, PostMyDynamicSinaShareCallback(this, shareBeanRef))
            }
            // The link depends on mediaType. Question and answer items get their detail URLs with
            // the id only. Anything else, a null item included, gets the note URL plus the stored
            // userID as userReferrer; for example, a question with id 42 gives questionUrl
            // followed by id=42.
            R.id.copy_share -> {
                val url: String =
                        if (beanRef.element?.mediaType == "question") {
                            """${UrlConstants.questionUrl}id=${beanRef.element?.id}"""
                        } else if (beanRef.element?.mediaType == "answer") {
                            """${UrlConstants.answerDetailUrl}id=${beanRef.element?.id}"""
                        } else {
                            """${UrlConstants.noteDetailUrl}id=${beanRef.element?.id}&userReferrer=${SpUtils.getString("userID")}"""
                        }
                val cxxx = fragment.context
                if (cxxx != null) {
                    // appendReferrer runs on the built URL before it is copied; without a context
                    // nothing is copied.
                    ShareHelper.copyUrl(cxxx, ShareHelper.appendReferrer(url))
                }
            }
        }
    }
}
