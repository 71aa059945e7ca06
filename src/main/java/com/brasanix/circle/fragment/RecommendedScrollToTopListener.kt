/*
 * Returns the screen to the top on click: it scrolls the given view to 0,0, jumps the recycler
 * view to its first item and hides the slide-to-top icon.
 */
package com.brasanix.circle.fragment

import android.view.View
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class RecommendedScrollToTopListener(private val fragment: RecommendedFragment, private val viewRef: View?) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // viewRef may be null, in which case only the list is scrolled.
        viewRef?.scrollTo(0, 0)
        fragment.view!!.findViewById<DownRecyclerView>(R.id.recyclerView).scrollToPosition(0)
        val slidingTop: ImageView = fragment.view!!.findViewById(R.id.icoSlidingTop)
        slidingTop.visibility = View.GONE
    }
}
