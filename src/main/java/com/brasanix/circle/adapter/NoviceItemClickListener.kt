/*
 * Handles a tap on a tutorial item: it records a click event with the item id, then chooses a
 * screen from the item's mediaType. Articles and any unmatched types open CommentsListActivity
 * with an intent, while questions and answers go through ARouter paths.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.activity.CommentsListActivity
import kotlin.jvm.internal.Ref

/**
 * function: 新手教程itemClick
 */
internal class NoviceItemClickListener(
        private val adapter: NoviceItemAdapter,
        private val positionRef: Ref.IntRef
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The position is read from the shared IntRef at click time, so it is the value the ref
        // holds when the tap happens.
        val bean = adapter.adapterData[positionRef.element]
        // The tracking call runs before any navigation, for every media type.
        Tracker.trackClick("Essay", bean.id.toString())
        when (bean.mediaType)
        {
            "article"  //文章
            -> {
                // Inside the "article" branch, the condition always holds, so skipPageType is
                // always 22.
                val skipPageType = if (bean.mediaType == "article") 22 else 11
                val intentBuilder = newIntentBuilder(adapter.adapterContext, CommentsListActivity::class.java)
                intentBuilder.putIntentExtra("post_id", bean.id.toString())
                // These extras open the post screen without jumping to its comments and with
                // is_skip_circle set to true.
                intentBuilder.putIntentExtra("is_comments", false)
                intentBuilder.putIntentExtra("is_skip_circle", true)
                intentBuilder.putIntentExtra("skip_page_type", skipPageType)
                intentBuilder.start()
            }
            "question"  //提问为问题回答
            -> ARouter.getInstance()
                    .build("/qa/ask/detail")
                    .withString("ask_id", bean.id.toString())
                    .navigation(adapter.adapterContext)
            "answer"  //问题回答为帖子回答
            -> ARouter.getInstance()
                    .build("/circle/comment/list")
                    .withString("post_id", bean.id.toString())
                    .withInt("skip_page_type", 33)
                    .navigation(adapter.adapterContext)
            else
            -> {
                // No "article" item reaches this branch, so skipPageType is always 11.
                val skipPageType = if (bean.mediaType == "article") 22 else 11
                val intentBuilder = newIntentBuilder(adapter.adapterContext, CommentsListActivity::class.java)
                intentBuilder.putIntentExtra("post_id", bean.id.toString())
                intentBuilder.putIntentExtra("is_comments", false)
                intentBuilder.putIntentExtra("is_skip_circle", true)
                intentBuilder.putIntentExtra("skip_page_type", skipPageType)
                intentBuilder.start()
            }
        }
    }

}
