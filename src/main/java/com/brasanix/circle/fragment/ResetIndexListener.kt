package com.brasanix.circle.fragment

import com.brasanix.customviews.DownRecyclerView
import kotlin.jvm.internal.Ref

/**
 * Resets the shared index to 0 when the list reports a down event.
 */
class ResetIndexListener(val indexRef:Ref.IntRef) : DownRecyclerView.OnDownListener {
    override fun onDown() {
        // Other holders of this IntRef see the reset value immediately, because they share the
        // same holder.
        indexRef.element = 0
    }
}
