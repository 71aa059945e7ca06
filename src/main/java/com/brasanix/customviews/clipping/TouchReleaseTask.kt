/*
 * Timer task scheduled when the finger is lifted. It resets the cutter view unless a new touch or
 * scale has started.
 */
package com.brasanix.customviews.clipping

import java.util.TimerTask

class TouchReleaseTask internal constructor(private val owner: TouchStateListener) : TimerTask() {
    override fun run() {
        if (!owner.cutterView.isScaling && !owner.cutterView.isTouched) {
            owner.cutterView.isWaiting = true
            owner.cutterView.reset()
        }
    }
}
