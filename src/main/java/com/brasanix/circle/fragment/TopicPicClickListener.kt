/*
 * Opens TopicHomeActivity for the topic tapped in the fragment's topicRecyclerView. It takes the
 * bean at that position from the TopicPicListAdapter and passes its id as text along with its
 * name. The activity is started for a result with TopicHomeActivity.requestCode, so the calling
 * screen can receive its outcome.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.TopicPicListAdapter
import com.brasanix.circle.bean.TopicListBean
import com.brasanix.customviews.DownRecyclerView

// 话题首页图标Adapter点击
class TopicPicClickListener(private val fragment: TopicPicListFragment): TopicPicListAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        // The adapter is cast to TopicPicListAdapter; any other adapter type throws a
        // ClassCastException.
        val bean = fragment.view!!.findViewById<DownRecyclerView>(R.id.topicRecyclerView).adapter.let{
            it as TopicPicListAdapter
        }.beans[position]

        bean.let {topicBean ->
            val builder = (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)

            // Concatenating with "" turns the id into a String; for example, id 15 becomes "15".
            builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), "" + topicBean.id)
            builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), topicBean.topicName)
            builder.startForResult(TopicHomeActivity.requestCode)
        }
    }


}
