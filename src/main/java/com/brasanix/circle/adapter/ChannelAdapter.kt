/*
 * Binds ChannelBean items in a multi-type quick adapter. Type 0 items get no binding, and type 1
 * items are channel chips showing the item title. A chip whose title equals keyword gets the
 * highlighted background, red text and a ChannelLongClickListener. Every other chip gets the plain
 * background and a ChannelDragListener, and every chip gets a ChannelClickListener. The hosting
 * RecyclerView is captured when holders are created, and the touch helper and drag callback are
 * kept as internal fields with getters.
 */
package com.brasanix.circle.adapter

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.bean.ChannelBean
import com.brasanix.circle.R
import com.brasanix.circle.helper.ItemMoveListener

class ChannelAdapter protected constructor() : BaseMultiItemQuickAdapter<ChannelBean, BaseViewHolder>(null) {

    internal var itemTouchHelper: ItemTouchHelper? = null
    internal var dragCallback: ItemMoveListener? = null
    private var mRecyclerView: RecyclerView? = null

    /**
     * The title to highlight. While it is null, only a chip whose title is also null counts as a
     * match.
     */
    private var keyword: String? = null

    override fun convert(holder: BaseViewHolder?, item: ChannelBean?) {
        if (holder == null || item == null) return
        // The view type comes from the bean's item type in the multi-item adapter. A type other
        // than 0 or 1 gets no binding either.
        when (holder.itemViewType) {
            0 -> {
                // nothing is bound for this item type
            }
            1 -> {
                val textView = holder.getView<TextView>(R.id.tvContent)
                textView.text = item.title
                if (item.title != keyword) {
                    textView.tag = "0"
                    textView.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_f4f4f4_r50))
                    textView.setOnLongClickListener(ChannelDragListener(this, holder))
                } else {
                    textView.tag = "0"
                    textView.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_ff412e_lin1_r50))
                    textView.setTextColor(mContext.resources.getColor(R.color.color_ff412e))
                    textView.setOnLongClickListener(ChannelLongClickListener(this, holder))
                }

                // Attached in both branches, after the long-click listener has been chosen, so
                // every type 1 chip responds to a plain tap.
                textView.setOnClickListener(ChannelClickListener(this, holder))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Assumes the parent handed in is the RecyclerView itself. Any other parent type throws
        // ClassCastException here, before super creates the holder.
        mRecyclerView = parent as RecyclerView
        val holder = super.onCreateViewHolder(parent, viewType)
        return holder
    }

    fun getDragCallback(): ItemMoveListener? {
        return dragCallback
    }

    fun getItemTouchHelper(): ItemTouchHelper? {
        return itemTouchHelper
    }

}
