/*
 * Forwards taps on a CommentChildAdapter's tv_replay view to its listener's onReplyClick, passing
 * the Int stored as the view's tag.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class ReplyClickListener(private val adapter:CommentChildAdapter):ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // The tag is cast before the id is checked, so every view using this listener must carry
        // an Int tag.
        val parentPosition = v?.tag as Int
        when(clickedId){
            R.id.tv_replay ->{
                adapter.listener?.onReplyClick(parentPosition)
            }
        }
    }
}
