/*
 * Handles clicks through ControlledClickListener. When the clicked view is img, it reads the Int
 * position stored on that view under tag_one.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class ImageTagClickListener : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        when (clickedId) {
            R.id.img -> {
                val position = view?.getTag(R.id.tag_one) as Int
            }
        }
    }
}
