/*
 * Handles a pick from the share menu for one item in the fragment's recommended list, where the
 * menu id is a drawable resource. The item is looked up by list position in the recycler view's
 * adapter and kept in a Ref holder that is handed to the share callbacks. The two SHARE_MEDIA
 * choices go through ShareHelper.shareCommunity, the copy choice builds a detail link, and the
 * last choice calls FriendShareUtils.shareToHi.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as FriendShareUtils
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

/**
 * 分享菜单点击处理
 */
class ClassificationShareMenuListener(internal val fragment: ClassificationFragment) : MenuSelectListener {
    override fun onMenuItemSelected(position: Int, menuId: Int) {
        // Both share callbacks get this one holder, so they read the same bean that was picked
        // here.
        val itemRef = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        // view!! throws if the fragment has no view yet, and the cast expects the list's adapter
        // to be a PostRecommendedItemAdapter.
        val adapter = fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as PostRecommendedItemAdapter
        itemRef.element = adapter.dataList?.get(position) as RecommendedBean.ResultBean?
        val bean = itemRef.element as RecommendedBean.ResultBean
        when (menuId) {
            R.drawable.share_wx_p -> {//分享给微信好友
                fragment.context?.let {
                    ShareHelper.shareCommunity(it, ShareHelper.convertNote(bean), SHARE_MEDIA.WEIXIN, ClassificationWeixinShareCallback(this, itemRef))
                }
            }
            R.drawable.share_circle_friends_p -> {//分享到微信朋友圈
                fragment.context?.let {
                    ShareHelper.shareCommunity(it, ShareHelper.convertNote(bean), SHARE_MEDIA.WEIXIN_CIRCLE, ClassificationWeixinCircleShareCallback(this, itemRef))
                }
            }
            R.drawable.share_copy_p -> {//复制链接
                // The link depends on mediaType: "question" uses questionUrl, "answer" uses
                // answerDetailUrl, and any other type uses noteDetailUrl plus the stored userID as
                // userReferrer. For example, an answer with id 42 gives answerDetailUrl followed
                // by "id=42".
                val h5url =
                        if ("question" == bean.mediaType) {
                            "${UrlConstants.questionUrl}id=${bean.id}"
                        } else if ("answer" == bean.mediaType) {
                            "${UrlConstants.answerDetailUrl}id=${bean.id}"
                        } else {
                            "${UrlConstants.noteDetailUrl}id=${bean.id}&userReferrer=${SpUtils.getString("userID")}"
                        }
                // Nothing is copied if the fragment has no context.
                fragment.context?.let { ShareHelper.copyUrl(it, ShareHelper.appendReferrer(h5url)) }
            }
            R.drawable.share_posters_p -> {//分享生成海报
            }
            R.drawable.share_hi_p -> {
                // The cover is the first media image. It stays empty when media is null or has no
                // entries.
                var coverImgUrl = ""
                if (bean.media != null && bean.media.size > 0) {
                    coverImgUrl = bean.media[0].imageUrl
                }
                // The title falls back to the fixed prompt when topicName is null or empty.
                // Otherwise it is wrapped in hashes, so "cats" becomes "#cats#".
                val title: String = if (TextUtils.isEmpty(bean.topicName))
                    "快来看我发现了什么！"
                else "#${bean.topicName}#"
                // Articles send their own title, extract and cover with type 6. Every other item
                // sends the built title, its content and the first-media cover with type 2.
                if ("article" == bean.mediaType) {//内容块文章分享
                    FriendShareUtils.shareToHi(6, bean.id.toString(),
                            bean.articleTitle,
                            bean.articleExtractContent,
                            bean.articleCoverImgUrl)
                } else {
                    FriendShareUtils.shareToHi(2, bean.id.toString(),
                            title,
                            bean.content, coverImgUrl)
                }
            }
        }
    }
}
