/*
 * Handles taps in CircleNewMembersAdapter rows. The base ControlledClickListener onClick runs
 * first, then clickedId picks the action: a row tap passes its position to positionListener, and
 * an avatar tap starts PersonalDetailsActivity with a user_id extra.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.bean.CircleNewMemberBean
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.utils.newIntentBuilder

class CircleNewMembersClickListener(val adapter: CircleNewMembersAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId) {
            R.id.item -> {
                adapter.positionListener?.onItemClick(v?.tag as Int)
            }
            R.id.head -> {
                // The position is read from R.id.tag_one on the avatar view.
                val tag = v?.getTag(R.id.tag_one) as Int
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java).apply {
                    putIntentExtra("user_id", adapter.members?.get(tag)?.userId!!)
                }.start()
            }
        }
    }

}
