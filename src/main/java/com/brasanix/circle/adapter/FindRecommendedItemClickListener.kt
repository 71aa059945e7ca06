/*
 * Handles taps in a recommended circle list: a tap whose clicked id is exit goes to the adapter's
 * second item listener, and any other tap opens the details screen for the circle at the tagged
 * position.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.tools.listener.ControlledClickListener

class FindRecommendedItemClickListener() : ControlledClickListener() {

    /**
     * Must be assigned before the first click, since onClick reads it without a check.
     */
    lateinit var adapter: FindRecommendedListAdapter

    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.tag as Int
        if (clickedId == R.id.exit){
            adapter.listener2?.onItemClick(adapter, position)
        } else {
            val activity = v.context as AppCompatActivity
            val builder = newIntentBuilder(activity, CircleDetailsActivity::class.java)
            // The circle id travels as a string extra under the details screen's key.
            builder.putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.beans!![position].id.toString())
            builder.start()
        }
    }
}
