/*
 * Opens TopicSearchActivity on any click, after the ControlledClickListener base has handled it;
 * the clicked view does not matter.
 */
package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.tools.listener.ControlledClickListener

class SelectTopicSearchListener(private val activity: SelectTopicActivity) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val builder = newIntentBuilder(activity, TopicSearchActivity::class.java)
        builder.start()
    }
}
