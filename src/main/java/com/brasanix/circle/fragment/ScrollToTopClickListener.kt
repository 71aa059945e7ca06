/*
 * Click listener that returns the case-share list to its top. It scrolls the view held in the
 * reference and the fragment's recycler view back to the start, then hides the back-to-top icon.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class ScrollToTopClickListener(
    private val fragment: CaseShareItemFragment,
    private val viewRef: Ref.ObjectRef<out View?>
) : ControlledClickListener() {
    override fun onClick(view: View) {
        super.onClick(view)
        // The referenced view may still be null; then only the list scrolls.
        viewRef.element?.scrollTo(0, 0)
        // scrollToPosition jumps to the first item without animating.
        fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        // The back-to-top icon is hidden because the list is now at its top.
        fragment.view!!.findViewById<ImageView>(R.id.icoSlidingTop).visibility = View.GONE
    }
}
