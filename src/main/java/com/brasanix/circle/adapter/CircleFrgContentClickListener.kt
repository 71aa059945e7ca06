/*
 * Routes taps inside one CircleFrgContentAdapter feed item by the inherited clickedId, reading the
 * item's position from the view's tag_one tag. While the adapter's showCount is false, every tap
 * only shows a toast. Most branches hand the tap to the adapter's listener. The like branch first
 * updates the bean and the row's count text and icon itself. Login-guarded branches send anonymous
 * users to the phone-login route instead. Circle and item taps open CircleDetailsActivity or
 * CommentsListActivity, which needs adapter.context to be an AppCompatActivity.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.other.addSelectedId
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil

/**
 * Describe: 社区动态item点击监听
 */
class CircleFrgContentClickListener internal constructor(private val adapter: CircleFrgContentAdapter) : ControlledClickListener() {
    override fun onClick(view: View?) {
        // This runs before the branches below, which all compare the inherited clickedId.
        super.onClick(view)
        // The check comes before the tag is read, so a blocked tap touches no data.
        if(!adapter.showCount){
            ToastUtil.showOnMainThread("请先加入圈子")
            return
        }
        // Each clickable child must carry its adapter position as an Int under tag_one.
        val position = view?.getTag(R.id.tag_one) as Int
        if(clickedId==R.id.head){
            //头像点击
            adapter.listener?.onTopicClick(adapter,position)
        }else if(clickedId==R.id.circleTag){
            //圈子标签点击
            adapter.listener?.onItemClick(adapter,position)
        }else if(clickedId==R.id.praise){
            //点赞图标点击
            if (AppPrefs.isLoggedIn()) {
                // Only an item not yet liked is changed, so a repeat tap on a liked item does
                // nothing.
                if ("1" != adapter.beans?.get(position)?.isLike) {
                    val cid = if (adapter.beans != null)
                        adapter.beans!![position]
                    else
                        null
                    if (null != cid)
                        addSelectedId(cid.id)
                    adapter.beans?.get(position)?.isLike = "1"
                    // A missing count is taken as 0 before adding one, so null becomes "1" and
                    // "41" becomes "42".
                    adapter.beans?.get(position)?.likeCount = ((cid?.likeCount?.toInt() ?: 0) + 1).toString()

                    val like_count = adapter.beans?.get(position)?.likeCount?.toInt() ?: 0

                    val nameText = view.getTag(R.id.tag_three) as TextView

                    // Counts above 9999 are shown in units of 10000 using integer division: 12345
                    // shows as "1w+", while 9999 shows as "9999".
                    if (like_count > 9999) {
                        nameText.text = "${like_count.div(10000)}w+"
                    } else {
                        nameText.text = "${like_count}"
                    }
                    (view.getTag(R.id.tag_two) as ImageView).setImageResource(R.drawable.praise_s)

                    // The listener is told only after the bean, the count text from tag_three and
                    // the icon from tag_two already show the new like.
                    adapter.listener?.onAvatarClick(adapter,position)
                }
            } else {
                ARouter.getInstance().build("/login/phone").navigation(adapter.context)
            }
        }else if(clickedId==R.id.message){
            //评论点击
            adapter.listener?.onCommentClick(adapter,position)
        }else if(clickedId==R.id.share){
            //分享点击
            if (AppPrefs.isLoggedIn()) {
                adapter.listener?.onMenuClick(adapter,position)
            } else {
                ARouter.getInstance().build("/login/phone").navigation(adapter.context)
            }
        }else if(clickedId==R.id.itemMenu){
            //功能菜单点击
            if (AppPrefs.isLoggedIn()) {
                adapter.listener?.onShareClick(adapter,position)
            } else {
                ARouter.getInstance().build("/login/phone").navigation(adapter.context)
            }
        }else if(clickedId==R.id.fromLayout){
            //来自哪里布局
            adapter.listener?.onPraiseClick(adapter,position)
        }else if(clickedId==R.id.circleItem){
            //圈子动态跳转
            val bean = if (adapter.beans != null)
                adapter.beans!![position]
            else
                null
            // Without a communityId nothing opens.
            if(null!=bean&&null!=bean.communityId){
                val builder = (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java)
                builder.putIntentExtra(CircleDetailsActivity.circleIdKey, bean.communityId.toString())
                builder.start()
            }
        }else{
            // Any clicked id not matched above opens the comment list for the item.
            val bean = if (adapter.beans != null)
                adapter.beans!![position]
            else
                null
            if (bean != null) {
                //跳转评论列表页，文章与动态的页面类型不同
                val skipPageType: Int
                if (bean.mediaType == "article") {//文章
                    skipPageType = 22
                } else {//动态
                    skipPageType = 11
                }

                val builder = (adapter.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java)
                builder.putIntentExtra("post_id", bean.id.toString())
                builder.putIntentExtra("is_comments", false)
                // is_skip_circle passes the adapter's showLine flag through unchanged.
                builder.putIntentExtra("is_skip_circle", adapter.showLine)
                builder.putIntentExtra("skip_page_type", skipPageType)
                builder.start()
            }
        }
    }
}
