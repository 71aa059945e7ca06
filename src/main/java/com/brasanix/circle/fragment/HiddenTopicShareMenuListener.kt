/*
 * Share menu for a post in the hidden-topic list: the selected position is looked up in the
 * RecyclerView's RecommendedAdapter, and each menu id sends that post to one target. Social
 * targets go through the circle ShareHelper with a converted copy and a per-target callback. Hi
 * uses the utils ShareHelper imported as HiShareUtils, and copying builds a detail link by media
 * type.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as HiShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.MediaBean
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.AppPrefs
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class HiddenTopicShareMenuListener(internal val fragment: PostHiddenTopicFragment) : MenuSelectListener {

    override fun onMenuItemSelected(position: Int, menuId: Int) {
        // The post is wrapped in a Ref.ObjectRef because the WeChat callbacks take the holder
        // itself rather than the bean.
        val bean = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        // Throws if the fragment has no view or the adapter is not a RecommendedAdapter; a null
        // bean list leaves the element null.
        bean.element =
            fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter.run {
                (this as RecommendedAdapter).recommendedBeans
            }?.get(position)

        when (menuId) {
            R.id.wx_share -> {
                // Skipped silently when the fragment has no context; the !! below still throws if
                // no post was found.
                fragment.context?.run {
                    val shareBean = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                    // convertNote builds the share payload from the post, and the callback
                    // receives both the payload and the original holder.
                    shareBean.element = ShareHelper.convertNote(bean.element!!)
                    ShareHelper.shareCommunity(
                        this,
                        shareBean.element!!,
                        SHARE_MEDIA.WEIXIN, HiddenTopicWeixinShareCallback(shareBean, this@HiddenTopicShareMenuListener, bean)
                    )
                }
            }

            R.id.hi_share -> {
                // With no post nothing is shared. The image is the first media entry's URL, or an
                // empty string when there is no media.
                bean.element?.run {
                    val imageUrl = if (media != null && media.size > 0) {
                        (media[0] as MediaBean).imageUrl
                    } else ""
                    val title =
                        if (TextUtils.isEmpty(topicName)) "快来看我发现了什么！" else "#${this.topicName}#"
                    // Articles are shared with code 6 and their article title, extract and cover;
                    // everything else with code 2, the topic title and the first image.
                    if ("article" == mediaType) {
                        HiShareUtils.shareToHi(
                            6,
                            id.toString(),
                            articleTitle,
                            articleExtractContent,
                            articleCoverImgUrl
                        )
                    } else {
                        HiShareUtils.shareToHi(
                            2,
                            id.toString(),
                            title,
                            content,
                            imageUrl
                        )
                    }
                }

            }

            R.id.circle_share -> {
                fragment.context?.run {
                    val shareBean = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                    shareBean.element = ShareHelper.convertNote(bean.element!!)
                    ShareHelper.shareCommunity(
                        this,
                        shareBean.element!!,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        HiddenTopicWeixinShareCallback(shareBean, this@HiddenTopicShareMenuListener, bean)
                    )
                }
            }

            // Unlike the WeChat cases, QQ, Qzone and Weibo take the context with !! and throw when
            // it is missing; the QQ callback gets the converted bean itself instead of its holder.
            R.id.qq_share -> {//QQ分享
                val shareBean = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                shareBean.element = ShareHelper.convertNote(bean.element!!)
                ShareHelper.shareCommunity(
                    fragment.context!!,
                    shareBean.element!!,
                    SHARE_MEDIA.QQ,
                    HiddenTopicQQShareCallback(this, shareBean.element!!)
                )
            }

            R.id.qq_zone_share -> {//QQ空间
                val shareBean = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                shareBean.element = ShareHelper.convertNote(bean.element!!)
                ShareHelper.shareCommunity(
                    fragment.context!!,
                    shareBean.element!!,
                    SHARE_MEDIA.QZONE,
                    HiddenTopicQzoneShareCallback(this, shareBean)
                )
            }

            R.id.weibo_share -> {//新浪微博
                val shareBean = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                shareBean.element = ShareHelper.convertNote(bean.element!!)
                ShareHelper.shareCommunity(
                    fragment.context!!,
                    shareBean.element!!,
                    SHARE_MEDIA.SINA,
                    HiddenTopicSinaShareCallback(this, shareBean)
                )
            }

            R.id.copy_share -> {//复制链接
                // Questions and answers get their own detail URL with only the id; other types get
                // the note URL plus the userID preference, so id 42 and userID 7 give
                // noteDetailUrl + "id=42&userReferrer=7".
                val url = if (bean.element?.mediaType == "question") {
                    "${UrlConstants.questionUrl}id=${bean.element?.id}"
                } else if (bean.element?.mediaType == "answer") {
                    "${UrlConstants.answerDetailUrl}id=${bean.element?.id}"
                } else {
                    "${UrlConstants.noteDetailUrl}id=${bean.element?.id}&userReferrer=${AppPrefs.getString(
                        "userID"
                    )}"
                }
                fragment.context?.run {
                    // Every branch's URL goes through appendReferrer before copyUrl.
                    ShareHelper.copyUrl(this, ShareHelper.appendReferrer(url))
                }
            }
            else -> {
            }
        }

    }
}
