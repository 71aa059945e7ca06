/*
 * Opens the topic home page by topic name when a topic element in the article preview reports
 * action type 1. Every other action type is ignored.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.melreza.editor.element.TopicClickListener
import com.melreza.editor.element.TopicNoteView

internal class TopicPickListener(val activity:ArticlePreviewActivity):TopicClickListener{
    override fun onItemAction(type: Int, view: TopicNoteView) {
        when(type){
            1->{
                //进入话题详情
                view.getTopic().run {
                    activity.newIntentBuilder(TopicHomeActivity::class.java)
                            .putIntentExtra(TopicHomeActivity.getTopicNameKey(),topicName)
                            .start()

                }
            }
        }
    }

}
