/*
 * Routes taps in RecommendedCircleMainItemAdapter rows by clicked view id. The more button opens
 * the full circle list, and an avatar opens that user's profile. The follow button reports a
 * position change to the adapter's listener, or navigates to the phone login route when the user
 * is not logged in. Screen launches cast the adapter's context to AppCompatActivity.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.AllCircleMainActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class RecommendedCircleClickListener internal constructor(private val adapter: RecommendedCircleMainItemAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.catMore -> {
                //点击进入全部圈子页
                val activity = adapter.context as AppCompatActivity
                newIntentBuilder(activity, AllCircleMainActivity::class.java).start()
            }
            R.id.main_head -> {
                //点击头像进入个人主页
                val index = v?.getTag(R.id.tag_first) as Int
                val activity = adapter.context as AppCompatActivity
                val builder = newIntentBuilder(activity, PersonalDetailsActivity::class.java)
                builder.putIntentExtra("user_id", adapter.beans[index].userId)
                builder.start()

            }
            R.id.focus -> {
                //点击关注，未登录时跳转登录页
                if (AppPrefs.isLoggedIn()) {
                    val selectedPosition = v?.tag as Int
                    val listener = adapter.listener
                    if (listener != null) {
                        // Passes the adapter's current selected position first and the tapped
                        // position second.
                        listener.onItemPositionChanged(adapter.selectedPosition, selectedPosition)
                    }
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                }

            }
        }
    }
}
