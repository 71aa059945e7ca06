/*
 * Click handler behind the scroll-to-top button of GoodsReviewItemFragment. It scrolls the view
 * held in elementRef to offset 0,0, jumps the recyclerView to its first item, and hides the
 * ivSlidingTop button it was triggered from.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class ScrollToTopListener(
    val fragment: GoodsReviewItemFragment,
    val elementRef: Ref.ObjectRef<View>
) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        // If no view is referenced, this step is skipped and only the list is scrolled.
        elementRef.element?.apply {
            scrollTo(0, 0)
        }
        // view!! needs the fragment's view to exist at click time, otherwise both lookups throw.
        fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        fragment.view!!.findViewById<ImageView>(R.id.ivSlidingTop).visibility = View.GONE
    }
}
