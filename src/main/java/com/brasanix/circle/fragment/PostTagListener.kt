package com.brasanix.circle.fragment

import me.panpf.sketch.zoom.e_2
import me.panpf.sketch.zoom.e_2.b_2

internal class PostTagListener(private val listener: TagImageListener) : b_2 {

    override fun a(view: e_2) {
        val bounds = PostTagFragment.bounds(listener.fragment)
        // The view gets the fragment's current bounds before the tags are laid out again.
        view.a(bounds)
        PostTagFragment.relayoutTags(listener.fragment)
    }
}
