/*
 * Lists users who can be invited to answer, from InviteListBean.ResultBean items, showing avatar,
 * nickname, fans and note totals, and an invite button whose text and background follow the
 * isInvite flag. Unlike the two adapters above, its click listener comes from outside through
 * setClickListener and is attached in setupViewHolder only to the invite button and the avatar.
 * preBindViewHolder stores the row position on both views, the avatar under the R.id.tag_one key.
 * Avatar size is computed once in onAdapterReady.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.InviteListBean
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class InvitedAnswerAdapter : QABaseAdapter<InvitedAnswerAdapter.ViewHolder>() {

    var items: ArrayList<InviteListBean.ResultBean>? = null
    private var avatarSize = 0

    /**
     * Null means no click handling. setupViewHolder reads this field only when it runs, so holders
     * set up before setClickListener is called keep no listener, and a later change does not reach
     * them.
     */
    private var clickListener: ControlledClickListener? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun preBindViewHolder(holder: ViewHolder, position: Int) {
        holder.inviteButton.tag = position
        holder.avatar.setTag(R.id.tag_one, position)
    }

    fun setClickListener(listener: ControlledClickListener?) {
        clickListener = listener
    }

    override fun onAdapterReady() {
        // The avatar is requested as a square thumbnail of this size, derived from 40 dp.
        avatarSize = DensityUtils.dip2px(context, 40f)
    }

    override fun createViewHolder(position: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_invited_answer, parent, false)
        return ViewHolder(view)
    }

    override fun setupViewHolder(holder: ViewHolder) {
        clickListener?.apply {
            holder.inviteButton.setOnClickListener(this)
            holder.avatar.setOnClickListener(this)
        }
    }

    override fun bindData(holder: ViewHolder, position: Int) {

        val item = items?.get(position)

        if (item != null) {

            Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(item.headImgUrl, avatarSize, avatarSize))
                .into(holder.avatar)

            holder.name.text = item.nickName

            holder.fansCount.text = item.totalFans.toString()
            holder.dynamicCount.text = item.totalNote.toString()

            // Only the exact string "1" shows the invited text with cornors_e5e5e5_solid22; any
            // other value, including empty or null, shows the invite text with
            // cornors_main_stroke22. Every branch sets both text and background because holders
            // are recycled.
            if (!TextUtils.isEmpty(item.isInvite)) {

                if (item.isInvite == "1") {

                    holder.inviteButton.text = "已邀请"
                    holder.inviteButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22)
                } else {

                    holder.inviteButton.text = "邀请"
                    holder.inviteButton.setBackgroundResource(R.drawable.cornors_main_stroke22)
                }
            } else {

                holder.inviteButton.text = "邀请"
                holder.inviteButton.setBackgroundResource(R.drawable.cornors_main_stroke22)
            }
        }

        // Only the last row hides its divider: with 3 items, position 2 gets GONE.
        holder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val avatar: ImageView = itemView.findViewById(R.id.head)
        val name: TextView = itemView.findViewById(R.id.name)
        val dynamicCount: TextView = itemView.findViewById(R.id.dynamicCount)
        val fansCount: TextView = itemView.findViewById(R.id.fansCount)
        val inviteButton: TextView = itemView.findViewById(R.id.invitation)
        val divider: View = itemView.findViewById(R.id.line)
    }
}
