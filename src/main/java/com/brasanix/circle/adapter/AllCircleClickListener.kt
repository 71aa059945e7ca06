/*
 * Routes clicks inside an all-circle list item. A tap on the head view opens the personal-details
 * screen for the user at the tagged index, and a tap on the focus view passes its tagged index to
 * the adapter's item listener.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

class AllCircleClickListener(private val adapter: AllCircleMainAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        if (clickedId == R.id.head) {
            // The head view must carry an Int index under the tag_four key, while the focus view
            // below keeps its index in the default tag.
            val index = view?.getTag(R.id.tag_four) as Int
            (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                ?.putIntentExtra("user_id", adapter.beans[index].userId)?.start()
        } else if (clickedId == R.id.focus) {
            val index = view?.tag as Int
            adapter.onItemClickListener?.onItemClick(index)
        }
    }
}
