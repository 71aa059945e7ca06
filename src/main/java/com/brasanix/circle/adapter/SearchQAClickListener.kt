/*
 * Opens a question's detail page: it reads the adapter position from the clicked view's tag and
 * navigates through ARouter to the ask detail route with that item's id as ask_id.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.tools.listener.ControlledClickListener

class SearchQAClickListener(private val adapter: SearchQAAdapter):ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        // The tag must hold an Int position; a null view or a tag of another type makes this cast
        // throw.
        val position = view?.tag as Int
        ARouter.getInstance().build("/qa/ask/detail").withString("ask_id",adapter.getItem(position).id).navigation(adapter.context)
    }
}
