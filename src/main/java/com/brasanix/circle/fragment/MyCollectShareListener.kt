/*
 * Dispatches a share-menu choice for one item in the collect fragment's list. The item is looked
 * up by position in the RecyclerView's RecommendedAdapter. For the five social menu ids it is
 * converted with ShareHelper.convertNote and passed to ShareHelper.shareCommunity together with a
 * per-platform callback that holds this listener. hi_share posts it through shareToHi, and
 * copy_share builds a detail link and copies it. The fragment's view must exist, since the lookup
 * dereferences it unconditionally.
 */
package com.brasanix.circle.fragment

import com.brasanix.circle.callback.ShareHelper
import com.fensato.www.url.UrlConstants
import com.brasanix.circle.R
import com.brasanix.circle.adapter.RecommendedAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.AppPrefs
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class MyCollectShareListener(val fragment: PostMyCollectFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        val result = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        val listRecyclerView = fragment.view!!.findViewById(R.id.recyclerView) as DownRecyclerView
        val adapter = listRecyclerView.adapter as RecommendedAdapter
        // A null recommendedBeans leaves element null. The convertNote branches then throw on !!,
        // while hi_share does nothing and copy_share still builds a note link.
        result.element = adapter.recommendedBeans?.get(position)
        when (menuId) {
            R.id.wx_share -> {
                fragment.context?.also {
                    val wxCommunity = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                    wxCommunity.element = ShareHelper.convertNote(result.element!!)
                    // CollectCallback receives both the converted note and the original item,
                    // unlike the QQ, QZONE and SINA callbacks. It is skipped when the fragment has
                    // no context.
                    ShareHelper.shareCommunity(it, wxCommunity.element!!, SHARE_MEDIA.WEIXIN, CollectCallback(
                            wxCommunity, this, result))
                }
            }
            R.id.hi_share -> {
                result.element?.also {
                    var imageUrl = ""
                    // Uses the first media entry's image URL, or an empty string when there is no
                    // media.
                    if (it.media != null && it.media.isNotEmpty()) {
                        imageUrl = it.media[0].imageUrl
                    }
                    // A topic name is wrapped in # marks, so topic x gives "#x#". Without one, a
                    // fixed fallback title is used.
                    val shareTitle = if (it.topicName.isNullOrEmpty()) "快来看我发现了什么！" else "#${it.topicName}#"
                    // Articles pass type 6 with the article title, extract and cover image. Every
                    // other type passes 2 with the title, content and image chosen above.
                    if ("article" == it.mediaType)
                        com.fensato.www.utils.ShareHelper.shareToHi(6, it.id.toString(), it.articleTitle, it.articleExtractContent, it.articleCoverImgUrl)
                    else
                        com.fensato.www.utils.ShareHelper.shareToHi(2, it.id.toString(), shareTitle, it.content, imageUrl)
                }
            }
            R.id.circle_share -> {
                fragment.context?.also {
                    val wxCircle = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                    wxCircle.element = ShareHelper.convertNote(result.element!!)
                    ShareHelper.shareCommunity(it, wxCircle.element!!, SHARE_MEDIA.WEIXIN_CIRCLE, CollectWeixinCircleCallback(
                            wxCircle, this, result))
                }
            }
            R.id.qq_share -> {
                val qq = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                qq.element = ShareHelper.convertNote(result.element!!)
                // Unlike the WEIXIN branches, this uses context!!, so a detached fragment throws
                // here instead of skipping.
                ShareHelper.shareCommunity(fragment.context!!, qq.element!!, SHARE_MEDIA.QQ,
                        CollectQQCallback(this, qq))
            }
            R.id.qq_zone_share -> {
                val qZone = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                qZone.element = ShareHelper.convertNote(result.element!!)
                ShareHelper.shareCommunity(fragment.context!!, qZone.element!!, SHARE_MEDIA.QZONE,
                        CollectQzoneCallback(this, qZone))
            }
            R.id.weibo_share -> {
                val weibo = Ref.ObjectRef<RecommendedBean.ResultBean?>()
                weibo.element = ShareHelper.convertNote(result.element!!)
                ShareHelper.shareCommunity(fragment.context!!, weibo.element!!, SHARE_MEDIA.SINA,
                        CollectSinaCallback(this, weibo))
            }
            R.id.copy_share -> {
                // Question and answer items link to their own pages with only the id. Any other
                // type links to the note page with the id plus the stored userID as userReferrer.
                // For example, id 42 gives noteDetailUrl + "id=42&userReferrer=" + userID, and a
                // null item puts the text null in place of the id.
                val text = if (result.element?.mediaType == "question") {
                    UrlConstants.questionUrl + "id=" + result.element!!.id
                } else if (result.element?.mediaType == "answer") {
                    UrlConstants.answerDetailUrl + "id=" + result.element!!.id
                } else {
                    UrlConstants.noteDetailUrl + "id=" + result.element?.id + "&userReferrer=" + AppPrefs.getString("userID")
                }
                fragment.context?.also {
                    // appendReferrer is applied to every copied link, including note links that
                    // already carry userReferrer. Nothing is copied when there is no context.
                    ShareHelper.copyUrl(it, ShareHelper.appendReferrer(text))
                }
            }
        }
    }

}
