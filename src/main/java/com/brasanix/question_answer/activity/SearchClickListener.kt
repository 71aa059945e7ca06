/*
 * Opens SearchHealthEncyclopediaActivity with the category ids to search, passed as an int array
 * extra named list.
 */
package com.brasanix.question_answer.activity

import android.view.View
import com.fensato.www.utils.IntentBuilder
import com.fensato.www.utils.newIntentBuilder

class SearchClickListener(activity: HealthEncyclopediaActivity) : View.OnClickListener {
    val activity: HealthEncyclopediaActivity = activity
    override fun onClick(v: View?) {
        var list: ArrayList<Int> = ArrayList<Int>()

        // the "all" tab searches every category except its own placeholder id 0
        if (activity.selectedIndex.equals(0)) {
            list.addAll(activity.sortIds)
            // remove(0) drops the element 0, not index 0. Example: sortIds 0, 5, 9 send 5, 9 from
            // the first tab and 9 from the third.
            list.remove(0)
        } else {
            list.add(activity.sortIds[activity.selectedIndex])
        }
        val builder: IntentBuilder = newIntentBuilder(activity, SearchHealthEncyclopediaActivity::class.java)
        builder.putIntentExtra("list", list.toIntArray())
        builder.start()
    }
}
