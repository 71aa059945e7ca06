/*
 * Turns a menu selection on CommentsListActivity into an action on that activity's detailBean
 * result. Each of the five social ids wraps the result in a Ref, converts it with
 * toRecommendedBean, and hands both to ShareHelper.shareCommunity with a SHARE_MEDIA target and a
 * callback built from this listener and the Ref. The remaining ids copy the id, send it through
 * HiShareHelper.shareToHi, ask the presenter for loadNote, or open ReportActivity with extras.
 */
package com.brasanix.circle.activity

import android.text.TextUtils

import com.fensato.www.utils.ShareHelper as HiShareHelper
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.circle.bean.MediaBean
import com.brasanix.circle.configuration.MenuSelectListener
import com.brasanix.circle.callback.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlin.jvm.internal.Ref

/**
 * Callbacks reach the activity through this listener to get its presenter and selectedPosition.
 */
class CommentsListShareListener(val activity: CommentsListActivity) : MenuSelectListener {
    override fun onMenuItemSelected(pos: Int, menuId: Int) {
        // A menu id that matches no branch does nothing.
        when (menuId) {
            R.id.wx_share -> {//微信好友
                val result = Ref.ObjectRef<CommentsListDetailBean.ResultBean?>()
                // The !! throws when detailBean or its result is null, so every social share needs
                // detail already loaded. The Ref lets the callback read this same result after
                // shareCommunity returns.
                result.element = activity.detailBean?.result!!
                val dataBean = activity.toRecommendedBean(result.element!!)

                // Each platform has its own callback class: CommentsListWeixinShareCallback here,
                // CommentsListWeixinCircleShareCallback for Moments, CommentsListQQShareCallback for QQ.
                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.WEIXIN, CommentsListWeixinShareCallback(this, result))
            }
            // Uses the same steps as the WeChat branch, but with the WEIXIN_CIRCLE target and its
            // own callback.
            R.id.circle_share -> {//朋友圈
                val result = Ref.ObjectRef<CommentsListDetailBean.ResultBean?>()
                result.element = activity.detailBean?.result!!
                val dataBean = activity.toRecommendedBean(result.element!!)

                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.WEIXIN_CIRCLE, CommentsListWeixinCircleShareCallback(this, result))
            }
            R.id.copy_share -> {//复制
                // Safe calls turn this branch into a no-op when detail, result or id is missing,
                // unlike the share branches.
                activity.detailBean?.result?.id?.let { id ->
                    ShareHelper.copyToClipboard(activity, id.toString())
                }
            }
            R.id.qq_share -> {//qq好友
                val result = Ref.ObjectRef<CommentsListDetailBean.ResultBean?>()
                result.element = activity.detailBean?.result!!
                val dataBean = activity.toRecommendedBean(result.element!!)

                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.QQ, CommentsListQQShareCallback(this, result))
            }
            // The Qzone callback calls getReplies on start and prepare with selectedPosition on
            // success, then resets selectedPosition to 0.
            R.id.qq_zone_share -> {//qq空间
                val result = Ref.ObjectRef<CommentsListDetailBean.ResultBean?>()
                result.element = activity.detailBean?.result!!
                val dataBean = activity.toRecommendedBean(result.element!!)

                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.QZONE, CommentsListQzoneShareCallback(this, result))
            }
            // Weibo uses the SINA target, and its callback follows the same start and success
            // steps as the Qzone callback.
            R.id.weibo_share -> {//微博
                val result = Ref.ObjectRef<CommentsListDetailBean.ResultBean?>()
                result.element = activity.detailBean?.result!!
                val dataBean = activity.toRecommendedBean(result.element!!)

                ShareHelper.shareCommunity(activity, dataBean, SHARE_MEDIA.SINA, CommentsListWeiboShareCallback(this, result))
            }
            R.id.hi_share -> {//嗨信好友
                // This branch reads the result directly, with no toRecommendedBean or callback,
                // but the !! still requires a loaded result.
                activity.detailBean?.result!!.let {
                    // path is empty when media is null or empty; otherwise it is the imageUrl of
                    // the first media item, cast to MediaBean.
                    val path = if (it.media.isNullOrEmpty()) "" else (it.media[0] as MediaBean).imageUrl
                    // Example: topicName Cats gives #Cats#, while a null or empty topicName uses
                    // the fixed prompt text.
                    val topicName = if (TextUtils.isEmpty(it.topicName)) "快来看我发现了什么！" else "#${it.topicName}#"
                    // Articles send type 6 with title, extract and cover URL; any other mediaType
                    // sends type 2 with topicName, content and path.
                    if ("article" == it.mediaType) {
                        HiShareHelper.shareToHi(6
                                ,it.id.toString()
                                ,it.articleTitle,it.articleExtractContent, it.articleCoverImgUrl)
                    } else{
                        HiShareHelper.shareToHi(2
                                ,it.id.toString()
                                ,topicName,it.content, path)
                    }
                }
            }
            R.drawable.menu_collection_p -> {
                // Without a presenter nothing happens; a null result makes result?.id.toString()
                // pass the text null to loadNote.
                activity.presenterOf()?.let { presenter ->
                    val result = activity.detailBean?.result
                    presenter.loadNote(result?.id.toString())
                }
            }
            R.drawable.menu_report_p -> {
                val intent = activity.newIntentBuilder(ReportActivity::class.java)
                val result = activity.detailBean?.result
                val id = result?.id
                // A missing id is sent as the text null, while the author_user_id extra below uses
                // !! and throws when appUserid is null.
                intent.putIntentExtra("topic_id", id.toString())

                val detailBean = activity.detailBean?.result
                intent.putIntentExtra("author_user_id", detailBean?.appUserid!!)

                // Both extras are added before start() launches ReportActivity.
                intent.start()
            }
        }
    }
}
