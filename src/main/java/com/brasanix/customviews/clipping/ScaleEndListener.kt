/*
 * Debounces resets after panning. Each centre change outside a gesture replaces the cutter view's
 * shared pendingTask with a new IdleResetTask due in 100 ms, so only the last change triggers a
 * reset.
 */
package com.brasanix.customviews.clipping

import android.graphics.PointF
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import java.util.Timer

class ScaleEndListener internal constructor(internal val cutterView: CutterView) : SubsamplingScaleImageView.OnStateChangedListener {

    /**
     * Daemon timer, so it does not keep the process alive.
     */
    private val resetTimer = Timer(true)

    override fun onCenterChanged(center: PointF?, origin: Int) {
        // Restart the shared reset timer while the user is not interacting
        if (!cutterView.isScaling && !cutterView.isTouched) {
            cutterView.pendingTask?.cancel()
            cutterView.pendingTask = null
            val timer = resetTimer
            val task = IdleResetTask(this)
            timer.schedule(task, 100L)
            cutterView.pendingTask = task
        }
    }

    override fun onScaleChanged(scale: Float, origin: Int) {
    }
}
