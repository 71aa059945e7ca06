/*
 * Opens the question detail route through ARouter when the question text or its count is tapped in
 * a RecommendFollowAnswersList row. Other child views are ignored.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.HomeFollowAnswerBean

internal class RecommendFollowAnswerClickListener(val list: RecommendFollowAnswersList) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        when(view.id) {
            R.id.tvQuestion,
                R.id.tvQuestionCount -> {
                // The position from BaseQuickAdapter indexes list.beans, not the adapter passed
                // in. The item's id is sent as ask_id.
                ARouter.getInstance()
                        .build("/qa/ask/detail")
                        .withString("ask_id", (list.beans?.get(position) as HomeFollowAnswerBean.ResultBean).id)
                        .navigation(list.context)
            }
        }
    }

}
