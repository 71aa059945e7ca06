/*
 * Runs the share action chosen from the menu of one search result in PostSearchCircleFragment. It
 * reads the result at the menu's position from the fragment's recycler adapter. Then it dispatches
 * on the menu item id. WeChat, Moments, QQ, QZone and Weibo first convert the item with
 * fragment.toRecommendedBean, then pass it to ShareHelper.shareCommunity with a matching callback.
 * The hi option calls RxShareHelper.shareToHi, and the copy option puts a detail link on the
 * clipboard.
 */
package com.brasanix.circle.fragment

import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.ShareHelper as RxShareHelper
import com.brasanix.circle.R
import com.brasanix.circle.adapter.PostSearchCircleAdapter
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.prefs.SpUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class PostSearchCircleShareMenuListener internal constructor(val fragment: PostSearchCircleFragment) : MenuSelectListener {

    override fun onMenuItemSelected(position: Int, itemId: Int) {
       // The adapter is looked up anew on each selection, so the fragment's view must exist.
       val mAdapter : PostSearchCircleAdapter  =  fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).adapter as PostSearchCircleAdapter
        // This is null when the adapter has no items; the hi option then does nothing.
        val bean = mAdapter.items?.get(position)
        when (itemId) {
            R.id.wx_share -> {
                fragment.context?.let {
                    val data = fragment.toRecommendedBean(bean!!)
                    ShareHelper.shareCommunity(it, data, SHARE_MEDIA.WEIXIN,PostSearchCircleWeixinShareCallback(data,this,bean))
                }
            }
            R.id.hi_share -> {
                bean?.let {
                    // The first media image serves as the cover, or an empty string when there is
                    // no media.
                    val url = if (it.mediaBeans != null && it.mediaBeans.size > 0) {
                        it.mediaBeans[0].imageUrl
                    }else{
                        ""
                    }
                    // The title is the topic name wrapped in "#", or a fixed prompt when there is
                    // no topic.
                    val title = if (TextUtils.isEmpty(it.topicName)) "快来看我发现了什么！" else "#" + it.topicName + "#"
                    // Articles pass 6 along with their title, extract and cover; every other type
                    // passes 2 along with the built title, the content and the first image.
                    if ("article" == it.mediaType) {
                        RxShareHelper.shareToHi(6, "${it.id}", it.articleTitle, it.articleExtractContent, it.articleCoverImgUrl)
                    } else {
                        RxShareHelper.shareToHi(2, "${it.id}", title, it.content, url)
                    }
                }
            }
            R.id.circle_share -> {
                fragment.context?.let {
                    val data = fragment.toRecommendedBean(bean!!)
                    // The callback receives the converted data and the original item, each wrapped
                    // in an ObjectRef holder.
                    ShareHelper.shareCommunity(it, data, SHARE_MEDIA.WEIXIN_CIRCLE,PostSearchCircleWeixinCircleShareCallback(kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean>().also { r -> r.element = data }, this, kotlin.jvm.internal.Ref.ObjectRef<Any?>().also { r -> r.element = bean }))
                }
            }
            R.id.qq_share -> {
                val data = fragment.toRecommendedBean(bean!!)
                // Unlike the WeChat branches, this branch requires a non-null context.
                ShareHelper.shareCommunity(fragment.context!!, data, SHARE_MEDIA.QQ ,PostSearchCircleQQShareCallback(this,kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean>().also { r -> r.element = data }))
            }
            R.id.qq_zone_share -> {
                val data = fragment.toRecommendedBean(bean!!)
                ShareHelper.shareCommunity(fragment.context!!, data, SHARE_MEDIA.QZONE,PostSearchCircleQzoneShareCallback(this,kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean>().also { r -> r.element = data }))
            }
            R.id.weibo_share -> {
                val data = fragment.toRecommendedBean(bean!!)
                ShareHelper.shareCommunity(fragment.context!!, data, SHARE_MEDIA.SINA,PostSearchCircleSinaShareCallback(this,kotlin.jvm.internal.Ref.ObjectRef<com.brasanix.circle.bean.RecommendedBean.ResultBean>().also { r -> r.element = data }))
            }
            R.id.copy_share -> {
                // The link depends on mediaType. For example, a question with id 5 gives
                // questionUrl + "id=5", and answers use answerDetailUrl. Anything else uses the
                // note detail URL with the stored "userID" added as userReferrer.
                var url: String = if (bean?.mediaType == "question") UrlConstants.questionUrl + "id=" + bean.id.toString() else if (bean?.mediaType == "answer") UrlConstants.answerDetailUrl + "id=" + bean.id.toString() else UrlConstants.noteDetailUrl + "id=" + bean?.id.toString()+"&userReferrer="+ SpUtils.getString("userID")
                fragment.context?.let {
                    // A referrer is appended to the link before it is copied.
                    ShareHelper.copyUrl(it, ShareHelper.appendReferrer(url))
                }

            }
        }
    }
}
