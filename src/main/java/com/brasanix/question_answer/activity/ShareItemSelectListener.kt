/*
 * Acts on the share menu choice, which is identified by the drawable resource passed as type.
 * WeChat and WeChat Moments build a share bean from askItem and share it, each with its own
 * completion listener. Copy passes the item's id to copyTopicShareLink, and posters does nothing.
 */
package com.brasanix.question_answer.activity

import com.brasanix.question_answer.R
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.zallalin.share.SelectItemListener
import com.zallalin.share.ShareHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

class ShareItemSelectListener(val activity: AskDetailsActivity) : SelectItemListener {
    override fun onItemSelected(onclickUrl: Int, type: Int) {
        // askItem is captured once here, so the completion listeners see this item even if askItem
        // changes later.
        var itemRef: Ref.ObjectRef<ListItemUnifiedBean?> = Ref.ObjectRef()
        itemRef.element = activity.askItem
        if (type == R.drawable.share_wx_p) {
            val bean = itemRef.element?.let { activity.buildShareBean(it, SHARE_MEDIA.WEIXIN) }
            bean?.let {
                ShareHelper.share(activity, it, ShareCompletionListener(this, itemRef))
            }
        } else if (type == R.drawable.share_circle_friends_p){
            val bean = itemRef.element?.let { activity.buildShareBean(it, SHARE_MEDIA.WEIXIN_CIRCLE) }
            bean?.let {
                ShareHelper.share(activity, it, ShareCompletionFallbackListener(this, itemRef))
            }
        } else if (type == R.drawable.share_copy_p){
            // With no askItem, the id passed is the text "null".
            ShareHelper.copyTopicShareLink(activity, itemRef.element?.id.toString())
        } else if (type == R.drawable.share_posters_p) {

        }
    }
}
