/*
 * Handles taps in the invite screen header: the "all" tab, the "focus" tab and the search entry. A
 * tab tap restyles both tabs. The selected tab gets the select_circle_s icon at 14f with
 * color_ff412e, and the other gets select_n at 13f with color_999999. It then stores the mode
 * through the activity's companion, empties the adapter and calls autoRefresh, so the activity's
 * onRefresh reloads with the new mode. The search tap opens SearchInvitedAnswerActivity and passes
 * the same "ask_id" along.
 */
package com.brasanix.question_answer.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.InvitedAnswerAdapter
import com.brasanix.tools.listener.ControlledClickListener
import kotlinx.android.synthetic.main.activity_invited_answer.*

class InvitedAnswerHeaderClickListener(private val activity: InvitedAnswerActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        // clickedId is read from the base class after super.onClick; taps on view ids not listed
        // here do nothing.
        when (clickedId) {
            R.id.selectAll, R.id.selectAllText -> {
                //选择全部
                activity.findViewById<ImageView>(R.id.selectAll).setImageResource(R.drawable.select_circle_s)
                activity.findViewById<ImageView>(R.id.selectFocus).setImageResource(R.drawable.select_n)
                activity.findViewById<TextView>(R.id.selectAllText).textSize = 14f
                activity.findViewById<TextView>(R.id.selectAllText).setTextColor(activity.resources.getColor(R.color.color_ff412e))
                activity.findViewById<TextView>(R.id.selectFouceText).textSize = 13f
                activity.findViewById<TextView>(R.id.selectFouceText).setTextColor(activity.resources.getColor(R.color.color_999999))
                // The mode is set before autoRefresh() so any request made afterwards reads the new mode.
                // Selecting the current tab again still clears and reloads.
                InvitedAnswerActivity.setSelectMode(activity,1)
                (activity.recyclerView.adapter as InvitedAnswerAdapter).items?.clear()
                // The adapter is notified right after clearing, so old rows from the previous mode
                // are not shown while the refresh runs.
                activity.recyclerView.adapter.notifyDataSetChanged()
                // Because of the ?. call, no reload starts if smartRefreshLayout is null, and the
                // list stays empty.
                activity.smartRefreshLayout?.autoRefresh()
            }
            R.id.selectFocus, R.id.selectFouceText -> {
                //选择关注
                activity.findViewById<ImageView>(R.id.selectAll).setImageResource(R.drawable.select_n)
                activity.findViewById<ImageView>(R.id.selectFocus).setImageResource(R.drawable.select_circle_s)
                activity.findViewById<TextView>(R.id.selectAllText).textSize = 13f
                activity.findViewById<TextView>(R.id.selectAllText).setTextColor(activity.resources.getColor(R.color.color_999999))
                activity.findViewById<TextView>(R.id.selectFouceText).textSize = 14f
                activity.findViewById<TextView>(R.id.selectFouceText).setTextColor(activity.resources.getColor(R.color.color_ff412e))
                // Follows the same order as the "all" branch: the mode is stored first, then the
                // rows are cleared, then the refresh starts.
                InvitedAnswerActivity.setSelectMode(activity,2)
                //清空数据
                (activity.recyclerView.adapter as InvitedAnswerAdapter).items?.clear()
                activity.recyclerView.adapter.notifyDataSetChanged()
                activity.smartRefreshLayout?.autoRefresh()
            }
            R.id.search -> {
                //跳转到搜索页面
                val builder = activity.newIntentBuilder(SearchInvitedAnswerActivity::class.java)
                // Forwards the question id unchanged, including null if the extra is missing.
                builder.putIntentExtra("ask_id",activity.intent.getStringExtra("ask_id"))
                builder.start()
            }
        }
    }
}
