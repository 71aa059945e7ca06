/*
 * Handles clicks on a goods-review list item according to the clicked view's id, reading the item
 * position from the view's tag_one tag. The avatar forwards to the adapter's item-child listener.
 * The praise button marks the bean as liked and raises its count in place, refreshes the tagged
 * views, then notifies the item listener. Any other view opens the comments list for that post.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class GoodsReviewClickListener(private val adapter: GoodsReviewItemAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        val position = v?.getTag(R.id.tag_one) as Int

        when (clickedId) {
            R.id.head-> {
                adapter.itemListener?.onItemChildClick(adapter, position)
            }
            R.id.praise-> {
                // Users who are not logged in are sent to the phone login route instead of liking.
                if (AppPrefs.isLoggedIn()) {
                    // Only an item that is not already liked is updated, so repeated taps never
                    // add more than one like. A null like count is treated as 0.
                    if ((adapter.items?.get(position) as RecommendedBean.ResultBean).isLike != "1") {
                        addSelectedId((adapter.items?.get(position) as RecommendedBean.ResultBean).id)
                        (adapter.items?.get(position) as RecommendedBean.ResultBean).isLike = "1"
                        (adapter.items?.get(position) as RecommendedBean.ResultBean).likeCount = (((adapter.items?.get(position) as RecommendedBean.ResultBean).likeCount?.toInt() ?: 0) + 1).toString()
                        val praiseCount = (adapter.items?.get(position) as RecommendedBean.ResultBean).likeCount?.toInt() ?: 0
                        // The count text and heart image are read from the clicked view's
                        // tag_three and tag_two tags rather than looked up by id.
                        val praiseNumber = v.getTag(R.id.tag_three) as TextView
                        // Counts above 9999 are shown in tens of thousands with a "w+" suffix, so
                        // 23456 shows as "2w+".
                        praiseNumber.text = if (praiseCount > 9999) (praiseCount / 10000).toString() + "w+" else praiseCount.toString()
                        val praiseImg = v.getTag(R.id.tag_two) as ImageView
                        praiseImg.setImageResource(R.drawable.praise_heart_s)
                        adapter.itemListener?.onItemClick(adapter, position)        //点赞
                    }
                } else {
                    ARouter.getInstance().build("/login/phone").navigation(adapter.context3)
                }
            }
            else -> {
                val bean = adapter.items?.get(position) as RecommendedBean.ResultBean
                // Article items open with page type 22 and every other media type with 11.
                val skipPageType = if (bean.mediaType == "article") 22 else 11
                val intentBuilder = newIntentBuilder(adapter.context3 as AppCompatActivity, CommentsListActivity::class.java)
                intentBuilder.putIntentExtra("post_id", bean.id.toString())
                intentBuilder.putIntentExtra("is_comments", false)
                intentBuilder.putIntentExtra("is_skip_circle", adapter.isEnabled())
                intentBuilder.putIntentExtra("skip_page_type", skipPageType)
                intentBuilder.start()
            }
        }
    }
}
