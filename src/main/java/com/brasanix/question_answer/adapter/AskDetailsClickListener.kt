/*
 * Handles taps in AskDetailsAdapter rows, where the like state sits on the row itself rather than
 * on a nested answer. It has no login check before liking. It forwards most taps to
 * adapter.listener: message to onItemClick, share to onMenuClick, menu to onAnswerClick, and
 * answer_content plus any unmatched id to onHeadClick.
 */
package com.brasanix.question_answer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.question_answer.R
import com.brasanix.tools.listener.ControlledClickListener
import com.zallalin.share.record.ShareRecorder

class AskDetailsClickListener(adapter: AskDetailsAdapter) : ControlledClickListener() {
    val adapter = adapter
    override fun onClick(v: View?) {
        super.onClick(v)
        if (clickedId == R.id.praise) {
            var position: Int
            // A row already liked returns at once. Otherwise its isLike and likeCount are set in
            // place, with a null count read as 0, so "7" becomes "8".
            if (adapter.items?.get(v?.tag as Int)?.isLike == "1") {
                return
            } else {
                position = v?.tag as Int
                adapter.items?.get(position)?.let {
                    listOf(it).firstOrNull()?.let {
                        ShareRecorder.recordItem(it.id)
                        it.isLike = "1"
                        it.likeCount = ((it.likeCount?.toInt() ?: 0) + 1).toString()
                    }
                }
                val praiseText = v?.getTag(R.id.tag_three) as TextView
                var like = adapter.items?.get(position)?.likeCount?.toInt() ?: 0
                // The label is taken from tag_three on the like icon. 123456 likes show as "12w+",
                // since 123456 / 10000 is 12.
                praiseText.text = if (like > 9999) "${like / 10000}w+" else "$like"
                (v as ImageView).setImageResource(R.drawable.praise_s)
                // onAskClick is the callback that hears about a like, and it runs after the row
                // and icon have changed.
                adapter?.listener?.onAskClick(adapter, position)
            }

        } else if(clickedId == R.id.message){
            val position = v?.tag as Int
            adapter?.listener?.onItemClick(adapter, position)
        }else if(clickedId == R.id.share){
            val position = v?.tag as Int
            adapter?.listener?.onMenuClick(adapter, position)
        }else if(clickedId == R.id.menu){
            val position = v?.tag as Int
            adapter?.listener?.onAnswerClick(adapter, position)
        }else if(clickedId == R.id.answer_content){
            val position = v?.tag as Int
            adapter?.listener?.onHeadClick(adapter, position)
        }else if(clickedId == R.id.head){
            // The avatar's position comes from tag_one, and it always opens the profile of the
            // row's own appUserid.
            var position = v?.getTag(R.id.tag_one) as Int
            // 是提问人的头像，跳转用户主页
            ARouter.getInstance()
                    .build("/circle/personal/detail")
                    .withString("user_id", adapter.items?.get(position)?.appUserid)
                    .navigation(adapter?.context)
        }else{
            // Any other id that reaches this listener falls through to onHeadClick, with the
            // position taken from tag.
            val position = v?.tag as Int
            adapter?.listener?.onHeadClick(adapter, position)
        }
    }
}
