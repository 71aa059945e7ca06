/*
 * Binds newly joined members into the circle-member row layout, with a header on the first row
 * that announces the total number of new members. The constructor copies the given list and takes
 * that total separately, so the header can report more members than the list holds. The first
 * onCreateViewHolder call captures the Context and avatar size that every bind needs. Each row's
 * item layout and avatar share one click handler built with this adapter. Because showCounts
 * starts true, rows show the note and fans counts.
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
import com.brasanix.circle.bean.CircleNewMemberBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class CircleNewMembersAdapter(members: List<CircleNewMemberBean.ResultBean>, newMembersCount: Int) : CircleBaseAdapter<CircleNewMembersAdapter.ViewHolder>() {
    internal var context: Context? = null
    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the
     * adapter.
     */
    open var members: MutableList<CircleNewMemberBean.ResultBean> = members.toMutableList()
    /**
     * Used only in the first row's header; a value of 12 with 5 rows loaded still reads 12.
     */
    open var newMemberCount: Int = newMembersCount
    var positionListener: PositionClickListener? = null
    private var showCounts = true
    private var avatarSize: Int = 0
    /**
     * Built once with this adapter, so one instance serves every row.
     */
    private val itemClickHandler = CircleNewMembersClickListener(this)

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            avatarSize = DensityUtils.dp2px(context, 45f)
        }
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding the row, and the RecyclerView attaches it later.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_members, parent, false)
        val holder = ViewHolder(view)

        holder.getItemLayout()?.setOnClickListener(itemClickHandler)
        holder.getAvatarView()?.setOnClickListener(itemClickHandler)
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The positions are rewritten on each bind because recycled holders change position, and
        // the avatar's position goes under R.id.tag_one.
        holder.getItemLayout()?.setTag(position)
        holder.getAvatarView()?.setTag(R.id.tag_one, position)

        val member = members[position]
        val role = member.memberRole

        // The header text embeds newMemberCount, not the row's role or the list size.
        if (position == 0) {
            val title = "共${newMemberCount}位新成员"
            holder.getRoleView()?.visibility = View.VISIBLE
            holder.getRoleView()?.text = title
        } else {
            holder.getRoleView()?.visibility = View.GONE
        }

        // The thumbnail is requested at avatarSize on both sides, with the default head drawable
        // as the placeholder.
        val request = Glide.with(context)
            .load(AppUtils.buildThumbnailUrl(member.headImgUrl, avatarSize, avatarSize))
        request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.icon_default_head))
        request.into(holder.getAvatarView())

        holder.getNameView()?.text = member.nickName

        if (showCounts) {
            holder.getOtherView()?.visibility = View.VISIBLE
            // noteNum and fansNum are converted with toString before being set as text.
            holder.getNoteCountView()?.text = member.noteNum.toString()
            holder.getFansCountView()?.text = member.fansNum.toString()
        } else {
            holder.getOtherView()?.visibility = View.GONE
        }

        // The last row has no divider, and any other row shows one only when the next member
        // shares its memberRole.
        if (position == itemCount - 1) {
            holder.getDividerView()?.visibility = View.GONE
        } else {
            holder.getDividerView()?.visibility =
                    if (member.memberRole == members[position + 1].memberRole) View.VISIBLE else View.GONE
        }


    }

    /**
     * Any id missing from the layout gives a null field, and bind skips it through safe calls.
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
     * Callback that takes a row position; the adapter only stores it in positionListener.
     */
    interface PositionClickListener {
        fun onItemClick(position: Int)
    }
}
