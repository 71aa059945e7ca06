/*
 * Dismisses the given release menu dialog when an animation it listens to ends, and ignores the
 * start and repeat events.
 */
package com.brasanix.circle.dialog

import android.view.animation.Animation

internal class DismissAnimationListener(private val dialog: ReleaseMenuDialog) : Animation.AnimationListener {
    public override fun onAnimationStart(animation: Animation) {}
    public override fun onAnimationEnd(animation: Animation) {
        dialog.dismiss()
    }

    public override fun onAnimationRepeat(animation: Animation) {}
}
