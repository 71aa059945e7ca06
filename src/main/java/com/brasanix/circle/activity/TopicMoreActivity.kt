/*
 * Shows topic categories as vertical tabs, each holding a fragment for one category. initData
 * reads the selected flag from the intent, registers on EventBus and asks the presenter for topic
 * types. The result comes back through showTopicTypes, which builds one tab entry per type and
 * switches to the one matching the typeId extra. Any TopicBean event posted on the bus closes the
 * screen, and onDestroy unregisters.
 */
package com.brasanix.circle.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.ListBaseBean
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.bean.TopicTypeBean
import com.brasanix.circle.model.TopicTypeRequest
import com.brasanix.circle.presenter.CircleHomePresenter
import com.brasanix.circle.view.TopicTypeView
import com.brasanix.customviews.VerticalTabFragmentsView
import com.brasanix.customviews.bean.VerticalTabFragmentsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 查看更多话题
 */
class TopicMoreActivity : CircleBaseActivity<TopicTypeRequest, TopicTypeView, CircleHomePresenter>(), TopicTypeView {

    /**
     * Flag from the launching intent, copied into each tab's bundle under the key that
     * TopicSquareActivity supplies.
     */
    private var selected = false

    private var clickListener = TopicMorePageClickListener(this)

    private fun setClick() {
        findViewById<ImageView>(R.id.back).setOnClickListener(clickListener)
        findViewById<EditText>(R.id.edit).setOnClickListener(clickListener)
        findViewById<LinearLayout>(R.id.search).setOnClickListener(clickListener)
    }

    override fun getLoadSirView(): Any? = null

    override fun getLayoutUI(): Int = R.layout.activity_topic_more

    override fun getTitleBarView(): TitleBar? = null

    fun isSelected() = selected

    override fun initData() {
        selected = intent.getBooleanExtra(TopicSquareActivity.getSelectedKey(), false)
        EventBus.getDefault().register(this)
        mPresenter?.getTopicTypes()
    }

    override fun showTopicTypes(bean: ListBaseBean<TopicTypeBean>?) {
        val list = ArrayList<VerticalTabFragmentsBean>()

        // -999 is the fallback when no typeId extra was given, so the first tab stays shown unless
        // some category uses that id.
        val categoryId = intent.getIntExtra("typeId", -999)
        var fragmentIndex = 0
        bean?.result!!.forEachIndexed { index, topicTypeBean ->
            val fragment = VerticalTabFragmentsBean()
            fragment.name = topicTypeBean.name
            fragment.bundle = Bundle()
            fragment.bundle.putInt("categoryId", topicTypeBean.categoryId)
            fragment.bundle.putBoolean(TopicSquareActivity.getSelectedKey(), selected)
            fragment.type = 0
            list.add(fragment)
            if (categoryId == topicTypeBean.categoryId){
                fragmentIndex = index
            }
        }

        findViewById<VerticalTabFragmentsView>(R.id.contentRoot).setData(list, null)
        // Index 0 also means no match, so no switch happens then. For example, typeId 7 found at
        // index 2 switches to the third tab.
        if (fragmentIndex != 0) {
            findViewById<VerticalTabFragmentsView>(R.id.contentRoot).switchFragment(fragmentIndex)
        }
    }

    override fun initView() {
        setClick()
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
