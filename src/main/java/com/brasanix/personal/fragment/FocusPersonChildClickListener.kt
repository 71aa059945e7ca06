/*
 * Routes child clicks in the followed-people list. The button area stores the row, logs an
 * analytics click when its label matches one of two fixed texts, and opens the care dialog. The
 * head image opens that user's detail page.
 */
package com.brasanix.personal.fragment

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.personal.R

internal class FocusPersonChildClickListener(
    private val fragment: MyFocusPersonFragment
) : BaseQuickAdapter.OnItemChildClickListener{

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View?,
        position: Int
    ) {
        when (view?.id) {
            R.id.button_layout -> {
                fragment.setCurrentPos(position)
                // The label is read from tv_button inside the clicked layout, and the cast assumes
                // that view is a TextView.
                val textView = view.findViewById(R.id.tv_button) as TextView
                val tag = textView.text
                // If the text matches neither fixed label, no tracking event is sent, but the care
                // dialog below still opens.
                if ("相互关注" == tag) {
                    Tracker.trackClick(fragment.getString(R.string.AttentionPage_mutual_attention))
                } else if ("取消关注" == tag) {
                    Tracker.trackClick(fragment.getString(R.string.AttentionPage_cancel_attention))
                }
                fragment.showCareDialog()
            }
            R.id.iv_user_head -> {
                // user_id is taken from careAdapter's data at this position, and careAdapter!!
                // requires the adapter to be set by this time.
                fragment.setCurrentPos(position)
                ARouter.getInstance()
                    .build("/circle/personal/detail")
                    .withString("user_id", fragment.careAdapter!!.data[position].userId)
                    .navigation(fragment.context)
            }
        }
    }

}
