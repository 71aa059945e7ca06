/*
 * Writes 0 into the shared IntRef on each onDown from DownRecyclerView, so whoever holds the same
 * IntRef sees the reset.
 */
package com.brasanix.circle.fragment

import com.brasanix.customviews.DownRecyclerView
import kotlin.jvm.internal.Ref

internal class ResetPositionListener(private val position: Ref.IntRef) : DownRecyclerView.OnDownListener {
    override fun onDown() {
        position.element = 0
    }

}
