/*
 * Handles a share-menu choice for one post in the fragment's recommended list. It looks up the
 * post by adapter position, then routes it by menu item id to a social platform, to the Hi share
 * helper, or to the clipboard. Most branches turn the post into a note with
 * ShareHelper.convertNote and pass it to shareCommunity with a platform-specific callback that
 * receives this listener. The fragment's view must already exist, because every call reads the
 * adapter from its recyclerView.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as ShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class PostCircleDetailsShareMenuListener(val fragment: PostCircleDetailsFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, itemId: Int) {
        // The post is read fresh from the adapter on each selection, so position must index the
        // adapter's current recommendedBeans list.
        val resultBean: RecommendedBean.ResultBean?
        val recommendedAdapter = fragment.view!!.findViewById<DownRecyclerView>(R.id
                .recyclerView).adapter as
                RecommendedAdapter
        resultBean = recommendedAdapter.recommendedBeans?.get(position)
        when (itemId) {
            R.id.wx_share -> {
                // The WeChat and Moments branches do nothing when the fragment has no context,
                // while the QQ, Qzone and Weibo branches assert that the context is non-null.
                fragment.context?.let {
                    // resultBean!! throws when the adapter list was null.
                    val note = ShareHelper.convertNote(resultBean!!)
                    ShareHelper.shareCommunity(it, note, SHARE_MEDIA.WEIXIN,
                            PostCircleDetailsShareCallback(note, this, resultBean))
                }
            }
            R.id.hi_share -> {
                // Hi sharing is the only branch that silently skips a missing post.
                resultBean?.apply {
                    var urlContent = ""
                    // The image URL stays empty unless the post has at least one media entry, and
                    // only the first entry is used.
                    if (media != null && media.size > 0)
                        urlContent = media[0].imageUrl
                    val title = if (TextUtils.isEmpty(topicName)) "快来看我发现了什么！" else "#$topicName#"
                    // Articles share their own title, extract and cover with code 6. Other posts
                    // share the topic-based title, content and first image with code 2.
                    if ("article" == mediaType)
                        ShareUtils.shareToHi(6, id.toString() + "", articleTitle,
                                articleExtractContent, articleCoverImgUrl)
                    else
                        ShareUtils.shareToHi(2, id.toString() + "", title,
                                content, urlContent)
                }
            }
            R.id.circle_share -> {
                fragment.context?.let {
                    val note = ShareHelper.convertNote(resultBean!!)
                    ShareHelper.shareCommunity(it, note, SHARE_MEDIA.WEIXIN_CIRCLE,
                            PostCircleShareCallback(note, this, resultBean))
                }
            }
            R.id.qq_share -> {
                val note = ShareHelper.convertNote(resultBean!!)
                ShareHelper.shareCommunity(fragment.context!!, note,
                        SHARE_MEDIA.QQ, PostCircleQQShareCallback(this, note))
            }
            R.id.qq_zone_share -> {
                val note = ShareHelper.convertNote(resultBean!!)
                ShareHelper.shareCommunity(fragment.context!!, note, SHARE_MEDIA.QZONE,
                        PostCircleQzoneShareCallback(this, note))
            }
            R.id.weibo_share -> {
                val note = ShareHelper.convertNote(resultBean!!)
                ShareHelper.shareCommunity(fragment.context!!, note,
                        SHARE_MEDIA.SINA, PostCircleSinaShareCallback(this, note))
            }
            R.id.copy_share -> {
                // The base URL is chosen by media type, so a question with id 42 yields
                // questionUrl + "id=42". Only the note-detail URL carries the stored userID as
                // userReferrer.
                val urlToCopy: String = when {
                    resultBean?.getMediaType() == "question" -> UrlConstants.questionUrl + "id=" +
                            resultBean.getId()
                    resultBean?.getMediaType() == "answer" -> UrlConstants.answerDetailUrl +
                            "id=" + resultBean.getId()
                    else -> UrlConstants.noteDetailUrl + "id=" + resultBean?.getId() +
                            "&userReferrer=" + SpUtils.getString("userID")
                }
                // appendReferrer runs on each URL before it is copied, whichever base was chosen.
                fragment.context?.let { ShareHelper.copyUrl(it, ShareHelper.appendReferrer(urlToCopy)) }
            }
        }
    }
}
