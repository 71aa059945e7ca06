/*
 * Handles taps on a picture's clear button. When clickedId is R.id.clear, it removes the picture
 * at the index stored in the view's tag and redraws the whole list.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CommentPicClearClickListener(private val adapter: CommentPicAdapter): ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId){
            R.id.clear -> {
                val type = v?.tag as Int
                adapter.beans.removeAt(type)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
