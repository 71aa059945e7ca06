/*
 * On each zoom-matrix change, copies the image's draw rectangle into the fragment's bounds, then
 * relays out its tags.
 */
package com.brasanix.circle.fragment

import me.panpf.sketch.zoom.ImageZoomer

internal class PostTagListener(private val listener: TagImageListener) : ImageZoomer.OnMatrixChangeListener {

    override fun onMatrixChanged(view: ImageZoomer) {
        val bounds = PostTagFragment.bounds(listener.fragment)
        view.getDrawRect(bounds)
        PostTagFragment.relayoutTags(listener.fragment)
    }
}
