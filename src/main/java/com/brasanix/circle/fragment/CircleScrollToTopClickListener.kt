/*
 * Returns the circle screen to the top on click. The optional scrollView moves to (0,0), the
 * recyclerView jumps to position 0, and the back-to-top icon is hidden.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

internal class CircleScrollToTopClickListener(private val fragment: CircleFragment, private val scrollView: View?) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        scrollView?.scrollTo(0,0)
        // fragment.view!! throws if the fragment has no view at click time.
        val recyclerView = fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.scrollToPosition(0)
        val icoSlidingTop = fragment.view!!.findViewById<ImageView>(R.id.icoSlidingTop)
        icoSlidingTop.visibility = View.GONE
    }

}
