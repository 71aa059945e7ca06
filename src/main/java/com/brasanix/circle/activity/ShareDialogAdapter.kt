/*
 * Handles taps in the circle detail share dialog and chooses the action by the icon resource at
 * the tapped position, not by the position itself. Each tap first records share and menu click
 * events. It then shares to WeChat or Moments, hands off to Hi sharing, copies the circle link,
 * shows a poster dialog or opens circle management. Finally it dismisses the dialog.
 */
package com.brasanix.circle.activity

import android.content.Context
import com.fensato.www.utils.ShareHelper as ShareUtils
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.callback.ShareHelper
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.customviews.dialog.base.TBaseAdapter
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.jvm.internal.Ref

/**
 * 描述：圈子分享
 */
class ShareDialogAdapter<T>(val activity: CircleDetailsActivity, val icons: ArrayList<Int>, val context: Context) : TBaseAdapter.OnAdapterItemClickListener<Any> {

    override fun onItemClick(holder: BindViewHolder, position: Int, item: Any?, tDialog: TDialog) {
        // The circle is held in a Ref so that the callbacks created below read the same object.
        val ref = Ref.ObjectRef<CommunityInfoBean.ResultBean?>()
        ref.element = activity.getCommunityInfo()
        ShareHelper.trackShareClick(icons[position])
        ShareHelper.trackMenuClick(icons[position])
        when (icons[position]) {
            R.drawable.share_wx_p -> {
                //微信
                ShareHelper.shareCommunity(activity, ref.element!!, SHARE_MEDIA.WEIXIN, CircleDetailsWeixinShareCallback(this, ref))
            }
            R.drawable.share_hi_p -> {
                //hi 分享
                ref.element?.run {
                    // Hi sharing passes 3 with the circle's id, name, description and main image,
                    // and it is skipped when no circle is loaded.
                    ShareUtils.shareToHi(3, id.toString(), communityName, communityDesc, mainImgUrl)
                }
            }
            R.drawable.share_circle_friends_p -> {
                //朋友圈
                ShareHelper.shareCommunity(activity, ref.element!!, SHARE_MEDIA.WEIXIN_CIRCLE, CircleDetailsWeixinCircleShareCallback(this, ref))
            }
            R.drawable.share_copy_p -> {
                //分享连接
                ShareHelper.copyCircleLink(activity, ref.element?.id.toString())
            }
            R.drawable.share_posters_p -> {
                //分享海报
                ShareHelper.showPosterDialog(activity, ref.element!!, CircleShareCallback(this, ref))
            }
            R.drawable.share_setting -> {
                //管理
                val builder = newIntentBuilder(activity, CircleManageActivity::class.java)
                builder.putIntentExtra("circle_detail", ref.element.toString())
                // The circle is passed in its string form, and the management result returns under
                // request code 1003.
                builder.startForResult(1003)

            }
        }
        tDialog.dismiss()
    }

}
