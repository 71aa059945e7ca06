/*
 * Opens TopicHomeActivity for the tapped row of the fragment's listRecyclerView. It reads the id
 * and topic name of the TopicSearchListAdapter bean at that position and passes both as strings.
 */
package com.brasanix.circle.fragment

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.TopicHomeActivity
import com.brasanix.circle.adapter.TopicSearchListAdapter

// 话题搜索
class TopicSearchClickListener(private val fragment: TopicSearchListFragment): TopicSearchListAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {

        val builder = (fragment.context as AppCompatActivity).newIntentBuilder(TopicHomeActivity::class.java)
        // The adapter lookup and cast are repeated for each extra; a position outside beans makes
        // get throw.
        builder.putIntentExtra(TopicHomeActivity.getTopicIdKey(), "" + (fragment.view!!.findViewById<RecyclerView>(R.id.listRecyclerView).adapter as TopicSearchListAdapter).beans.get(position).id)
        // Prefixing "" makes a null topicName arrive as the text "null" rather than null.
        builder.putIntentExtra(TopicHomeActivity.getTopicNameKey(), "" + (fragment.view!!.findViewById<RecyclerView>(R.id.listRecyclerView).adapter as TopicSearchListAdapter).beans.get(position).topicName)
        builder.start()

    }

}
