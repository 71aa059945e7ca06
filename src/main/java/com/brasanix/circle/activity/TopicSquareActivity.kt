/*
 * Builds the topic square page as one RecyclerView driven by a vlayout DelegateAdapter that stacks
 * several sub-adapters. initView sets the title, the click handlers and the empty delegate
 * adapter. initData reads the selected flag, asks the presenter for config and registers on
 * EventBus. The data arrives in showTopicSquare, which appends adapters in a fixed order:
 * recommended topics, categories, two optional featured category lists and an optional "more
 * topics" list. A TopicBean on the bus finishes the activity.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.LinearLayoutManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.adapter.TopicSquareRecommendAdapter
import com.brasanix.circle.adapter.TopicSquareTopicAdapter
import com.brasanix.circle.adapter.TopicSquareTypeAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.bean.TopicSquareBean
import com.brasanix.circle.model.TopicSquareRequest
import com.brasanix.circle.presenter.CircleConfigPresenter
import com.brasanix.circle.view.TopicSquareView
import com.brasanix.customviews.DownRecyclerView
import com.brasanix.tools.listener.ControlledClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.LinkedList

/**
 * 话题广场页
 */
class TopicSquareActivity : CircleBaseActivity<TopicSquareRequest, TopicSquareView, CircleConfigPresenter>(), TopicSquareView {

    private var selected = false

    private var delegateAdapter: DelegateAdapter? = null

    /**
     * Sub-adapters in display order. showTopicSquare appends to this list and never clears it,
     * then hands the whole list to delegateAdapter.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    private var clickListener: ControlledClickListener = TopicMoreClickListener(this)

    companion object {
        // Intent extra key for the selected flag, shared with TopicMoreActivity and
        // TopicSearchActivity through getSelectedKey.
        internal var selectedKey = "selected"

        fun getSelectedKey(): String {
            return selectedKey
        }
    }

    private fun initRecyclerView() {
        val layoutManager = VirtualLayoutManager(mContext!!)

        // With false, vlayout does not assume item view types are consistent across sub-adapters,
        // so each sub-adapter's views are kept apart.
        delegateAdapter = DelegateAdapter(layoutManager, false)

        val divanLayoutManager = LinearLayoutManager(mContext!!)
        divanLayoutManager.orientation = LinearLayoutManager.VERTICAL

        findViewById<DownRecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<DownRecyclerView>(R.id.recyclerView).adapter = delegateAdapter
    }

    private fun setClick() {
        findViewById<EditText>(R.id.edit).setOnClickListener(clickListener)
        findViewById<LinearLayout>(R.id.search).setOnClickListener(clickListener)
    }

    override fun getLoadSirView(): Any? = findViewById<RelativeLayout>(R.id.rlContent)

    override fun getLayoutUI(): Int = R.layout.activity_topic_square

    /**
     * The apply block zeroes the divider height as the bar is returned.
     */
    override fun getTitleBarView(): TitleBar? = findViewById<TitleBar>(R.id.titleBar).apply { setDividerHeight(0) }

    fun isSelected() = selected

    override fun initData() {
        selected = intent.getBooleanExtra(getSelectedKey(), false)
        mPresenter?.loadConfig()
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        initTitleBar("话题广场")
        setClick()
        initRecyclerView()
    }


    override fun showTopicSquare(bean: TopicSquareBean?) {
        /**推荐话题*/
        val topList = bean?.result?.topList
        // Added even when topList is null, in which case the adapter receives null.
        adapters.add(TopicSquareRecommendAdapter(topList, selected))

        /**话题分类*/
        val categoryList = bean?.result?.categoryList
        adapters.add(TopicSquareTypeAdapter(categoryList, selected))

        val firstMap = bean?.result?.firstMap
        // A featured category section is added only when its topic list is non-empty, and it
        // passes true where the "more" section passes false.
        firstMap?.topicList?.let {
            if (!it.isEmpty()) {
                adapters.add(TopicSquareTopicAdapter(firstMap?.name!!, firstMap?.categoryId!!, true, it, selected))
            }
        }

        val secondMap = bean?.result?.secondMap
        secondMap?.topicList?.let {
            if (!it.isEmpty()) {
                adapters.add(TopicSquareTopicAdapter(secondMap?.name!!, secondMap?.categoryId!!, true, it, selected))
            }
        }

        val moreList = bean?.result?.moreList
        moreList?.let {
            if (!it.isEmpty()) {
                // This catch-all section uses categoryId -1 and passes false for the flag that the
                // featured sections pass as true.
                adapters.add(TopicSquareTopicAdapter("更多话题", -1, false, it, selected))
            }
        }

        // setAdapters gives the delegate the whole accumulated list, and notifyDataSetChanged
        // redraws it.
        delegateAdapter?.setAdapters(adapters)
        delegateAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onSelectTopic(event: TopicBean) {
        finish()
    }
}
