/*
 * Routes clicks on the circle management menu to the matching screen, reading the circle id, the
 * owner flag and the manager data from the CircleManageActivity it holds. Editing the circle,
 * replacing the owner and changing the permission or join settings are started for a result with
 * request codes 1003, 1002, 1201 and 1200, so the activity's result handling must use the same
 * codes. Replacing the owner and managing administrators are refused with a toast unless isOwner
 * is true. The share item builds a menu dialog from five share entries.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

class CircleManageMenuClickListener(private val activity: CircleManageActivity) : ControlledClickListener(){

    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId){
            R.id.editor_p -> activity.run {
                // Passes the activity's own circle_detail extra on unchanged, together with
                // skip_type "update"; the outcome comes back under request code 1003.
                newIntentBuilder(this,CreateCircleActivity::class.java).putIntentExtra("skip_type","update")
                        .putIntentExtra("circle_detail",intent.getStringExtra("circle_detail"))
                        .startForResult(1003)
            }
            R.id.menu_announcement_manage_p -> activity.run {
                newIntentBuilder(this,AnnouncementManageActivity::class.java).putIntentExtra(AnnouncementManageActivity.CIRCLE_ID, circleId)
                        .start()
            }
            R.id.menu_members_manage_p -> activity.run {
                newIntentBuilder(this,CircleMembersActivity::class.java).putIntentExtra(CircleMembersActivity.getCircleIdKey(),circleId)
                        .putIntentExtra(CircleMembersActivity.getTypeKey(),1)
                        .putIntentExtra(CircleMembersActivity.getNumberKey(),managerResult?.haveNewMember!!)
                        .start()
            }
            R.id.menu_replace_main_p -> activity.run {
                // The toast says that only the circle owner can do this, and the return leaves
                // onClick itself because run is inline.
                if(!isOwner){
                    ToastUtil.showOnMainThread("只有圈主可以操作哦")
                    return
                }
                // Opens member search in main-select mode with the circle id, and passes the
                // current appUserId as the old owner; the result returns under 1002.
                newIntentBuilder(this,SearchCircleMembersActivity::class.java).putIntentExtra(SearchCircleMembersActivity.getModelTypeKey(), SearchCircleMembersActivity.mainSelectKey)
                        .putIntentExtra(SearchCircleMembersActivity.getCircleIdKey(),circleId)
                        .putIntentExtra(SearchCircleMembersActivity.oldAppUserIdKey,appUserId)
                        .startForResult(1002)
            }
            R.id.menu_administrator_p -> activity.run{
                if(!isOwner){
                    ToastUtil.showOnMainThread("只有圈主可以操作哦")
                    return
                }
                newIntentBuilder(this,CircleAdministratorActivity::class.java).putIntentExtra(CircleAdministratorActivity.CIRCLE_ID_KEY,circleId)
                        .start()
            }
            R.id.menu_hide_post_p -> activity.run{
                newIntentBuilder(this,HiddenTopicActivity::class.java).putIntentExtra(HiddenTopicActivity.getCircleId(),circleId)
                        .start()
            }
            // This item opens no screen: it asks the presenter to reload the managers, and does
            // nothing when presenterOf returns null.
            R.id.menu_live -> activity.presenterOf()?.loadManagers()
            R.id.dlPermission -> activity.run {
                newIntentBuilder(this,CirclePermissionSettingActivity::class.java)
                        .putIntentExtra("value",managerResult?.contentAuthor!!)
                        .startForResult(1201)
            }
            R.id.dlGoCircleSetting -> activity.run {
                newIntentBuilder(this,CircleSettingActivity::class.java)
                        .putIntentExtra("value",managerResult?.communityJoin!!)
                        .putIntentExtra("number",managerResult?.joinCommunityType ?: "")
                        .startForResult(1200)
            }
            R.id.dlApply -> activity.run {
                newIntentBuilder(this,CircleApplyManagerActivity::class.java).putIntentExtra(CircleApplyManagerActivity.CIRCLE_ID_KEY,circleId)
                        .start()
            }
            R.id.ivShare -> activity.run {
                // each share item holds its title at index 0 and its icon at index 1
                val shareItem = MenuConfig.getShareItem(MenuConfig.hiShareId)
                // Five entries are read, hiShareId and then ids 13 to 16. Titles and icons are
                // built in that same order, so position i in both lists describes one entry, and a
                // slot holding another type makes its cast throw.
                val shareItem1 = MenuConfig.getShareItem(13)
                val shareItem2 = MenuConfig.getShareItem(14)
                val shareItem3 = MenuConfig.getShareItem(15)
                val shareItem4 = MenuConfig.getShareItem(16)
                val titles = arrayListOf<String>(shareItem[0] as String, shareItem1[0] as String, shareItem2[0] as String
                        , shareItem3[0] as String, shareItem4[0] as String)
                val icons = arrayListOf<Int>(shareItem[1] as Int, shareItem1[1] as Int, shareItem2[1] as Int
                        , shareItem3[1] as Int, shareItem4[1] as Int)
                showMenuDialog(titles,icons,this)
            }
        }
    }
}
