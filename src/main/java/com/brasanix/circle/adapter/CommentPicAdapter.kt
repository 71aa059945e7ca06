/*
 * Displays a list of picture URLs, each loaded with Glide into an ImageView that has a clear
 * button. The beans list is shared with CommentPicClearClickListener, which removes the tapped
 * index and refreshes the whole adapter, so each bind writes the current position into the clear
 * button's tag. Context and pixel margins are captured on the first onCreateViewHolder and reused
 * by every later bind.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.tools.util.DensityUtils
import java.util.ArrayList

class CommentPicAdapter(beans: ArrayList<String>): CircleBaseAdapter<CommentPicAdapter.ViewHolder>() {
    /**
     * The setter is private, but the clear listener still changes the list in place through
     * removeAt.
     */
    var beans: ArrayList<String> = beans
        private set
    private var context: Context? = null
    private var leftMargin = 0
    private var bottomMargin = 0
    private var topMargin = 0
    private val clickListener = CommentPicClearClickListener(this)

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // CommentPicClearClickListener reads this tag as the index to remove from beans.
        holder.clear?.tag = i
        val params = holder.pic?.layoutParams as RelativeLayout.LayoutParams
        // Only the first picture gets the left margin, while every picture uses leftMargin on its
        // right. With a density of 2, item 0 gets 30px on both sides and later items get 0px left
        // and 30px right.
        params.setMargins(if(i==0) leftMargin else 0, topMargin, leftMargin, bottomMargin)
        Glide.with(context).load(beans[i]).into(holder.pic)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // The dp values are converted once, using the context of the first parent seen.
        if (context == null){
            context = viewGroup.context
            leftMargin = DensityUtils.dp2px(context, 15.0f)
            bottomMargin = DensityUtils.dp2px(context, 10.0f)
            topMargin = DensityUtils.dp2px(context, 11.0f)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_comment_pic, null)
        val viewHolder = ViewHolder(view)
        viewHolder.clear?.setOnClickListener(clickListener)
        return viewHolder
    }

    class ViewHolder internal constructor(view: View?): RecyclerView.ViewHolder(view){
        internal val pic: ImageView? = view?.findViewById(R.id.pic)
        internal val clear: View? = view?.findViewById(R.id.clear)
    }
}
