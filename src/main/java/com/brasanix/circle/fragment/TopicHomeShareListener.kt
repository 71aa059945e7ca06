/*
 * Handles a share-menu choice for a post in the topic-home list. It reads the bean at the chosen
 * position from the RecommendedAdapter behind the fragment's recyclerView and then dispatches on
 * the menu item id. The WEIXIN, WEIXIN_CIRCLE, QQ, QZONE and SINA targets pass the result of
 * ShareHelper.convertNote to ShareHelper.shareCommunity together with a callback for that target.
 * The hi_share choice builds a title and an image and calls shareToHi directly. The copy choice
 * builds a detail URL and copies it after appendReferrer.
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
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class TopicHomeShareListener(val fragment: PostTopicHomeFragment) : MenuSelectListener {

    override fun onMenuItemSelected(position: Int, itemId: Int) {
        // The bean is kept in a Ref so that the WEIXIN and WEIXIN_CIRCLE callbacks can receive it
        // alongside the converted bean.
        val ref: Ref.ObjectRef<RecommendedBean.ResultBean> = Ref.ObjectRef<RecommendedBean.ResultBean>()
        val recyclerView = fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView)
        // A null recommendedBeans leaves the element null. The !! in five of the seven branches
        // then throws.
        ref.element = (recyclerView.adapter as RecommendedAdapter).recommendedBeans?.get(position)

        when (itemId) {
            // The WEIXIN and WEIXIN_CIRCLE branches do nothing when the fragment has no context.
            // The QQ, QZONE and SINA branches use context!! and throw instead.
            R.id.wx_share -> fragment.context?.let {
                val ref2 = Ref.ObjectRef<RecommendedBean.ResultBean>()
                // Only the converted bean reaches the platform. Its callback gets the converted
                // Ref first and the original Ref last.
                ref2.element = ShareHelper.convertNote(ref.element!!)
                ShareHelper.shareCommunity(
                    it,
                    ref2.element,
                    SHARE_MEDIA.WEIXIN,
                    TopicHomeShareCallback(ref2, this, ref)
                )
            }
            R.id.hi_share -> {
                ref.element?.apply {
                    // The image stays empty unless media has at least one entry, in which case the
                    // first entry's imageUrl is used.
                    var urlImg = ""
                    if (this.media != null && this.media.size > 0) {
                        urlImg = this.media[0].imageUrl
                    }
                    // An empty or null topic name falls back to the fixed prompt string. Otherwise
                    // the name is wrapped in # marks, so topicName "food" becomes "#food#".
                    val title2 = if (TextUtils.isEmpty(topicName))
                        "快来看我发现了什么！"
                    else
                        "#$topicName#"
                    // Articles are shared as type 6 with their own title, extract and cover image.
                    // Every other media type is shared as type 2 with the built title, the post
                    // content and the first media image.
                    if ("article" == mediaType) {
                        HiShareUtils.shareToHi(
                            6,
                            id.toString(),
                            articleTitle,
                            articleExtractContent,
                            articleCoverImgUrl
                        )
                    } else {
                        HiShareUtils.shareToHi(2, id.toString(), title2, content, urlImg)
                    }
                }
            }
            R.id.circle_share -> fragment.context?.let {
                val ref2 = Ref.ObjectRef<RecommendedBean.ResultBean>()
                ref2.element = ShareHelper.convertNote(ref.element!!)
                ShareHelper.shareCommunity(
                    it,
                    ref2.element,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    TopicHomeWeixinCircleShareCallback(ref2, this, ref)
                )
            }
            R.id.qq_share -> {
                val ref2 = Ref.ObjectRef<RecommendedBean.ResultBean>()
                ref2.element = ShareHelper.convertNote(ref.element!!)
                // The QQ, QZONE and SINA callbacks receive only the listener and the converted
                // bean.
                fragment.context!!.run {
                    ShareHelper.shareCommunity(
                        this,
                        ref2.element,
                        SHARE_MEDIA.QQ,
                        TopicHomeQQShareCallback(this@TopicHomeShareListener, ref2)
                    )
                }
            }
            R.id.qq_zone_share -> {
                val ref2 = Ref.ObjectRef<RecommendedBean.ResultBean>()
                ref2.element = ShareHelper.convertNote(ref.element!!)
                fragment.context!!.run {
                    ShareHelper.shareCommunity(
                        this,
                        ref2.element,
                        SHARE_MEDIA.QZONE,
                        TopicHomeQzoneShareCallback(this@TopicHomeShareListener, ref2)
                    )
                }
            }
            R.id.weibo_share -> {
                val ref2 = Ref.ObjectRef<RecommendedBean.ResultBean>()
                ref2.element = ShareHelper.convertNote(ref.element!!)
                fragment.context!!.run {
                    ShareHelper.shareCommunity(
                        this,
                        ref2.element,
                        SHARE_MEDIA.SINA,
                        TopicHomeSinaShareCallback(this@TopicHomeShareListener, ref2)
                    )
                }
            }
            R.id.copy_share -> {
                // Question and answer links carry only the id, so answer id 42 gives
                // answerDetailUrl + "id=42". Any other type uses noteDetailUrl and adds the stored
                // userID as userReferrer.
                val url = when {
                    ref.element?.mediaType == "question" -> UrlConstants.questionUrl + "id=" + ref.element!!.id
                    ref.element?.mediaType == "answer" -> UrlConstants.answerDetailUrl + "id=" + ref.element!!.id
                    else -> UrlConstants.noteDetailUrl + "id=" + ref.element?.id +
                            "&userReferrer=" + SpUtils.getString("userID")
                }

                // Nothing is copied when the fragment has no context.
                fragment?.context?.apply {
                    ShareHelper.copyUrl(this, ShareHelper.appendReferrer(url))
                }
            }
        }

    }
}
