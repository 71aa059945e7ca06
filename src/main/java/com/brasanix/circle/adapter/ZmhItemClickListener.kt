/*
 * Opens the detail screen for a tapped material note, choosing the route by its media type.
 * Questions and answers go through ARouter paths and return early. Every other type falls through
 * to the comment list screen, which is started with an intent builder.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.CommentsListActivity
import kotlin.jvm.internal.Ref

class ZmhItemClickListener(
        private val adapter: ZmhMaterialItemAdapter,
        private val positionRef: Ref.IntRef)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        // The position comes from a Ref filled when the row was bound, so it is the adapter
        // position at that bind.
        val note = adapter.data[positionRef.element]
        when (note.mediaType) {
            "question" -> {
                ARouter.getInstance()
                        .build("/qa/ask/detail")
                        .withString("ask_id", note.id.toString())
                        .navigation(adapter.adapterContext)
                return
            }
            "answer" -> {
                ARouter.getInstance()
                        .build("/circle/comment/list")
                        .withString("post_id", note.id.toString())
                        .withInt("skip_page_type", 33)
                        .navigation(adapter.adapterContext)
                return
            }
        }
        val skipType = if (note.mediaType == "article") 22 else 11
        adapter.adapterContext.newIntentBuilder(CommentsListActivity::class.java).apply {
            putIntentExtra("post_id", note.id.toString())
            putIntentExtra("is_comments", false)
            putIntentExtra("is_skip_circle", true)
            putIntentExtra("skip_page_type", skipType)
        }.start()
    }
}
