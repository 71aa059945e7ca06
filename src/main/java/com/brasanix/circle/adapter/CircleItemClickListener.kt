/*
 * Handles clicks on rows of CircleListAdapter. A click on the exit view goes to the adapter's
 * listener as a group click. A click on any other view opens CircleDetailsActivity for that row's
 * circle.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

class CircleItemClickListener(private val adapter: CircleListAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // The clicked view's tag must hold the adapter position as an Int, or this cast throws.
        val position = view?.tag as Int
        when (clickedId) {
            R.id.exit -> {
                adapter.listener?.onGroupClick(adapter, position)
            }
            else -> {
                (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
                        .apply {
                            putIntentExtra(CircleDetailsActivity.circleIdKey
                                    , adapter.items[position].id.toString())
                        }
                        .start()
            }
        }
    }
}
