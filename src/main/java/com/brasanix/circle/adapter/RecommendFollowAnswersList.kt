/*
 * Renders one vlayout cell that holds an inner paged list of answers and a row of indicator dots.
 * The first bind of a holder builds the inner list, attaches a snap helper, a page-change scroll
 * listener and the click listeners, then passes beans to it. Later binds only replace the data.
 * updateVisibility shows one dot per bean, and updateIndicator highlights the current dot.
 * setItemCount switches the cell between shown (1, the default) and hidden (0).
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.brasanix.circle.R
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.customviews.recyclerview.RecyclerViewPageChangeListenerHelper

/**
 *  关注页-被关注用户回答问题列表
 */
class RecommendFollowAnswersList(var beans: List<HomeFollowAnswerBean.ResultBean> = mutableListOf()) : DelegateAdapter.Adapter<RecommendFollowAnswersList.ViewHolder>() {
    /**
     * This is taken from the first parent in onCreateViewHolder and is kept for all later
     * inflations. It is null until the first holder is created.
     */
    var context: Context? = null
        private set
    private var itemCount: Int = 1

    override fun getItemCount(): Int = itemCount

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()



    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val catAllMyCircle: LinearLayout = itemView.findViewById(R.id.catAllMyCircle)
    }

    /**
     * Gives the child at index the highlight drawable and every other child the plain one. Every
     * child of catAllMyCircle must be an ImageView, or the cast throws. An index outside 0 until
     * childCount leaves all dots plain.
     */
    fun updateIndicator(index: Int, holder: ViewHolder) {
        val childCount = holder.catAllMyCircle.childCount
        for (i in 0 until childCount) {
            if (index == i) {
                (holder.catAllMyCircle.getChildAt(i) as ImageView).setImageResource(R.drawable.bg_20cba1_r3)
                continue
            }
            (holder.catAllMyCircle.getChildAt(i) as ImageView).setImageResource(R.drawable.bg_5e000000_r5)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context

        }

        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_follow_question, parent, false))
    }

    fun setItemCount(count: Int) {
        itemCount = count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null adapter marks a new holder. This way the snap helper and listeners are attached
        // once per holder and do not pile up on each rebind.
        if (holder.recyclerView.adapter == null) {
            //先清空fling监听
            holder.recyclerView.onFlingListener = null

            //注册分页器
            val mPagerSnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
            // OnFlingListener, so that listener is cleared first.
            mPagerSnapHelper.attachToRecyclerView(holder.recyclerView)
            holder.recyclerView.addOnScrollListener(RecyclerViewPageChangeListenerHelper(mPagerSnapHelper, AnswerPageListener(this, holder)))

            val adapter = RecommendFollowAnswersItem()
            holder.recyclerView.adapter = adapter
            adapter.setNewData(beans)

            adapter.onItemClickListener = AnswerItemClickListener(this)
            adapter.onItemChildClickListener = RecommendFollowAnswerClickListener(this)

        } else {
            (holder.recyclerView.adapter as RecommendFollowAnswersItem).setNewData(beans)
        }
        updateVisibility(beans.size, holder)
    }

    /**
     * Shows the first count of five indicator children and hides the rest. For example, count 3
     * shows children 0 to 2 and hides 3 and 4, and count 7 shows all five. catAllMyCircle needs at
     * least five children, because getChildAt returns null past the end.
     */
    fun updateVisibility(count: Int, holder: ViewHolder) {
        for (i in 0 until 5) {
            if (i < count) {
                holder.catAllMyCircle.getChildAt(i).visibility = View.VISIBLE
            } else {
                holder.catAllMyCircle.getChildAt(i).visibility = View.GONE
            }
        }
    }
}
