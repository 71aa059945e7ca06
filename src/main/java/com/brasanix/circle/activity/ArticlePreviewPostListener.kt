/*
 * Handles actions from a post input view: action 1 opens CommentsListActivity for the view's post,
 * with is_comments false and skip_page_type 22 rather than the article listener's 11; any other
 * action code does nothing.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.element.OnPostActionListener
import com.melreza.editor.element.PostInputView

class ArticlePreviewPostListener(private val activity:ArticlePreviewActivity):OnPostActionListener{
    override fun onAction(action: Int, postInputView: PostInputView?) {
        when(action){
            1 -> postInputView!!.run {
                val post1 = post
                newIntentBuilder(activity,CommentsListActivity::class.java).putIntentExtra("post_id",post1.id)
                        .putIntentExtra("is_comments",false)
                        .putIntentExtra("skip_page_type",22)
                        .start()
            }
        }
    }
}
