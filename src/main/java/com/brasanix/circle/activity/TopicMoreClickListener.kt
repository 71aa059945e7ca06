/*
 * Opens TopicMoreActivity from the topic square after the base ControlledClickListener's onClick
 * runs, passing the square's isSelected() value as a bundle extra under selectedKey.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class TopicMoreClickListener(private val activity: com.brasanix.circle.activity.TopicSquareActivity) : ControlledClickListener(){
    override fun onClick(view: View?) {
        super.onClick(view)
        val builder =
            com.fensato.www.utils.newIntentBuilder(activity, com.brasanix.circle.activity.TopicMoreActivity::class.java)
        builder.putBundleExtra(com.brasanix.circle.activity.TopicSquareActivity.selectedKey,activity.isSelected())
        builder.start()
    }

}
