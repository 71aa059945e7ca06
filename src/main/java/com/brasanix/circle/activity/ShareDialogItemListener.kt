/*
 * Runs the share action for the icon tapped in the circle share dialog, then dismisses the dialog
 * whichever icon it was.
 */
package com.brasanix.circle.activity

import android.content.Context
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

internal class ShareDialogItemListener<T>(internal val activity: CircleManageActivity, private val icons : ArrayList<Int>, internal val context: Context) :TBaseAdapter.OnItemClickListener<Any> {
    /**
     * Positions map to drawable ids through icons, so its order must match the dialog items; a
     * position outside the list throws.
     */
    override fun onItemClick(holder: BindViewHolder, position: Int, item: Any?, dialog: TDialog) {
        // The circle info is wrapped in a Ref that is handed to the share callbacks.
        val beanRef = Ref.ObjectRef<CommunityInfoBean.ResultBean?>()
        beanRef.element = activity.circleInfo //社区详情
        ShareHelper.trackShareClick(icons[position])
        // The branch is chosen by drawable id; an id with no branch only tracks the click and
        // dismisses.
        when(icons[position]){
            // The WeChat, Moments and poster branches throw if circleInfo is null, while the
            // copy-link and last branches accept null.
            R.drawable.share_wx_p-> {//分享到微信
                ShareHelper.shareCommunity(activity,beanRef.element!!,SHARE_MEDIA.WEIXIN, CircleManageWeixinShareCallback(this, beanRef))
            }

            R.drawable.share_circle_friends_p->{//分享到朋友圈
                ShareHelper.shareCommunity(activity, beanRef.element!!, SHARE_MEDIA.WEIXIN_CIRCLE, CircleManageWeixinCircleShareCallback(this, beanRef))
            }

            R.drawable.share_copy_p->{//复制分享链接
                ShareHelper.copyCircleLink(activity, beanRef.element?.id.toString())
            }

            R.drawable.share_posters_p->{//生成海报
                ShareHelper.showPosterDialog(activity,beanRef.element!!, CircleManageCallback(this,beanRef))
            }

            R.drawable.share_hi_p->{
                val bean = beanRef.element
                if (null != bean) {
                    com.fensato.www.utils.ShareHelper.shareToHi(3, bean.id.toString(), bean.communityName, bean.communityDesc, bean.mainImgUrl)
                }
            }
        }
        dialog.dismiss()
    }
}
