/*
 * Binds each like notification (ResultBean) to a row through BaseQuickAdapter's convert callback,
 * which reads views that the inner ViewHolder found once when it was built. A row shows the sender
 * avatar, an optional level badge, a like message, the liked content, an unread dot and the send
 * time. Avatar taps are registered as child clicks, so they reach the adapter's item-child click
 * listener rather than the row click.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrl
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.ThumbsData.ResultBean

class ThumbsItemAdapter(list:List<ResultBean>):BaseQuickAdapter<ResultBean, ThumbsItemAdapter.ViewHolder>(R.layout.item_center_thumb_layout,list){
    override fun convert(helper: ViewHolder?, item: ResultBean?) {
        helper?.getHeadView()?.let { it.loadUrlWithPlaceholder(item?.senderHeadImgUrl,R.drawable.icon_default_head)}
        // The badge is loaded only when ownerLevelImg is non-null.
        item?.ownerLevelImg?.let { levelImg ->
            helper?.getLevelView()?.let {view->
                view.loadUrl(helper?.getLevelView()?.context!!, levelImg)
            }
        }
        // A themeType of "SNF" chooses article or post wording by mediaType; any other themeType
        // is worded as a liked comment.
        if (item?.themeType == "SNF"){
            if (item?.mediaType == "article"){
                helper?.getContentView()?.text = "${item?.senderName}  赞了你的文章"
            }else{
                helper?.getContentView()?.text = "${item?.senderName}  赞了你的帖子"
            }
        }else{
            helper?.getContentView()?.text = "${item?.senderName} 赞了你的评论"
        }
        helper?.getNameView()?.setText(item?.content)
        // Only the exact string "0" shows the unread dot; any other value, or a null item, hides
        // it.
        helper?.getPointView()?.visibility = if (item?.isRead == "0") View.VISIBLE else View.GONE
        helper?.getTimeView()?.text = item?.sendTime
        helper?.addOnClickListener(R.id.iv_head)
    }

    inner class ViewHolder:BaseViewHolder{
        constructor(view:View):super(view){
            bindViews(view)
        }

        private var headView: CircleImageView?=null
        private var levelView:ImageView?=null
        private var nameView: TextView?=null
        private var contentView: TextView?=null
        private var timeView: TextView?=null
        private var pointView: View?=null

        fun getHeadView()  = headView
        fun getLevelView() = levelView
        fun getNameView()  = nameView
        fun getTimeView()  = timeView
        fun getContentView() = contentView
        fun getPointView() = pointView

        private fun bindViews(view: View){
            headView = getView(R.id.iv_head)
            levelView = getView(R.id.ivLevel)
            // contentView holds tv_user, which convert fills with the like message; nameView holds
            // tv_comment, which gets item.content.
            contentView = getView(R.id.tv_user)
            nameView = getView(R.id.tv_comment)
            pointView = getView(R.id.view_point)
            timeView = getView(R.id.tv_time)
        }
    }
}
