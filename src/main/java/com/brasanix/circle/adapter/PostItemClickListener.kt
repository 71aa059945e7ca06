/*
 * Opens the detail screen for a post card after logging a Content click with the post id. The
 * destination is chosen from the post's mediaType.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.activity.CommentsListActivity

/**
 * mPosition is fixed when the listener is built at bind time and indexes getAdapterData when the
 * click arrives.
 */
class PostItemClickListener(private val adapter: ZmhSelectItemAdapter, private val mPosition: Int) :View.OnClickListener  {
    override fun onClick(v: View?) {
        val data = adapter.getAdapterData()[mPosition]
        Tracker.trackClick("Content", data.id)
        when (data.mediaType) {
            "answer" -> {
                // Answers go to the comment-list route with skip_page_type 33, and questions go to
                // the ask-detail route keyed by the same id.
                ARouter.getInstance().build("/circle/comment/list")
                    .withString("post_id", data.id.toString())
                    .withInt("skip_page_type", 33)
                    .navigation(adapter.getAdapterContext())
            }
            "question" -> {
                ARouter.getInstance().build("/qa/ask/detail")
                    .withString("ask_id", data.id.toString())
                    .navigation(adapter.getAdapterContext())
            }
            else -> {
                // Everything else opens CommentsListActivity. Only "article" gives page type 22,
                // while "image", "video" or a null mediaType all give 11.
                val type = if (data.mediaType != "article") 11 else 22
                adapter.getAdapterContext().newIntentBuilder(CommentsListActivity::class.java)
                    ?.putIntentExtra("post_id", data.id.toString())
                    ?.putIntentExtra("is_comments", false)
                    ?.putIntentExtra("is_skip_circle", true)
                    ?.putIntentExtra("skip_page_type", type)
                    ?.start()
            }
        }
    }
}
