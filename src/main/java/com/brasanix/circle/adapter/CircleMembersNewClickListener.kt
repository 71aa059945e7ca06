/*
 * Handles taps in CircleMembersNewAdapter rows. A row tap goes to positionListener, and an avatar
 * tap opens PersonalDetailsActivity with the member's user id taken from adapter.members.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.utils.newIntentBuilder

internal class CircleMembersNewClickListener: ControlledClickListener() {

    /**
     * This must be assigned before the first click, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CircleMembersNewAdapter
    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId) {
            R.id.item -> {
                adapter.positionListener?.onItemClick(v?.tag as Int)
            }
            R.id.head -> {
                val tag = v?.getTag(R.id.tag_one) as Int
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java).apply {
                    putIntentExtra("user_id", adapter.members?.get(tag)?.userId!!)
                }.start()
            }
        }
    }

}
