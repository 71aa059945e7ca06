/*
 * Handles taps inside one goods-review row. It reads the row index from the tapped view's tag_one
 * and branches on the inherited clickedId. A head tap goes to the adapter's listener3.onItemClick.
 * A praise tap marks the item liked, adds one to its count, updates the icon and count views the
 * row attached as tags, then reports through listener3.onItemLongClick. Any other tap opens
 * CommentsListActivity for the post.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.utils.IntentBuilder
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener

class GoodsReviewItemClickListener(val back: GoodsReviewItemAdapterBack) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // tag_one must hold an Int; a null view or a missing tag makes this cast throw.
        val position = v?.getTag((R.id.tag_one)) as Int
        when (clickedId) {
            R.id.head -> {
                if (back!!.listener3 != null) {
                    back!!.listener3!!.onItemClick(back, position)
                }
            }
            R.id.praise -> {
                val item = back!!.items?.get(position) as RecommendedBean.ResultBean
                // Items already liked ("1") are skipped, so repeated taps never add more than one
                // to the count.
                if (item.isLike != "1") {
                    addSelectedId(item!!.id)
                    //刷新界面状态
                    item.isLike = "1"
                    // A null count is treated as 0, so the first like gives "1"; a non-numeric
                    // string makes toInt throw.
                    item.likeCount = ((item.likeCount?.toInt() ?: 0) + 1).toString()
                    val likeCount = item!!.likeCount?.toInt() ?: 0
                    //第三个tag作为点赞数控件
                    val num = v!!.getTag((R.id.tag_three)) as TextView
                    // Counts above 9999 are shown in truncated units of ten thousand: 12345
                    // becomes "1w+", while 9999 stays "9999".
                    num.text = if (likeCount > 9999) (likeCount / 10000).toString() + "w+" else likeCount.toString()
                    //第二个tag作为点赞图片
                    val iamge = v!!.getTag((R.id.tag_two)) as ImageView
                    iamge.setImageResource(R.drawable.praise_s)

                    if (back!!.listener3 != null) {
                        back!!.listener3!!.onItemLongClick(back, position)
                    }
                }
            }
            else -> {
                val itemBean = back!!.items?.get(position) as RecommendedBean.ResultBean
                val isArticle = itemBean!!.mediaType == "article"
                // back.context must be an AppCompatActivity, or this cast throws.
                val intent: IntentBuilder = (back!!.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
                intent.putIntentExtra("post_id", itemBean!!.id.toString())//帖子id
                intent.putIntentExtra("is_comments", false)
                intent.putIntentExtra("is_skip_circle", back!!.isExpanded)
                // 22 is sent when mediaType equals "article", and 11 for every other type.
                intent.putIntentExtra("skip_page_type", if (isArticle) 22 else 11)
                intent.start()
            }


        }
    }
}
