/*
 * Dispatches clicks on the profile page by clickedId, which is read after super.onClick has run. A
 * click can close the page, toggle following through the presenter, open the avatar in a Diooto
 * viewer or open the member H5 page through ARouter. It can also show a one-item menu that adds
 * the user to the blacklist or removes them.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.configuration.MenuDialogHelper
import com.brasanix.customviews.CircleImageView
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.url.UrlConstants
import kotlin.jvm.internal.Ref
import net.lanrolia.diooto.Diooto
import net.lanrolia.diooto.config.DiootoConfig

/**
 * 描述：个人主页-点击事件处理
 */
class PersonalDetailsClickListener(private val activity: PersonalDetailsActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.back -> activity.finish()
            R.id.titleFocus -> {
                //关注、取消关注
                val titleFocus = activity.findViewById(R.id.titleFocus) as TextView
                // Disabling the button stops repeated taps from sending more requests, and nothing
                // in this listener makes it clickable again.
                titleFocus.isClickable = false
                val isAttention = activity.userInfo?.result?.isAttention
                val newState = if (isAttention == "1") "" else ""
                // The target user's id comes from the user_id extra of the activity's launch
                // intent.
                activity.presenterOf()?.setStarState(activity.intent.getStringExtra("user_id"), newState)
            }
            R.id.head -> {
                //查看头像
                val ref = Ref.ObjectRef<String?>()
                ref.element = (activity.findViewById(R.id.head) as CircleImageView)
                        .getTag(R.id.tag_first) as String? ?: return
                val imgUrl = ref.element as String
                Diooto(v?.context)
                        .indicatorVisibility(0)
                        .urls(imgUrl)
                        .type(DiootoConfig.PHOTO)
                        .immersive(true)
                        .views(v!!)
                        .loadPhotoBeforeShowBigImage(DiootoThumbnailLoader(ref))
                        .start()
            }
            R.id.ivVip -> {
                //打开会员H5页面
                val url = UrlConstants.expLineUrl + UrlConstants.commonQueryParams() + UrlConstants.userQueryParams(activity.intent.getStringExtra("user_id"))
                ARouter.getInstance().build("/h5/model")
                        .withString("title", "")
                        .withString("url", url)
                        .navigation(activity)
            }
            R.id.ivMore -> {
                //黑名单更多操作
                MenuConfig.getMenuItem(MenuConfig.joinBlacklistId)
                val items = if (!activity.isBlackListed)
                    MenuConfig.getMenuItem(MenuConfig.joinBlacklistId)
                else
                    MenuConfig.getMenuItem(MenuConfig.cancelBlacklistId)
                // Index 0 of the menu item is the label and index 1 is the icon resource, and each
                // is wrapped in a single-item list for the dialog.
                val menuItems = arrayListOf(items[0] as String)
                val menuIcons = arrayListOf(items[1] as Int)
                MenuDialogHelper.showMenuDialog(
                        activity,
                        0,
                        0,
                        menuItems,
                        menuIcons,
                        activity,
                        activity.scrollListener)
            }
        }
    }

}
