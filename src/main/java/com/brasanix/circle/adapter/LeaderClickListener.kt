/*
 * Dispatches clicks from a RecommendedCircleLeaderAdapter by view id. catMore opens
 * AllCircleMainActivity, and main_head opens PersonalDetailsActivity for the user at the position
 * stored under tag_first. focus either passes the adapter's selectedIndex and the tapped position
 * to its listener or, when no user is logged in, navigates to the /login/phone route. Every
 * navigation starts from the adapter's context cast to AppCompatActivity.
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
import com.brasanix.tools.prefs.SpUtils

class LeaderClickListener(private val adapter: RecommendedCircleLeaderAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)

        when (clickedId) {
            R.id.catMore -> {
                (adapter.context as AppCompatActivity).newIntentBuilder(AllCircleMainActivity::class.java)
                        .start()
            }
            R.id.main_head -> {
                // The tag_first value must be an Int that indexes adapter.beans; the user id is
                // read from that bean.
                val position = v?.getTag(R.id.tag_first) as Int
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                        .putIntentExtra("user_id", adapter.beans[position].userId)
                        .start()
            }
            R.id.focus -> {
                // When logged out, the focus view's tag is never read and the route opens instead.
                if (SpUtils.isLoggedIn()){
                    val position = v?.tag as Int
                    // Passes the selected index first, then the tapped position. For example, with
                    // row 0 selected, a tap on row 2 gives (0, 2).
                    adapter.listener?.onItemPositionChanged(adapter.selectedIndex, position)
                }else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context)
                }

            }
            else -> {
            }
        }
    }

}
