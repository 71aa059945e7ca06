/*
 * Hosts a single TopicMoreItemFragment for searching topics. initView reads the selected flag,
 * creates the fragment and adds it into fragmentRl, wires the search box and buttons, then
 * registers on EventBus. Any TopicBean event finishes the activity, and onDestroy unregisters.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.TopicBean
import com.brasanix.circle.fragment.TopicMoreItemFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 查看更多话题列表
 */
class TopicSearchActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    private var selected = false

    /**
     * One listener instance handles both the right text view and the clearText icon.
     */
    private var clickListener = TopicSearchClickListener(this)

    private fun setClick() {
        // Safe calls skip the wiring when a view is missing from the layout.
        findViewById<EditText>(R.id.edit)?.addTextChangedListener(TopicSearchTextWatcher(this))
        findViewById<EditText>(R.id.edit)?.setOnEditorActionListener(TopicSearchEditorListener(this))
        findViewById<TextView>(R.id.right)?.setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.clearText)?.setOnClickListener(clickListener)
    }

    override fun getLoadSirView(): Any? = findViewById<LinearLayout>(R.id.llContent)

    override fun getLayoutUI(): Int = R.layout.activity_select_topic_single

    override fun getTitleBarView(): TitleBar? = null

    /**
     * Null until initView creates it, so getFragment returns null before then.
     */
    internal var fragment: TopicMoreItemFragment? = null

    fun getFragment() = fragment

    override fun initData() {}

    override fun initView() {
        selected = intent.getBooleanExtra(TopicSquareActivity.getSelectedKey(), false)

        fragment = TopicMoreItemFragment.newInstance(1, selected, true)
        addFragment(fragment!!, R.id.fragmentRl)
        setClick()

        EventBus.getDefault().register(this)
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
