/*
 * Shows interest categories as a list of rounded text chips inside a dialog. MyAdapter builds each
 * chip as a plain TextView with sizes set in code and tags it with its position. One shared
 * ClassificationClickListener handles every tap: it dismisses the menu and hands the tapped bean
 * to the ItemClickListener. Chip sizes and colors are cached in the adapter when the first view is
 * created and read back during binding.
 */
package com.brasanix.circle.menu

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import com.brasanix.customviews.BaseDialog
import com.brasanix.tools.util.DensityUtils

class RecommendedClassificationMenu protected constructor() : BaseDialog(null) {
    /**
     * Receives the bean behind the tapped chip, after the menu has been dismissed.
     */
    interface ItemClickListener {
        fun onItemClick(bean: QueryInterestInfoToCommunityBean.ResultBean)
    }

    companion object {
    }

    class MyAdapter(
        val beans: ArrayList<QueryInterestInfoToCommunityBean.ResultBean>,
        private val context: Context,
        val listener: ItemClickListener,
        menu: RecommendedClassificationMenu?
    ) : RecyclerView.Adapter<MyAdapter.ViewHolder>() {
        /**
         * Starts at 0, which marks the cached sizes and colors below as not yet filled.
         */
        private var itemHeight: Int?= 0
        private var marginLeft: Int?= null
        private var marginTop: Int?= null
        private var marginRight: Int?= null
        private var selectedTextColor: Int?= null
        private var normalTextColor: Int?= null
        /**
         * Never reassigned, so only the item at position 0 gets the selected background and white
         * text.
         */
        internal val selectedPosition = 0
        private val clickListener = ClassificationClickListener(this, menu)


        override fun getItemCount(): Int = if (beans != null) beans.size else 0

        /**
         * Relies on onCreateViewHolder having filled the cached colors, because the !! reads below
         * throw while they are still null.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.itemView as TextView
            val bean = beans[position]
            (holder.itemView as TextView).text = bean.interestName
            // Writes the current position back onto the bean, so listeners receive it together
            // with the bean.
            bean.position = position
            if (selectedPosition == position) {
                holder.itemView.setBackgroundResource(R.drawable.cornors_main_stroke22)
                (holder.itemView as TextView).setTextColor(selectedTextColor!!)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.cornors_f7f7f7_solid40)
                (holder.itemView as TextView).setTextColor(normalTextColor!!)
            }
            (holder.itemView as TextView).tag = position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Sizes and colors are resolved once, when the first item view is created
            if (itemHeight == 0) {
                itemHeight = DensityUtils.dp2px(context, 27f)
                marginLeft = DensityUtils.dp2px(context, 10f)
                marginTop = DensityUtils.dp2px(context, 20f)
                marginRight = DensityUtils.dp2px(context, 5f)
                selectedTextColor = context.getResources().getColor(R.color.white)
                normalTextColor = context.getResources().getColor(R.color.color_999999)
            }
            val view = TextView(context)
            // Width fills the parent; margins are 10dp left, 20dp top, 5dp right and none at the
            // bottom.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight!!)
            params.gravity = Gravity.CENTER
            params.setMargins(marginLeft!!, marginTop!!, marginRight!!, 0)
            view.setBackgroundResource(R.drawable.cornors_main_stroke22)
            view.layoutParams = params
            view.gravity = Gravity.CENTER
            view.textSize= 12.0f
            // All chips share one listener instance, which tells them apart by their tag.
            view.setOnClickListener(clickListener)
            return ViewHolder(view)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
