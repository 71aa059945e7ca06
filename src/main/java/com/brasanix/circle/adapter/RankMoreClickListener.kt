/*
 * Opens CircleMainRankActivity when the more or moreCircleMain view of
 * CircleFrgRecommendedMainTitleAdapter is tapped. The branch is picked from clickedId after
 * super.onClick has run, and other ids do nothing.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleMainRankActivity
import com.brasanix.tools.listener.ControlledClickListener

class RankMoreClickListener(private val adapter: CircleFrgRecommendedMainTitleAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        when (clickedId) {
            R.id.more, R.id.moreCircleMain -> {
                (adapter.context as AppCompatActivity).newIntentBuilder(CircleMainRankActivity::class.java)
                        .start()
            }
        }
    }
}
