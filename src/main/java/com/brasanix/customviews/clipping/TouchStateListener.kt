/*
 * Tracks touch state on the cutter view. On release or cancel, it replaces the shared pendingTask
 * with a TouchReleaseTask due in 100 ms, and other actions only update nothing.
 */
package com.brasanix.customviews.clipping

import android.view.MotionEvent
import android.view.View

import java.util.Timer

internal class TouchStateListener internal constructor(internal val cutterView: CutterView) : View.OnTouchListener {

    private val timer = Timer()

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> cutterView.isTouched = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                cutterView.isTouched = false
                cutterView.isWaiting = false
                // Schedule a reset shortly after the finger is lifted
                cutterView.pendingTask?.cancel()
                cutterView.pendingTask = null
                val task = TouchReleaseTask(this)
                timer.schedule(task, 100L)
                cutterView.pendingTask = task
            }
        }
        // Returning false leaves the event unconsumed, so the view's own gesture handling still
        // runs.
        return false
    }
}
