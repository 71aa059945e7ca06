/*
 * Opens the comment-list route through ARouter for the clicked question, passing its id as post_id
 * and skip_page_type 33.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.tools.listener.ControlledClickListener

class SearchQAItemClickListener(private val adapter: SearchQAItemAdapter): ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        val postcard = ARouter.getInstance().build("/circle/comment/list")
        // The clicked view must carry a QuestionBean as its tag; a null view or a tag of another
        // type makes this cast throw.
        val question = view?.tag as QuestionBean
        postcard.withString("post_id",question.id)
                .withInt("skip_page_type",33)
                .navigation(view.context)
    }

}
