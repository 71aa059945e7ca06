/*
 * Opens the topic home screen when a list item is tapped, passing the tapped item's topic name
 * from the fragment's adapter as an intent extra.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.bean.HaoWuBen

internal class TopicHomeClickListener(val fragment: GoodAuditionFragment) : BaseQuickAdapter.OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        fragment.context?.newIntentBuilder(TopicHomeActivity::class.java)?.apply {
            // If the fragment has no context, nothing is started; the !! requires the adapter, the
            // item and its topic name to be non-null.
            putIntentExtra(TopicHomeActivity.getTopicNameKey(), fragment.mAdapter?.getItem(position)?.topicName!!)
        }?.start()
    }
}
