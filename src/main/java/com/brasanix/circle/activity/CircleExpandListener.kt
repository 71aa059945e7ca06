/*
 * Shows the openMore row while the circle description is expanded and hides it when the
 * description collapses.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.LinearLayout
import com.brasanix.circle.R
import com.brasanix.customviews.ExpandableTextView

internal class CircleExpandListener(private val activity: CircleDetailsActivity) : ExpandableTextView.OnExpandListener {
    override fun onExpandChanged(expanded: Boolean) {
        // When the description view itself is gone, the row is left as it is, whatever the expand
        // state.
        if (activity.findViewById<ExpandableTextView>(R.id.circle_content).visibility == View.GONE) {
            return
        }
        activity.findViewById<LinearLayout>(R.id.openMore).visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
