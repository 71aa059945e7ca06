/*
 * Binds a list of circle members into rows that show an avatar, a nickname and an optional counts
 * area, with a role label above the first row only. The first onCreateViewHolder call captures the
 * Context and the avatar pixel size, and every bind relies on both, so a row is never bound before
 * one has been created. Each row's item layout and avatar share one click handler, which is given
 * a reference back to this adapter, and each bind writes the row position onto those views as
 * tags. A divider appears between two neighbouring rows only when they share a memberRole.
 */
package com.brasanix.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

/**
 * 圈子成员adapter
 */
class CircleMembersNewAdapter : CircleBaseAdapter<CircleMembersNewAdapter.ViewHolder>() {
    /**
     * As initialised to false, bind hides the counts container and never sets the note or fans
     * text.
     */
    private var showCounts = false
    /**
     * Avatar edge in pixels, converted once from 45dp and used for both the width and the height
     * of the requested thumbnail.
     */
    private var avatarSize: Int = 0
    /**
     * getItemCount treats null as zero rows, but bind dereferences this list, so it must be set
     * before any row is bound.
     */
    var members: ArrayList<CircleMembersBean.ResultBean>? = null
    var positionListener: PositionClickListener? = null
    private var itemClickHandler: CircleMembersNewClickListener? =
        CircleMembersNewClickListener().also { it.adapter = this } // 圈子成员点击事件
    internal var context: Context? = null

    override fun getItemCount(): Int = members?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the first creation sets context and avatarSize, and later calls reuse them.
        if (context == null) {
            context = parent.context
            avatarSize = DensityUtils.dp2px(context, 45f)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_members, null)
        val holder = CircleMembersNewAdapter.ViewHolder(view)

        holder.getItemLayout()?.setOnClickListener(itemClickHandler)
        holder.getAvatarView()?.setOnClickListener(itemClickHandler)
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Tags are rewritten on every bind because a recycled holder moves to a new position; the
        // avatar stores its position under the keyed slot R.id.tag_one.
        holder.getItemLayout()?.setTag(position)
        holder.getAvatarView()?.setTag(R.id.tag_one, position)

        val member = members!![position]
        val role = member.memberRole

        // Only the first row gets a header, and its label comes from that row's role: owner,
        // admin, or the member label for any other value, including null.
        if (position == 0) {
            val title = when (role) {
                "owner" -> "圈主"
                "admin" -> "管理员"
                else -> "成员"
            }
            holder.getRoleView()?.visibility = View.VISIBLE
            holder.getRoleView()?.text = title
        } else {
            holder.getRoleView()?.visibility = View.GONE
        }

        // The thumbnail URL asks for an avatarSize square, and the default head drawable is used
        // as the placeholder.
        val request = Glide.with(context)
            .load(AppUtils.buildThumbnailUrl(member.headImgUrl, avatarSize, avatarSize))
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        request.into(holder.getAvatarView())

        holder.getNameView()?.text = member.nickName

        if (showCounts) {
            holder.getOtherView()?.visibility = View.VISIBLE
            holder.getNoteCountView()?.text = member.noteNum
            holder.getFansCountView()?.text = member.fansNum
        } else {
            holder.getOtherView()?.visibility = View.GONE
        }

        // The last row never shows a divider, and any other row shows one only if the next row has
        // the same role. For roles owner, admin, admin the dividers are gone, visible, gone.
        if (position == itemCount - 1) {
            holder.getDividerView()?.visibility = View.GONE
        } else {
            holder.getDividerView()?.visibility =
                    if (member.memberRole == members!![position + 1].memberRole) View.VISIBLE else View.GONE
        }


    }

    /**
     * Looks up each child once. An id missing from the inflated layout yields null, and bind
     * reaches every view through a safe call, so that part of the row is skipped.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view) {
        private val mRoleView: TextView? = view?.findViewById<TextView>(R.id.tag)
        private val mItemLayout: View? = view?.findViewById(R.id.item)
        private val mAvatarView: ImageView? = view?.findViewById(R.id.head)
        private val mNameView: TextView? = view?.findViewById(R.id.name)
        private val mNoteCountView: TextView? = view?.findViewById(R.id.dynamicCount)
        private val mFansCountView: TextView? = view?.findViewById(R.id.fansCount)
        private val mDividerView: View? = view?.findViewById(R.id.line)
        private val mOtherView: View? = view?.findViewById(R.id.other)

        fun getRoleView(): TextView? {
            return mRoleView
        }

        fun getItemLayout(): View? {
            return mItemLayout
        }

        fun getAvatarView(): ImageView? {
            return mAvatarView
        }

        fun getNameView(): TextView? {
            return mNameView
        }

        fun getNoteCountView(): TextView? {
            return mNoteCountView
        }

        fun getFansCountView(): TextView? {
            return mFansCountView
        }


        fun getDividerView(): View? {
            return mDividerView
        }

        fun getOtherView(): View? {
            return mOtherView
        }

    }

    /**
     * Callback that takes a row position; the adapter only holds it in positionListener.
     */
    interface PositionClickListener {
        fun onItemClick(position: Int)
    }
}
