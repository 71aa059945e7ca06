/*
 * Opens SearchCircleActivity when the clicked view is R.id.search; clicks on any other view do
 * nothing.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.SearchCircleActivity
import com.brasanix.tools.listener.ControlledClickListener

class SearchClickListener(val fragment: CircleEntranceFragment): ControlledClickListener() {
    override fun onClick(view: View) {
        // clickedId from ControlledClickListener picks the target; it is read only after
        // super.onClick has run.
        super.onClick(view)
        when(clickedId){
            R.id.search->(fragment.context as AppCompatActivity).newIntentBuilder(SearchCircleActivity::class.java)
                    .start()
        }
    }

}
