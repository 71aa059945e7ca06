/*
 * Opens the comment list route through ARouter for a tapped answer, passing that answer's id from
 * the owning RecommendFollowAnswersList as post_id and a fixed skip_page_type of 33.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brasanix.circle.bean.HomeFollowAnswerBean

class AnswerItemClickListener(private val list: RecommendFollowAnswersList) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        ARouter.getInstance().build("/circle/comment/list")
                .withString("post_id", list.beans[position].id)
                .withInt("skip_page_type", 33).navigation(list.context)

    }
}
