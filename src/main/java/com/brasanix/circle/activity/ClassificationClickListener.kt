/*
 * Handles taps on the classification screen: the back button closes the activity, and the search
 * button opens SearchCircleActivity through newIntentBuilder; any other id is ignored.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class ClassificationClickListener(private val activity: ClassificationActivity): ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.back -> {
                activity.finish()
            }
            R.id.search -> {
                newIntentBuilder(activity, SearchCircleActivity::class.java).start()
            }
        }
    }
}
