/*
 * Handles avatar taps on user results in CircleMainSearchAdapter. It records a click event with
 * the Sensors Analytics Tracker and then opens PersonalDetailsActivity for that user. Taps on any
 * other view id do nothing.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.bean.SearchUserListBean
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.utils.newIntentBuilder

internal class MainSearchClickListener(val adapter: CircleMainSearchAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId) {
            R.id.head -> {
                // This adapter stores the row position under R.id.tag_first rather than tag_one.
                var position = v?.getTag(R.id.tag_first) as Int
                // The event label comes from a string resource, and the event is tracked before
                // navigation starts.
                Tracker.trackClick(adapter.context?.getString(R.string.GlobalSearchPage_view_group_master))
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java).apply {
                    putIntentExtra("user_id", (adapter.beans?.get(position) as SearchUserListBean.ResultBean).userId.toString())
                }.start()
            }
        }
    }

}
