/*
 * Opens the circle details screen for the label circle whose index is stored in the clicked view's
 * tag, passing that circle's id as a string.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

class LabelCircleClickListener(private val adapter: LabelCircleAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        if (clickedId != -1) {
            // The tag must hold an Int, the adapter's context must be an AppCompatActivity, and
            // the circle at that index needs a non-null id, or the cast or !! throws.
            val index = view?.tag as Int
            (adapter.context as AppCompatActivity)
                .newIntentBuilder(CircleDetailsActivity::class.java)
                ?.putIntentExtra(CircleDetailsActivity.circleIdKey,
                    adapter.data?.get(index)?.id!!.toString()
                )?.start()
        }
    }
}
