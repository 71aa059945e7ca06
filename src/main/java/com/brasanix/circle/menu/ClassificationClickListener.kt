/*
 * Handles taps on classification menu items by dismissing the menu, if any, and passing the tapped
 * bean to the adapter's listener.
 */
package com.brasanix.circle.menu

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class ClassificationClickListener(
    internal val adapter: RecommendedClassificationMenu.MyAdapter,
    internal val menu: RecommendedClassificationMenu?
) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        menu?.dismiss()
        // The tag holds the adapter position set in onBindViewHolder, and this cast throws if the
        // tag is missing.
        val position = view?.tag as Int
        adapter.listener.onItemClick(adapter.beans[position])
    }
}
