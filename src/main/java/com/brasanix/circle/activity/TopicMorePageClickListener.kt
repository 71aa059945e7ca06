/*
 * Handles clicks on the more-topics screen. Back finishes the activity, and edit or search both
 * open TopicSearchActivity with the current isSelected() value under TopicSquareActivity's
 * selectedKey.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class TopicMorePageClickListener(private val activity: TopicMoreActivity) :ControlledClickListener(){
    override fun onClick(v: View?) {
        super.onClick(v)
        // Dispatches on the view's own id; a null view or any other id matches no branch and does
        // nothing.
        when(v?.id){
            R.id.back -> activity.finish()
            R.id.edit,R.id.search -> activity.run {
                newIntentBuilder(this,TopicSearchActivity::class.java).putBundleExtra(TopicSquareActivity.selectedKey, isSelected())
                        .start()
            }
        }
    }

}
