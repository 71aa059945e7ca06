/*
 * Acts on the choice made in a row's popup menu, matching the chosen option's drawable id. The
 * collection option asks the presenter for the note's state. The report option opens the report
 * screen for the post and its author.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.ReportActivity
import com.brasanix.circle.adapter.PostRecommendedItemAdapter
import com.brasanix.circle.bean.RecommendedBean
import com.brasanix.circle.configuration.MenuSelectListener

class CaseShareMenuListener(
    private val parent: CaseShareItemClickListener,
    private val adapter: PostRecommendedItemAdapter
) : MenuSelectListener {
    override fun onMenuItemSelected(i: Int, i2: Int) {
        // The first argument indexes the adapter's list; the cast assumes every entry is a
        // RecommendedBean.ResultBean.
        val bean = adapter.dataList?.get(i) as RecommendedBean.ResultBean
        when (i2) {
            R.drawable.menu_collection_p -> {//收藏/取消收藏
                // The position is passed along so the presenter's reply can be tied back to this
                // row.
                parent.fragment.presenter?.queryNoteState(bean.id.toString(), i)
            }
            R.drawable.menu_report_p -> {//被举报
                (parent.fragment.context as AppCompatActivity)
                    .newIntentBuilder(ReportActivity::class.java)
                    .putIntentExtra("topic_id", bean.id.toString())
                    .putIntentExtra("author_user_id", bean.appUserid!!)
                    .start()
            }
        }
    }
}
