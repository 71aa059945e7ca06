/*
 * Turns a share-menu choice on RecommendedFragment into a share of the recommended bean at
 * position i. The Weixin, Weixin circle, QQ, Qzone and Sina ids convert the bean with
 * ShareHelper.convertNote. Each passes the result to ShareHelper.shareCommunity along with a
 * callback that receives this listener. hi_share builds a payload for HiShareUtils.shareToHi, and
 * copy_share copies a link built from UrlConstants. Most callbacks receive their beans wrapped in
 * Ref.ObjectRef holders.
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

/** RecommendedFragment 的分享菜单点击处理 */
class RecommendedShareListener(
    internal val fragment: RecommendedFragment
) : MenuSelectListener {

    override fun onMenuItemSelected(i: Int, menuItemId: Int) {
        // A null adapter or bean list gives a null bean instead of throwing.
        val bean = fragment.recommendedAdapter?.recommendedBeans?.get(i)
        // beanRef keeps the unconverted list bean. The two Weixin callbacks get it alongside the
        // converted one.
        val beanRef = Ref.ObjectRef<RecommendedBean.ResultBean?>()
        beanRef.element = bean
        if (menuItemId == R.id.wx_share) {
            // The Weixin share runs only while the fragment has a context, and the bean must then
            // be non-null.
            fragment.context?.let { ctx ->
                val b = bean!!
                val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                // shareCommunity sends the converted bean, not the list bean.
                shareBeanRef.element = ShareHelper.convertNote(b)
                ShareHelper.shareCommunity(ctx, shareBeanRef.element, SHARE_MEDIA.WEIXIN, RecommendedWeixinShareCallback(shareBeanRef, this, beanRef))
            }
        } else if (R.id.hi_share == menuItemId) {
            val b = bean
            if (b != null) {
                // The hi payload follows the same rules as the novice list: first media image or
                // empty string, a hashtag-wrapped topic or the fixed prompt.
                val imageUrl = if (b.media != null && b.media.size > 0) b.media[0].imageUrl else ""
                val title = if (TextUtils.isEmpty(b.topicName)) "快来看我发现了什么！" else "#" + b.topicName + "#"
                // Article beans use their article title, extract and cover with type 6, and every
                // other bean uses type 2.
                if ("article" == b.mediaType) {
                    HiShareUtils.shareToHi(6, b.id.toString(), b.articleTitle, b.articleExtractContent, b.articleCoverImgUrl)
                } else {
                    HiShareUtils.shareToHi(2, b.id.toString(), title, b.content, imageUrl)
                }
            }
        } else if (R.id.circle_share == menuItemId) {
            // Like the Weixin branch, this is skipped with no context and requires a non-null
            // bean.
            fragment.context?.let { ctx ->
                val b = bean!!
                val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
                shareBeanRef.element = ShareHelper.convertNote(b)
                ShareHelper.shareCommunity(ctx, shareBeanRef.element, SHARE_MEDIA.WEIXIN_CIRCLE, RecommendedWeixinCircleShareCallback(shareBeanRef, this, beanRef))
            }
        } else if (R.id.qq_share == menuItemId) {
            val b = bean
            val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shareBeanRef.element = ShareHelper.convertNote(b!!)
            // The QQ, Qzone and Sina branches force a context with !!, so they assume the fragment
            // is attached when the menu fires.
            ShareHelper.shareCommunity(fragment.context!!, shareBeanRef.element, SHARE_MEDIA.QQ, RecommendedQQShareCallback(this, shareBeanRef))
        } else if (R.id.qq_zone_share == menuItemId) {
            val b = bean
            val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shareBeanRef.element = ShareHelper.convertNote(b!!)
            // The Qzone callback gets only this listener and the converted holder, not beanRef.
            ShareHelper.shareCommunity(fragment.context!!, shareBeanRef.element, SHARE_MEDIA.QZONE, RecommendedQzoneShareCallback(this, shareBeanRef))
        } else if (R.id.weibo_share == menuItemId) {
            val b = bean
            val shareBeanRef = Ref.ObjectRef<RecommendedBean.ResultBean>()
            shareBeanRef.element = ShareHelper.convertNote(b!!)
            // The Sina callback receives the converted bean itself rather than its holder.
            ShareHelper.shareCommunity(fragment.context!!, shareBeanRef.element, SHARE_MEDIA.SINA, RecommendedSinaShareCallback(this, shareBeanRef.element))
        } else if (R.id.copy_share == menuItemId) {
            // Example: a question bean with id 42 gives questionUrl followed by "id=42". Beans
            // that are neither questions nor answers use noteDetailUrl and also get
            // "&userReferrer=" plus the stored userID.
            val shareTitle = if (bean?.mediaType == "question") {
                "${UrlConstants.questionUrl}id=${bean.id}"
            } else if (bean?.mediaType == "answer") {
                "${UrlConstants.answerDetailUrl}id=${bean.id}"
            } else {
                "${UrlConstants.noteDetailUrl}id=${bean?.id}&userReferrer=${AppPrefs.getString("userID")}"
            }
            // The link passes through appendReferrer before copying, and nothing is copied without
            // a context.
            fragment.context?.let { com.brasanix.circle.callback.ShareHelper.copyUrl(it, com.brasanix.circle.callback.ShareHelper.appendReferrer(shareTitle)) }
        }
    }
}
