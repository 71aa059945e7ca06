/*
 * Opens the topic list screen for a tapped topic category. It passes the adapter's compact value
 * under the selected key, along with the category id taken from the view's tag.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicMoreActivity
import com.brasanix.circle.activity.TopicSquareActivity
import com.brasanix.circle.bean.TopicTypeBean
import com.brasanix.tools.listener.ControlledClickListener

/**
 * 话题分类条目的点击监听器
 */
class TopicSquareTypeItemClickListener(private val adapter: TopicSquareTypeItemAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // The tag must hold this row's TopicTypeBean. A null view or a tag of another type throws
        // at this cast.
        val typeBean = v?.tag as TopicTypeBean
        v?.context?.newIntentBuilder(TopicMoreActivity::class.java)?.apply {
            putBundleExtra(TopicSquareActivity.selectedKey, adapter.compact)
            putBundleExtra("typeId", typeBean.categoryId)
        }?.start()
    }
}
