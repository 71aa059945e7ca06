/*
 * Renders circle groups from beans as rows with a thumbnail, name, description and member count,
 * optionally with a rank badge. onCreateViewHolder captures the context and thumbnail size once
 * and attaches one shared CircleItemTwoClickListener to every row. onBindViewHolder fills the row
 * and stores its position as the row's tag. showTopLine picks the divider, showOwner prefixes the
 * owner's name to the count, and showRank turns on a badge that is an image for the first five
 * positions and a number after that.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.CircleListBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class CircleListTwoAdapter(beans: ArrayList<CircleListBean.ResultBean>) : CircleBaseAdapter<CircleListTwoAdapter.ViewHolder>() {

    internal var context: Context? = null

    var showTopLine = true
    var showRank = false
    var showOwner = false

    /**
     * getItemCount and onBindViewHolder index this list directly, so the list assigned here
     * defines every position.
     */
    var beans = beans

    private var itemSize: Int = 0

    private var clickListener = CircleItemTwoClickListener(this)

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the first call sets context and itemSize. itemSize comes from DensityUtils.dp2px
        // with 70f and is then used as both thumbnail width and height.
        if (context == null) {
            context = parent.context
            itemSize = DensityUtils.dp2px(parent.context, 70f)
        }

        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_circle_list_two, parent, false))

        holder.itemView.setOnClickListener(clickListener)

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]

        // Only one divider can show per row, and the last row shows none. For example, with 4
        // items and showTopLine false, rows 0 to 2 show lineTwoView and row 3 shows neither.
        if (showTopLine) {
            holder.lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.lineTwoView?.visibility = View.GONE
        } else {
            holder.lineTwoView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.lineView?.visibility = View.GONE
        }

        holder.contentView?.text = if (TextUtils.isEmpty(bean.communityDesc)) "圈主很懒哦，什么也没留下！" else bean.communityDesc
        holder.nameView?.text = bean.communityName
        // Line breaks in the owner name are removed before it is joined to the count. For example,
        // an owner "A\nB" with 30 members gives "AB · 30人".
        holder.countView?.text = "${if (showOwner) "${bean.communityOwnerName?.replace("\n", "")} · " else ""}${bean.communityMemberNowNum}人"

        Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(bean.mainImgUrl, itemSize, itemSize))
                .into(holder.imgView)

        // When showRank is off, the whole tag container is hidden and neither badge view is
        // touched.
        if (showRank) {
            holder.tagView?.visibility = View.VISIBLE

            // Positions 0 to 4 use an image badge chosen in the when below. From position 5 on,
            // the number position + 1 is shown as text, so position 7 reads 8.
            if (position > 4) {
                holder.tagImgView?.visibility = View.GONE
                holder.tagTxtView?.visibility = View.VISIBLE
            } else {
                holder.tagImgView?.visibility = View.VISIBLE
                holder.tagTxtView?.visibility = View.GONE
            }

            // Each of the five image positions maps to its own drawable. The else branch covers
            // every position from 5 up, matching the text-badge case chosen above.
            when (position) {
                0 -> {
                    holder.tagImgView?.setImageResource(R.drawable.circle_item_one)
                }

                1 -> {
                    holder.tagImgView?.setImageResource(R.drawable.circle_item_two)
                }

                2 -> {
                    holder.tagImgView?.setImageResource(R.drawable.circle_item_three)
                }

                3 -> {
                    holder.tagImgView?.setImageResource(R.drawable.circle_item_four)
                }

                4 -> {
                    holder.tagImgView?.setImageResource(R.drawable.circle_item_five)
                }

                else -> {
                    holder.tagTxtView?.text = "${position + 1}"
                }
            }
        } else {
            holder.tagView?.visibility = View.GONE
        }

        // The tag is rewritten on each bind because holders are reused across positions. It is the
        // only per-row value set on the clicked view.
        holder.itemView.setTag(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgView: ImageView? = view.findViewById(R.id.img)
        val nameView: TextView? = view.findViewById(R.id.name)
        val contentView: TextView? = view.findViewById(R.id.content)
        val countView: TextView? = view.findViewById(R.id.count)
        val lineView: View? = view.findViewById(R.id.line)
        val lineTwoView: View? = view.findViewById(R.id.lineTwo)

        val tagView: View? = view.findViewById(R.id.tag)
        val tagImgView: ImageView? = view.findViewById(R.id.tag_img)
        val tagTxtView: TextView? = view.findViewById(R.id.tag_txt)
    }
}
