/*
 * Shows topic categories in a four-column grid to choose from, and can be opened through the route
 * "/circle/topic/class". initView sets up the grid with an empty SelectTopicTagAdapter. initData
 * shows loading and asks the presenter for topics, and showTags then swaps the returned list into
 * that same adapter and refreshes it. The nested adapter inflates one label per category and sends
 * every label click to a single SelectTopicTagClickListener built with the adapter.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.custom.TitleBar
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.SelectTopicBean
import com.brasanix.circle.model.TopicPickRequest
import com.brasanix.circle.presenter.TopicPickPresenter
import com.brasanix.circle.view.TopicView
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.activity_select_topic_tag.*

@Route(path = "/circle/topic/class")
class SelectTopicTagActivity : CircleBaseActivity<TopicPickRequest, TopicView, TopicPickPresenter>(), TopicView {

    companion object {}

    override fun getLayoutUI(): Int {
        return R.layout.activity_select_topic_tag
    }

    override fun getLoadSirView(): Any {
        return rlContent
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadTopics()
    }

    override fun initView() {
        initTitleBar("选择话题分类")
        setupRecyclerView()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        val spacing = DensityUtils.dp2px(15,this)
        // Every cell gets a left offset of zero and a right offset of 15 dp in pixels. Columns are
        // therefore separated by that gap, and the last column is also padded on its right.
        topicRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private var spanCount = 4
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect?.left = 0
                outRect?.right = spacing

            }
        })

        topicRecyclerView.layoutManager = layoutManager
        // Starts empty so that showTags can cast the adapter and replace its list.
        topicRecyclerView.adapter = createAdapter(ArrayList())
    }

    /**
     * 创建适配器
     */
    private fun createAdapter(beans: ArrayList<SelectTopicBean.ResultBean>) : SelectTopicTagAdapter {
        return SelectTopicTagAdapter(beans)
    }


    override fun onError(e: Throwable) {
        when (e) {
            is ServerResponseException -> {
                when {
                    !TextUtils.isEmpty(e.message) -> showNetWork(e.message?:"", R.drawable.empty_dynamic)
                    else -> showNetWork()
                }
            }
            else -> {
                showNetWork()
            }
        }
    }

    override fun showTags(bean: SelectTopicBean?) {
        showSuccess()
        val adapter = topicRecyclerView.adapter as SelectTopicTagAdapter
        // Needs a non-null bean with a non-null result, otherwise !! throws NullPointerException.
        // The new list replaces the adapter's previous one rather than being appended to it.
        val beans : ArrayList<SelectTopicBean.ResultBean> = bean?.result!!
        adapter.beans = beans
        topicRecyclerView.adapter.notifyDataSetChanged()
    }

    class SelectTopicTagAdapter(var beans: ArrayList<SelectTopicBean.ResultBean>) : RecyclerView.Adapter<SelectTopicTagAdapter.ViewHolder>() {

        /**
         * Taken from the first parent seen in onCreateViewHolder and reused for every later
         * inflation. It is null until then.
         */
        var context : Context? = null
            private set

        /**
         * One listener instance is shared by every label and is constructed with this adapter.
         */
        private val clickListener : View.OnClickListener = SelectTopicTagClickListener(this)

        override fun getItemCount(): Int {
            return  beans.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (context == null) {
                context = parent.context
            }
            val holder = ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_topic_tag,null))
            holder.label?.setOnClickListener(clickListener)
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = beans[position]
            holder.label?.text = bean.categoryName
            // The tag holds the bound position and is rewritten on each bind, because recycled
            // holders show different items.
            holder.label?.tag = position
        }

        class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
            /**
             * Null when itemView is null or the layout has no lableName view. The bind and click
             * setup skip it in that case.
             */
            val label : TextView? = itemView?.findViewById(R.id.lableName)


        }



    }
}
