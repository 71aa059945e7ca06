/*
 * Acts on a share-sheet choice for the current answer in CommentsListActivity, picking the target
 * by the tapped icon's drawable id. WeChat and WeChat moments build a ShareBean through the
 * activity and pass it to ShareHelper with a callback that holds this listener and the answer. The
 * Hi option calls the other ShareHelper's shareToHi directly and then requests replies. Copy hands
 * the answer id to copyTopicLink, and posters does nothing.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import com.fensato.www.utils.ShareHelper as HiShareHelper
import com.brasanix.circle.R
import com.brasanix.circle.bean.AnswerInfoBean
import com.brasanix.circle.bean.ShareBean
import com.zallalin.share.SelectItemListener
import com.zallalin.share.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class CommentsShareListener(internal val activity: CommentsListActivity) : SelectItemListener {
    override fun onItemSelected(i: Int, icon: Int) {
        // answerResult is read once into a Ref.ObjectRef, and the same holder is given to the
        // share callbacks.
        val answer: Ref.ObjectRef<AnswerInfoBean.ResultBean?> = Ref.ObjectRef()
        answer.element = activity.answerResult
        when (icon) {
            R.drawable.share_wx_p -> {
                val data: ShareBean? =
                    answer.element?.let { activity.buildShareBean(it, SHARE_MEDIA.WEIXIN) }
                if (data != null) {
                    ShareHelper.share(activity, data,
                        CommentShareCallback(
                            this@CommentsShareListener,
                            answer
                        )
                    )
                }
            }
            R.drawable.share_hi_p -> {
                answer.element?.let {
                    // Non-article shares use the first media image, or an empty string when there
                    // is no media.
                    val imgUrl = if ((it.media != null && it.media.size > 0)) {
                        it.media[0].imageUrl
                    } else ""
                    // An empty title becomes a fixed prompt; otherwise it is wrapped in #, so
                    // "Cats" becomes "#Cats#".
                    val title = if (TextUtils.isEmpty(it.articleTitle)) "快来看我发现了什么！" else "#${it.articleTitle}#"
                    // Articles go out with type 6 and the article's own title, summary and cover.
                    // Other answers go out with type 2 and the computed title and image.
                    if ("article" == it.mediaType) {// 帖子
                        HiShareHelper.shareToHi(6,
                            it.id.toString(),
                            it.articleTitle,
                            it.articleExtractContent,
                            it.articleCoverImgUrl)
                    } else {
                        HiShareHelper.shareToHi(2,
                            it.id.toString(),
                            title,
                            it.content,
                            imgUrl
                        )
                    }
                    // After a Hi share, the answer's replies are requested through the presenter,
                    // if there is one.
                    activity.presenterOf()?.getReplies(it.id.toString())
                }
            }
            // Moments uses CommentShareDirectCallback, while WeChat uses CommentShareCallback;
            // nothing is shared if buildShareBean returns null.
            R.drawable.share_circle_friends_p -> {
                answer.element?.let {
                    val data = activity.buildShareBean(it, SHARE_MEDIA.WEIXIN_CIRCLE)
                    if (data != null) {
                        ShareHelper.share(activity, data,
                            CommentShareDirectCallback(
                                this@CommentsShareListener,
                                answer
                            )
                        )
                    }
                }
            }
            R.drawable.share_copy_p -> ShareHelper.copyTopicLink(activity, answer.element?.id.toString())
            R.drawable.share_posters_p -> {
            }
        }
    }
}
