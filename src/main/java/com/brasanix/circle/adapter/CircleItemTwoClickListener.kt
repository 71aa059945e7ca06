/*
 * Opens CircleDetailsActivity for whichever row of CircleListTwoAdapter was tapped. It reads the
 * row position from the view's plain tag.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

class CircleItemTwoClickListener(private val adapter: CircleListTwoAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val position = view?.tag as Int
        (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
                .apply {
                    // The bean id is sent as a string under the activity's own circleIdKey.
                    putIntentExtra(CircleDetailsActivity.circleIdKey
                            , adapter.beans[position].id.toString())
                }
                .start()
    }
}
