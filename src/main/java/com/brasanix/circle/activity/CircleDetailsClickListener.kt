/*
 * Routes clicks on the circle details screen to actions on CircleDetailsActivity. Most branches
 * first send a logged-out user to the "/login/phone" route and stop. They then drop the click if
 * the activity has no community info, and otherwise open a dialog, call the activity's presenter
 * or start another screen. Management and members screens are started for a result with request
 * code 1003, and the group list with 1200, so those are the codes that come back to the activity.
 * The rest only change the activity's own views or finish it.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.base.model_circle.CircleBaseFragment
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.circle.dialog.ReleaseMenuDialog
import com.brasanix.customviews.ExpandableTextView
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

/**
 * Keeps the activity for its whole lifetime; every branch reads its state from it and acts through
 * it.
 */
class CircleDetailsClickListener(private val activity: CircleDetailsActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        // The base handler runs first, and the branch is then picked from its clickedId rather
        // than from v's id.
        super.onClick(v)
        when (clickedId) {
            R.id.release//发布
            -> {
                // A logged-out user is sent to the phone login route and the click ends there; the
                // same gate repeats in most branches below.
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                // A null community info ends the click with no feedback, so the dialog is never
                // built without group data.
                if (activity.getCommunityInfo() == null) return
                ReleaseMenuDialog(activity, activity.getCommunityInfo()).show()
            }
            R.id.join//加入小组
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                if (activity.getCommunityInfo() == null) return
                // communityJoin codes "0", "2" and "3" apply at once with an empty message, and
                // "1" opens the apply dialog; any other value, null included, does nothing.
                when (activity.getCommunityInfo()?.communityJoin) {
                    "0", "2", "3" -> {
                        // Both ids go through toString(), so a null id would be sent as the text
                        // "null".
                        activity.getPresenter()?.applyToGroup(activity.getCommunityInfo()?.id.toString(), activity.getCommunityInfo()?.communityGroupImId.toString(), "")
                    }
                    "1" -> {//加入小组弹窗
                        activity.showApplyJoinDialog()
                    }
                }
            }
            R.id.circle_icon//小组管理
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                if (activity.getCommunityInfo() == null) return
                // The whole community info is passed as its toString() text under "circle_detail";
                // the share and avatar branches reuse this same extra and request code 1003.
                newIntentBuilder(activity, CircleManageActivity::class.java)
                        .putIntentExtra("circle_detail", activity.getCommunityInfo().toString())
                        .startForResult(1003)
            }
            R.id.wx_icon//快速入圈
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                if (activity.getCommunityInfo() == null) return
                // The circle id here comes from the intent that launched the activity, not from
                // the community info.
                newIntentBuilder(activity, GroupListActivity::class.java)
                        .putIntentExtra("circle_id", activity.intent.getStringExtra(CircleDetailsActivity.circleIdKey))
                        .putIntentExtra("circle_data", activity.getCommunityInfo()?.toString()!!)
                        .startForResult(1200)
            }
            R.id.human_root//成员
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                // This branch has no community-info check, so the members screen can be opened
                // before the group data has loaded.
                newIntentBuilder(activity, CircleMembersActivity::class.java)
                        .putIntentExtra(CircleMembersActivity.getCircleIdKey(), activity.getCommunityInfo()?.id.toString())
                        .startForResult(1003)
            }
            R.id.icoFloatingWx//小组微信群
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                newIntentBuilder(activity, WXGroupActivity::class.java)
                        .putIntentExtra(WXGroupActivity.circleIdKey, activity.getCommunityInfo()?.id.toString())
                        .start()
            }
            R.id.icoFloatingHi//hi聊天
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                if (activity.getCommunityInfo() == null) return
                // The loading dialog is shown before the presenter is asked for the apply status
                // of the group's IM id.
                activity.loadingDialog?.show()
                activity.getPresenter()?.checkGroupApplyStatus(activity.getCommunityInfo()?.communityGroupImId!!)
            }
            R.id.icoSlidingTop//置顶
            -> {
                // Fragments are indexed by the current tab, so the tab index must stay within the
                // fragment list; onBeforeInit is called on that tab's fragment.
                if (activity.getFragments() != null) {
                    var fragment: CircleBaseFragment<*, *, *>? = activity.getFragments()!![activity.getCurrentTab()]
                    fragment?.onBeforeInit()
                }
                // The top button is hidden even when there are no fragments.
                activity.findViewById<ImageView>(R.id.icoSlidingTop).visibility = View.GONE
            }
            R.id.backDefault, R.id.backStandby//返回
            -> {
                activity.finish()
            }
            R.id.shareDefault, R.id.shareStandby//分享
            -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                if (activity.getCommunityInfo() == null) return
                // The share button's tag carries a member type string: "0" opens the share menu,
                // "1" opens group management, and any other value does nothing.
                val memberType = v?.tag as String
                if (memberType == "0") {
                    // Each MenuConfig entry holds a label at index 0 and an icon resource at index
                    // 1, so the five labels and five icons below line up by position.
                    val item1 = MenuConfig.getShareItem(MenuConfig.hiShareId)
                    val item2 = MenuConfig.getShareItem(13)
                    val item3 = MenuConfig.getShareItem(14)
                    val item4 = MenuConfig.getShareItem(15)
                    val item5 = MenuConfig.getShareItem(16)
                    val sitems = arrayOf(item1?.get(0) as String,
                            item2?.get(0) as String,
                            item3?.get(0) as String,
                            item4?.get(0) as String,
                            item5?.get(0) as String)
                    // Spread into ArrayLists because menuDialog takes lists, not arrays.
                    val items = arrayListOf(*sitems)
                    val icons = arrayOf(item1?.get(1) as Int,
                            item2?.get(1) as Int,
                            item3?.get(1) as Int,
                            item4?.get(1) as Int,
                            item5?.get(1) as Int)

                    val iconsList = arrayListOf(*icons)
                    activity.menuDialog(items, iconsList, activity)
                } else if (memberType == "1") {
                    // The click is tracked before the community-info check, so it is recorded even
                    // when the screen then does not open.
                    Tracker.trackClick(v?.context!!.getString(R.string.GroupItemPage_group_setup))
                    //群管理版
                    if (activity.getCommunityInfo() == null) return
                    newIntentBuilder(activity, CircleManageActivity::class.java)
                            .putIntentExtra("circle_detail", activity.getCommunityInfo().toString())
                            .startForResult(1003)
                }
            }
            R.id.circle_src// 小组头像跳转小组设置
            -> {
                // The avatar opens group management with no login gate, unlike the release and
                // manage-icon branches.
                if (activity.getCommunityInfo() == null) return
                newIntentBuilder(activity, CircleManageActivity::class.java)
                        .putIntentExtra("circle_detail", activity.getCommunityInfo().toString())
                        .startForResult(1003)
            }
            R.id.searchDefault, R.id.searchStandby//进入搜索页
            -> {
                // Search is scoped to this circle by passing its id as text.
                if (activity.getCommunityInfo() == null) return
                newIntentBuilder(activity, CircleInsideSearchActivity::class.java)
                        .putIntentExtra("circle_id", activity.getCommunityInfo()?.id.toString())
                        .start()
            }
            R.id.openMore//展开更多
            -> {
                // Hides the "more" control and expands the description, so it can be expanded only
                // once.
                activity.findViewById<LinearLayout>(R.id.openMore).visibility = View.GONE
                activity.findViewById<ExpandableTextView>(R.id.circle_content).expand()
            }
        }
    }
}
