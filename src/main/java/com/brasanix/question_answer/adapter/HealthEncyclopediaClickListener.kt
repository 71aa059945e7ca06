/*
 * Opens the comment list for a tapped HealthEncyclopediaAdapter row. The row is found from the
 * position stored in the view's tag, and its id is sent as post_id, together with skip_page_type
 * 22, to the /circle/comment/list route.
 */
package com.brasanix.question_answer.adapter

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener

class HealthEncyclopediaClickListener(adapter: HealthEncyclopediaAdapter) : ControlledClickListener() {
    val adapter = adapter

    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId == R.id.item) {
            val position = v?.tag as Int
            var datasbean = adapter.items?.get(position)
            // A null row, or a null items list, opens nothing.
            if (datasbean != null) {
                ARouter.getInstance()
                        .build("/circle/comment/list")
                        .withString("post_id", datasbean.id.toString()) // 文章id
                        .withInt("skip_page_type", 22)
                        .navigation(adapter.context)
            }
        }
    }
}
