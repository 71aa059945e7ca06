/*
 * Returns the tapped tag to the calling screen. The view's Int tag indexes adapter.beans, and the
 * bean's string form goes back as select_lable_type with RESULT_OK. The adapter's context, which
 * must be an Activity, then finishes.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class SelectTopicTagClickListener(
        private val adapter: SelectTopicTagActivity.SelectTopicTagAdapter
) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        val bean = adapter.beans[view?.tag as Int]
        val intent = Intent()
        intent.putExtra("select_lable_type", "${bean}")
        val result = Activity.RESULT_OK
        (adapter.context as Activity).apply {
            setResult(result, intent)
            finish()
        }
    }
}
