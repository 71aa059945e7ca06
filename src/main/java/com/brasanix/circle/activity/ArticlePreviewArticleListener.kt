/*
 * Handles actions from an article input view: action 1 opens CommentsListActivity for the view's
 * post, with the post id, is_comments false and skip_page_type 11; any other action code does
 * nothing.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.element.ArticleInputView
import com.melreza.editor.element.OnArticleActionListener

class ArticlePreviewArticleListener(private val activity:ArticlePreviewActivity):OnArticleActionListener{
    override fun onAction(action: Int, articleInputView: ArticleInputView?) {
        when(action){
            // Action 1 needs a non-null view, because the !! throws on null.
            1 ->articleInputView!!.run {
                val p = post
                newIntentBuilder(activity,CommentsListActivity::class.java).putIntentExtra("post_id",p.id)
                        .putIntentExtra("is_comments",false)
                        .putIntentExtra("skip_page_type",11)
                        .start()
            }
        }
    }
}
