/*
 * Acts on a picked share menu item for the topic home screen, choosing by the item's drawable id.
 * The share_hi_p item shares the activity's topic through the shareToHi helper. The
 * SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE items share it through the circle ShareHelper, with a
 * callback that wraps this listener. The poster item does nothing, and the copy item copies the
 * topic link.
 */
package com.brasanix.circle.activity

import com.brasanix.circle.R
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.circle.configuration.MenuSelectListener
import com.umeng.socialize.bean.SHARE_MEDIA

internal class TopicShareListener(val activity: TopicHomeActivity):MenuSelectListener{
    override fun onMenuItemSelected(menuType: Int, itemId: Int) {
        when(itemId){
            R.drawable.share_hi_p->{
                val bean = activity.topic
                bean?.run {
                    val ts = topicId.toString()
                    // Any # in the name is stripped before wrapping, so #Food becomes #Food#
                    // rather than ##Food##.
                    var tName = topicName.replace("#","")
                    tName = "#$tName#"
                    com.fensato.www.utils.ShareHelper.shareToHi(4,ts,tName,content,mainImgUrl)
                }
            }
            R.drawable.share_wx_p-> {
                activity.topic!!.run {
                    ShareHelper.shareTopic(activity,this, SHARE_MEDIA.WEIXIN,TopicShareWeixinCallback(this@TopicShareListener))
                }
            }
            R.drawable.share_circle_friends_p->{
                activity.topic!!.run {
                    ShareHelper.shareTopic(activity,this, SHARE_MEDIA.WEIXIN_CIRCLE,TopicShareWeixinCircleCallback(this@TopicShareListener))
                }
            }
            R.drawable.share_posters_p->{
            }
            // With no topic or topic id, the listener returns without copying.
            R.drawable.share_copy_p->{
                val bean = activity.topic
                val pId = bean?.topicId?.toString() ?: return
                ShareHelper.copyTopicLink(activity,pId)
            }
        }
    }
}
