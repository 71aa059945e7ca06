package com.brasanix.question_answer.adapter

import android.animation.Animator

class MoveItemAnimatorListener(val callback: ItemTouchHelperCallback) : Animator.AnimatorListener{
    override fun onAnimationRepeat(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        // The listener is cleared so later animations on this view don't run the move again.
        callback.viewHolder?.itemView?.animate()?.setListener(null)
        callback.adapter.isDragEnabled = true
        // 拖动位置取消
        if(callback.toPosition == -1) return
        // Remove, then insert at toPosition. With [a,b,c] and a move from 0 to 2, this gives
        // [b,c,a].
        if(callback.fromPosition != callback.toPosition) {
            val item = callback.adapter.beans!![callback.fromPosition]
            callback.adapter.beans!!.removeAt(callback.fromPosition)
            callback.adapter.beans!!.add(callback.toPosition, item)
        }
    }

    override fun onAnimationCancel(animator: Animator?) {
    }

    override fun onAnimationStart(animator: Animator?) {
    }
}
