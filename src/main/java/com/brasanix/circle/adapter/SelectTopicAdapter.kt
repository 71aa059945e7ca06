/*
 * Lists topic categories as text rows. Each row is painted white when its bean's isSelect is true
 * and transparent otherwise. Both colors and the Context are resolved on the first
 * onCreateViewHolder, which runs before any bind. Every row shares one SelectTopicClickListener
 * and carries its position as its tag.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.SelectTopicBean
import com.brasanix.tools.listener.ControlledClickListener

class SelectTopicAdapter : CircleBaseAdapter<SelectTopicAdapter.ViewHolder> {

    var beans: List<SelectTopicBean.ResultBean>

    private var context: Context? = null

    private var selectedColor: Int? = null//选中背景色
    private var normalColor: Int? = null//普通背景

    interface OnTopicSelectListener {
        /**
         * Receives the newly chosen position together with the one chosen before it.
         */
        fun onItemSelected(position: Int, oldPosition: Int)
    }

    //话题选中回调
    var listener: OnTopicSelectListener? = null
    internal var selectedPosition: Int = 0//选中的索引
    private val clickListener: ControlledClickListener = SelectTopicClickListener(this)

    constructor(list: List<SelectTopicBean.ResultBean>) {
        this.beans = list
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        if (context == null) {
            context = viewGroup.context
            // Resolved once here because onBindViewHolder dereferences both with !!, relying on a
            // holder having been created first.
            selectedColor = viewGroup.context.resources.getColor(R.color.white)
            normalColor = viewGroup.context.resources.getColor(R.color.transparent)
        }
        val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_topic, null))
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val bean = beans.get(position)

        // Highlighting follows each bean's isSelect flag rather than selectedPosition, so a
        // selection change must update the beans before rebinding.
        viewHolder.itemView.setBackgroundColor(if (bean.isSelect) selectedColor!! else normalColor!!)
        // Reset on every bind so a recycled row always reports its current index.
        viewHolder.itemView.tag = position

        viewHolder.content?.text = bean.categoryName
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val content: TextView?

        constructor(view: View?) : super(view) {
            content = view?.findViewById(R.id.content) as TextView?
        }
    }
}
