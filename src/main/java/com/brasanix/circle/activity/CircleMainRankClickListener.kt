/*
 * Routes clicks on the ranking screen. Back closes it, and the today and history controls (tab or
 * title) switch to tab 1 or 2. Any of the three head views opens that user's detail page.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CircleMainRankClickListener(private val activity: CircleMainRankActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.back -> activity.finish()
            R.id.today, R.id.titleToday -> {
                activity.switchTab(1)
            }
            R.id.history, R.id.titleHistory -> {
                activity.switchTab(2)
            }
            R.id.two_head, R.id.one_head, R.id.three_head -> {
                // The user id comes from the clicked view's tag stored under R.id.tag_eight and is
                // passed on as the user_id extra.
                val userId = v?.getTag(R.id.tag_eight) as String
                newIntentBuilder(activity, PersonalDetailsActivity::class.java).apply {
                    putIntentExtra("user_id", userId)
                }.start()
            }
        }
    }
}
