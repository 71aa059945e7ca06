/*
 * Scrolls a recommended list page back to its top. On click it resets the shared mask view's
 * scroll, jumps recyclerView to position 0, posts a ScrollEvent on the default EventBus and hides
 * the icoSlidingTop button.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.circle.bean.ScrollEvent
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ScrollTopClickListener(val fragment: PostRecommendedItemFragment,
                             val maskView: Ref.ObjectRef<View>): ControlledClickListener() {
    override fun onClick(view: View) {
        // The base ControlledClickListener handling runs before any scrolling.
        super.onClick(view)
        // maskView is a Ref, so its element is read at click time; a null element is skipped.
        maskView.element?.scrollTo(0, 0)
        fragment.view!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        EventBus.getDefault().post(ScrollEvent())
        (fragment.view!!.findViewById<ImageView>(R.id.icoSlidingTop)).visibility = View.GONE
    }

}
