/*
 * Handles clicks in the circle fragment's menu by view id: one id asks the presenter to load
 * counts, and another opens MyAndFoundActivity.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.MyAndFoundActivity
import com.brasanix.tools.listener.ControlledClickListener

class CircleMenuClickListener(private val circleFragment: CircleFragment) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // The id comes from the base class's clickedId and is read only after super.onClick has
        // run; ids other than these two do nothing.
        val id = clickedId
        when (id) {
            R.id.createCircle -> {
                circleFragment.presenter?.loadCounts()
            }
            R.id.item -> {
                // This throws if the fragment has no context or its host is not an
                // AppCompatActivity.
                newIntentBuilder(circleFragment.context as AppCompatActivity, MyAndFoundActivity::class.java)
                        .start()
            }
        }
    }
}
