/*
 * Routes clicks on the topic home screen by clicked id. Release, settings and share each send a
 * logged-out user to the phone login route and stop there. Release opens the post screen with the
 * topic string under request 1006. Settings opens the topic editor in update mode under the
 * activity's request code. Share opens a menu dialog with four share entries, and every back
 * control finishes the activity.
 */
package com.brasanix.circle.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.configuration.MenuConfig
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class TopicHomeClickListener(private val activity: TopicHomeActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.release -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                // topic?.toString() passes a null extra when no topic is loaded; the post screen
                // is still opened.
                activity
                        .newIntentBuilder(PostReleaseActivity::class.java)
                        .putIntentExtra("topic_detail", activity.topic?.toString())
                        .putIntentExtra("skip_type", "topic_detail_tag")
                        .startForResult(1006)
            }
            R.id.backDefault, R.id.backStandby,
            R.id.back -> activity.finish()
            R.id.settingDefault, R.id.settingStandby -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                // This branch needs activity.topic to be set, because of the !! on the next line.
                activity
                        .newIntentBuilder(CreateAndUpdateTopicActivity::class.java)
                        .putIntentExtra("topic_data", activity.topic!!.toString())
                        .putIntentExtra("type", "update")
                        .startForResult(TopicHomeActivity.requestCode)
            }
            R.id.shareDefault, R.id.shareStandby -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(activity.baseContext)
                    return
                }
                // Share does nothing until a topic is loaded.
                activity.topic ?: return
                // Each share item is treated as a pair: a String title at index 0 and an Int icon
                // at index 1. The casts below throw if getShareItem returns any other shape.
                val hi = MenuConfig.getShareItem(MenuConfig.hiShareId)
                val shareQzone = MenuConfig.getShareItem(13)
                val shareQq = MenuConfig.getShareItem(14)
                val shareWx = MenuConfig.getShareItem(15)
                // Titles and icons are built in the same order, starting with hi, so entry i in
                // one list matches entry i in the other.
                val shareTitles = arrayOf(hi[0] as String, shareQzone[0] as String, shareQq[0] as String, shareWx[0] as String)
                val listTitles = ArrayList(shareTitles.asList())
                val shareIcons = arrayOf(hi[1] as Int, shareQzone[1] as Int, shareQq[1] as Int, shareWx[1] as Int)
                val listIcons = ArrayList(shareIcons.asList())
                activity.menuDialog(0, 0,
                        listTitles,
                        listIcons,
                        activity,
                        activity.pageChangeListener)
            }
        }
    }
}
