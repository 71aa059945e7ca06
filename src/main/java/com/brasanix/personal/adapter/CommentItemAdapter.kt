/*
 * Shows comment and reply notices in a BaseQuickAdapter list, one item_center_comment_layout row
 * per CommentListData.ResultBean. CommentViewHolder finds its child views once, when it is
 * created, and convert fills those cached views each time a row is bound: avatar, badge, a sender
 * line, content, unread dot and time. Taps on the avatar are registered as child clicks, so they
 * reach the adapter's child click listener rather than the row's item click.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadResource
import com.fensato.www.utils.loadUrl
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.customviews.CircleImageView
import com.brasanix.personal.R
import com.brasanix.personal.entry.CommentListData

class CommentItemAdapter(list: List<CommentListData.ResultBean>?) : BaseQuickAdapter<CommentListData.ResultBean, CommentItemAdapter.CommentViewHolder>(
        R.layout.item_center_comment_layout, list) {

    /**
     * Runs for every bind, including recycled rows, so each view that can differ between beans is
     * set again here.
     */
    override fun convert(holder: CommentViewHolder?, bean: CommentListData.ResultBean?) {
        // A missing URL or a null bean still goes through the placeholder loader, so the default
        // head image is used.
        holder?.headView?.loadUrlWithPlaceholder(bean?.senderHeadImgUrl, R.drawable.icon_default_head)
        bean?.apply {
            // Official accounts show the official tag instead of the owner's level badge
            if ("1" == officialType) {
                holder?.levelView?.loadResource(holder.levelView?.context!!, R.drawable.official_tag)
            } else {
                // If the account is not official and has no level image URL, nothing is loaded
                // into levelView.
                ownerLevelImg?.let {
                    holder?.levelView?.loadUrl(holder.levelView?.context!!, it)
                }
            }
        }
        // Only msgType "comment" gives the "commented on you" line; any other value, and a null
        // bean, gives the "replied to you" line.
        if ("comment" == bean?.msgType) {
            holder?.userNameView?.text = "${bean?.senderName} 评论了你"
        } else {
            holder?.userNameView?.text = "${bean?.senderName} 回复了你"
        }
        holder?.contentView?.text = bean?.content
        // The unread dot appears only when isRead is exactly 0, so a value of 1, any other number
        // or a null bean hides it.
        holder?.pointView?.visibility = if (bean != null && bean.isRead == 0) View.VISIBLE else View.GONE
        holder?.timeView?.text = bean?.sendTime
        holder?.addOnClickListener(R.id.iv_head)
    }

    /**
     * Being inner, the holder keeps a reference to the adapter; the views are fixed after init
     * because the setters are private.
     */
    inner class CommentViewHolder(view: View) : BaseViewHolder(view) {
        var headView: CircleImageView? = null
            private set
        var levelView: ImageView? = null
            private set
        var userNameView: TextView? = null
            private set
        var contentView: TextView? = null
            private set
        var pointView: View? = null
            private set
        var timeView: TextView? = null
            private set

        init {
            bindViews(view)
        }

        private fun bindViews(itemView: View) {
            headView = getView<CircleImageView>(R.id.iv_head)
            levelView = getView<ImageView>(R.id.ivLevel)
            userNameView = getView<TextView>(R.id.tv_user)
            contentView = getView<TextView>(R.id.tv_comment)
            pointView = getView<View>(R.id.view_point)
            timeView = getView<TextView>(R.id.tv_time)

            addOnClickListener(R.id.iv_head)
        }

    }
}
