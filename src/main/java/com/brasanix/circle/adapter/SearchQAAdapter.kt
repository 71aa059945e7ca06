/*
 * Lists question results for a search, one card per QuestionBean. Each card shows the matched term
 * coloured in the title, the answer and follower counts, and a nested RecyclerView of that
 * question's answers. Each bind passes the current searchString to a new SearchQAItemAdapter, so
 * the answers highlight the same term; searchString should therefore be set before the list binds.
 * The constructor flag decides whether every card shows its "all" view. All cards share one
 * SearchQAClickListener, and each card's row view carries its position in its tag.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.miteria.common.utils.colorSpan
import com.brasanix.circle.R
import com.brasanix.circle.bean.QuestionBean
import com.brasanix.circle.middleUI.list.ListBaseAdapter

class SearchQAAdapter(private val visible: Boolean = false) : ListBaseAdapter<QuestionBean, SearchQAAdapter.ViewHolder>() {

    internal var context: Context? = null
    /**
     * Empty by default. String.indexOf with an empty string returns 0, so with no search term the
     * highlight range below is 0..0.
     */
    internal var searchString: String = ""

    private val clickListener = SearchQAClickListener(this)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val allView = itemView.findViewById<View>(R.id.all)
        val titleView = itemView.findViewById<TextView>(R.id.title)
        val answersNumView = itemView.findViewById<TextView>(R.id.answers_num)
        val focusNumView = itemView.findViewById<TextView>(R.id.focus_num)
        val spaceView = itemView.findViewById<View>(R.id.space)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Written on every bind, because a recycled row view would otherwise keep the position of
        // the row it showed before.
        holder.itemView.tag = position
        val bean = getItem(position)
        val adapter = holder.recyclerView.adapter
        holder.allView.visibility = if (visible) View.VISIBLE else View.GONE
        val adapter1 = SearchQAItemAdapter(searchString)
        holder.recyclerView.adapter = adapter1
        (holder.recyclerView.adapter as SearchQAItemAdapter).setNewData(bean.answerList)
        // The variable holds the start index of the first match, not a length. For the title "best
        // rice cooker" and the term "rice", the index is 5 and colorSpan receives 5..9. If the
        // term is absent, indexOf returns -1 and the plain title is shown.
        val length = bean.articleTitle.indexOf(searchString, 0)
        if (length >= 0) {
            holder.titleView.colorSpan(bean.articleTitle, length..length + searchString.length)
        } else {
            holder.titleView.text = bean.articleTitle
        }
        holder.answersNumView.text = "共${bean.qualityAnswerCount}个优质回答"
        holder.focusNumView.text = "${bean.followUserCount}人关注"

        // With no answers the nested list is empty, so the space view is shown in its place.
        if (bean.answerList.size == 0) {
            holder.spaceView.visibility = View.VISIBLE
        } else {
            holder.spaceView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_qa, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListener(clickListener)
        return viewHolder
    }
}
