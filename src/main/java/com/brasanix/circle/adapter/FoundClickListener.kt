/*
 * Reacts to the more and moreText views of CircleFrgRecommendedTitleAdapter by opening
 * MyAndFoundActivity with select_page set to select_found. Users who are not logged in are sent to
 * the phone login route instead.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.MyAndFoundActivity
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class FoundClickListener(private val adapter: CircleFrgRecommendedTitleAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // Clicks on any other view id fall through this when and do nothing.
        when (clickedId) {
            R.id.more, R.id.moreText -> {
                if (!AppPrefs.isLoggedIn()) {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                    // Returning here keeps MyAndFoundActivity from being started as well as the
                    // login screen.
                    return
                }
                val builder = (adapter.context as AppCompatActivity).newIntentBuilder(MyAndFoundActivity::class.java)
                builder.putIntentExtra("select_page", "select_found")
                builder.start()
            }
        }
    }
}
