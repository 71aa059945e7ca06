/*
 * Opens a ranked user's personal detail page through ARouter when clickedId is R.id.iv_head,
 * passing that user's id as "user_id".
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.R
import com.brasanix.personal.entry.PointsRankData
import com.brasanix.tools.listener.ControlledClickListener

class PointsRankClickListener internal constructor(): ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId) {
            // Any other clickedId does nothing. The clicked view must carry a
            // PointsRankData.ResultBean under R.id.tag_one, or the cast throws.
            R.id.iv_head -> {
                //跳转到详情
                val bean = v?.getTag(R.id.tag_one) as PointsRankData.ResultBean
                ARouter.getInstance().build("/circle/personal/detail")
                        .withString("user_id", bean.userId)
                        .navigation()
            }
        }
    }
}
