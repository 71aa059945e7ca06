/*
 * Completes a drag-and-drop move in PostQuestionsAdapter when the drop animation ends. It detaches
 * itself from the dragged view, re-enables dragging, and moves the dragged bean from
 * selectedPosition to targetPosition in the adapter's list.
 */
package com.brasanix.question_answer.adapter

import com.brasanix.question_answer.adapter.PostQuestionsAdapter.ItemTouchHelperCallback
import android.animation.Animator

class MoveItemAnimatorListener(val callback: ItemTouchHelperCallback) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        callback.selectedHolder?.itemView?.animate()?.setListener(null)
        callback.adapter.dragEnabled = true
        // 拖动位置取消
        if(callback.targetPosition == -1) return
        // Example: with selected 0 and target 2 on [A,B,C], removing A gives [B,C], then inserting
        // at 2 gives [B,C,A].
        if(callback.selectedPosition != callback.targetPosition) {
            val item = callback.adapter.beans!![callback.selectedPosition]
            callback.adapter.beans!!.removeAt(callback.selectedPosition)
            callback.adapter.beans!!.add(callback.targetPosition, item)
        }
    }

    override fun onAnimationCancel(animator: Animator?) {
    }

    override fun onAnimationStart(animator: Animator?) {
    }
}
