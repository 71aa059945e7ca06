/*
 * Opens PersonalDetailsActivity for the user behind a tapped head view in CircleMainRankAdapter,
 * passing that bean's userId as user_id.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

class HeadClickListener(private val adapter: CircleMainRankAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        when (clickedId) {
            R.id.head -> {
                // The position is read from the tag_first key rather than the plain tag, and it
                // must be an Int.
                val p = view?.getTag(R.id.tag_first) as Int
                val bean = adapter.beans[p]
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                        .apply { putIntentExtra("user_id", bean.userId) }
                        .start()

            }
        }
    }
}
