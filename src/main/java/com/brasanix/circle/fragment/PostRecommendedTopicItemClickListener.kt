package com.brasanix.circle.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.bean.RecommendedTopicBean

/**
 * Opens the topic home page of the clicked topic.
 */
class PostRecommendedTopicItemClickListener(private val postRecommendedFragment: PostRecommendedFragment) : BaseQuickAdapter.OnItemClickListener {
    /**
     * Callback method to be invoked when an item in this view has been clicked.
     *
     * @param adapter  BaseQuickAdapter
     * @param view     The view within the ItemView that was clicked
     * @param position The position of the view in the adapter
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        postRecommendedFragment.activity?.let {
            it.newIntentBuilder(TopicHomeActivity::class.java)?.apply {
                // The topic name comes from the fragment's hotAdapter, not from the adapter
                // argument. The item at position must be an ImgTopicListBean, or the cast throws.
                this.putIntentExtra(TopicHomeActivity.getTopicNameKey(), (postRecommendedFragment.hotAdapter.getData()!![position] as RecommendedTopicBean.ResultBean.ImgTopicListBean).topicName)
            }?.start()
        }
    }
}
