/*
 * Feeds a RecyclerView from beans. The first onCreateViewHolder call captures the context and a
 * square thumbnail size, and onBindViewHolder then uses both to load each entry's image with
 * Glide, set its name and toggle its community and unread markers. Every position reports view
 * type 1, so holders are created as ViewHolderData. Taps on an image go to a
 * UserOrCommunityClickListener built with this adapter, a reference to the holder and the
 * position.
 */
package com.brasanix.circle.adapter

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
import com.brasanix.circle.bean.DynamicInfoBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import kotlin.jvm.internal.Ref

class CircleHomeAdapter(beans: ArrayList<DynamicInfoBean.ResultBean> = ArrayList()) : CircleBaseAdapter<CircleHomeAdapter.ViewHolder>() {

    var context: Context? = null
        private set

    /**
     * Pixel size for thumbnails. It stays zero until the first onCreateViewHolder sets it, which
     * RecyclerView always runs before any bind.
     */
    private var imageSize: Int = 0

    /**
     * getItemCount and onBindViewHolder read this list directly, so positions index straight into
     * whichever list is currently assigned.
     */
    var beans = beans

    var listener: DynamicActionListener? = null

    private var helper: PreDrawListener = PreDrawListener()

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context and imageSize are set only on the first call and reused after that. imageSize
        // comes from DensityUtils.dp2px with 90f and serves as both thumbnail width and height.
        if (context == null) {
            context = parent.context
            imageSize = DensityUtils.dp2px(parent.context, 90f)
        }

        if (viewType == 1) {
            return ViewHolderData(LayoutInflater.from(context).inflate(R.layout.adapter_circle_home, null))

        } else {
            return ViewHolderAdd(LayoutInflater.from(context).inflate(R.layout.adapter_circle_home_add, null))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Net result of the visibility steps below: leftView shows only at position 0, rightView
        // only at the last position, and centerView at every position except the last. With a
        // single item, position 0 is also the last, so left and right both show and center hides.
        holder.leftView?.visibility = if (position == 0) View.VISIBLE else View.GONE
        if (position == 0) {
            holder.leftView?.visibility = View.VISIBLE
            holder.rightView?.visibility = View.GONE

        } else {
            if (position == itemCount - 1) {
                holder.leftView?.visibility = View.GONE
                holder.rightView?.visibility = View.VISIBLE
            } else {
                holder.leftView?.visibility = View.GONE
                holder.rightView?.visibility = View.GONE
            }
        }

        holder.rightView?.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
        holder.centerView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE


        if (getItemViewType(position) == 1) {
            // the click listener receives the holder through a shared reference
            val holderRef = Ref.ObjectRef<ViewHolderData>()
            holderRef.element = holder as ViewHolderData
            val bean = beans[position]

            Glide.with(context)
                    .load(AppUtils.buildThumbnailUrl(bean.imgUrl, imageSize, imageSize))
                    .into(holderRef.element.imgView)

            holderRef.element.contentView?.text = bean.name
            // The position is stored as a tag on the image view and rewritten on every bind,
            // because the holder is reused for other positions.
            holderRef.element.imgView?.setTag(R.id.tag_one, position)
            holderRef.element.circleView?.visibility = if (bean.type == "community") View.VISIBLE else View.GONE
            // An isRead of 0 shows the unread marker and any other value hides it. Only a type
            // equal to community shows the circle badge.
            holderRef.element.isReadView?.visibility = if (bean.isRead == 0) View.VISIBLE else View.GONE
            holderRef.element.imgView?.setOnClickListener(UserOrCommunityClickListener(this, holderRef, position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val leftView: View? = view.findViewById(R.id.left)
        val rightView: View? = view.findViewById(R.id.right)
        val centerView: View? = view.findViewById(R.id.center)
    }

    class ViewHolderData(view: View) : ViewHolder(view) {
        val imgView: ImageView? = view.findViewById(R.id.img)
        val contentView: TextView? = view.findViewById(R.id.content)
        val isReadView: View? = view.findViewById(R.id.isRead)
        val circleView: ImageView? = view.findViewById(R.id.ivCircle)


    }

    class ViewHolderAdd(view: View) : ViewHolder(view)

    interface DynamicActionListener {
        fun onDynamicAction(second: String, third: String)
    }
}
