/*
 * Routes clicks on the points screen. The rank row, the shop row and the right title text each
 * start another activity, and the back arrow finishes the screen. Clicks on other ids are ignored.
 */
package com.brasanix.personal.activity

import android.view.View

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.R
import com.brasanix.tools.listener.ControlledClickListener

class MyPointsClickListener(private val activity: MyPointsActivity) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // clickedId is read only after the base onClick has run.
        val id = clickedId
        when (id) {
            R.id.point_rank_layout -> {
                activity.newIntentBuilder(PointRankActivity::class.java).start()
            }
            R.id.point_shop_layout -> {
                activity.newIntentBuilder(ChangeShopActivity::class.java).start()
            }
            R.id.iv_back -> {
                activity.finish()
            }
            R.id.tv_right -> {
                activity.newIntentBuilder(MyPointDetailActivity::class.java).start()
            }
        }
    }
}
