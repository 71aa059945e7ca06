/*
 * Finishes a drag once the item's animation ends. It detaches itself from the dragged view and
 * re-enables dragging on the shared adapter. It then moves the dragged bean in the adapter's list
 * from fromPosition to toPosition. All drag state is read from the DragHelperCallback it was built
 * with.
 */
package com.brasanix.circle.adapter

import android.animation.Animator
import com.brasanix.circle.bean.TopicReleaseBean

class DragAnimatorListener(private val dragCallback: DragHelperCallback) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // Clearing the listener keeps this end handler from running again on later animations of
        // the same view.
        dragCallback.viewHolder?.itemView?.animate()?.setListener(null)
        dragCallback.adapter.setDragEnabled(true)
        // When toPosition is -1, the list is left as it is.
        if (dragCallback.toPosition == -1)
            return
        if (dragCallback.fromPosition != dragCallback.toPosition) {
            // The cast throws if the bean is not a TopicReleaseBean. The bean is removed before it
            // is inserted, so moving from 1 to 3 turns [A,B,C,D] into [A,C,D,B].
            val bean = dragCallback.adapter.beans[dragCallback.fromPosition] as TopicReleaseBean
            dragCallback.adapter.beans.removeAt(dragCallback.fromPosition)
            dragCallback.adapter.beans.add(dragCallback.toPosition, bean)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {

    }
}
