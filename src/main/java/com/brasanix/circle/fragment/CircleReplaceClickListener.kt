/*
 * Handles the replace button: it asks the presenter for a new batch, stores the clicked view on
 * the fragment and makes that view unclickable.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CircleReplaceClickListener(private val circleFragment: CircleFragment) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val id = clickedId
        when (id) {
            R.id.replace -> {
                // 换一换
                circleFragment.presenter?.loadTestData()
                circleFragment.promptView = view
                // The view is kept in promptView so the fragment can reach it later, and nothing
                // here makes it clickable again.
                view?.isClickable = false
            }
        }
    }
}
