/*
 * Turns taps inside CircleMembersAdapter rows into actions. A tap on the row passes the row
 * position to the adapter's listener. A tap on the avatar opens PersonalDetailsActivity for that
 * member.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.utils.newIntentBuilder

internal class CircleMembersClickListener(val adapter: CircleMembersAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId) {
            R.id.item -> {
                adapter.listener?.onPositionSelected(v?.tag as Int)
            }
            R.id.head -> {
                // The avatar stores its row position under R.id.tag_one, apart from the plain tag
                // on the row view, and that position indexes adapter.beans.
                val tag = v?.getTag(R.id.tag_one) as Int
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java).apply {
                    putIntentExtra("user_id", adapter.beans?.get(tag)?.userId!!)
                }.start()
            }
        }
    }

}
