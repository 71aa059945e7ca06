/*
 * Shows the user's follow list as two pager pages, users and Q&A, each held by its own fragment.
 * initView sets the title, fills a pager adapter, attaches it to the pager and only then binds the
 * tab strip to that pager. No data is loaded here and no load-state view is given.
 */
package com.brasanix.question_answer.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BaseMVPFragment
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import com.fensato.www.custom.TitleBar
import com.brasanix.personal.fragment.MyFocusPersonFragment
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.fragment.MyFocusQuestionAnswerFragment
import kotlinx.android.synthetic.main.activity_my_focus.*

/**
 * 用户或者话题问答的关注列表(用户、问答)
 */
class MyFocusActivity : QABaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    private fun setTitle() {
        initTitleBar("我的关注")
    }

    private fun getTabTitles() = arrayListOf("用户", "问答")
    private fun createFragments(): ArrayList<BaseMVPFragment<*, *, *>> {
        return arrayListOf(
            MyFocusPersonFragment(),
            MyFocusQuestionAnswerFragment()
        )
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_my_focus
    }

    override fun initData() {

    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun initView() {
        setTitle()

        // Fragments and tab titles are matched by index, so both lists must keep the same order
        // and length.
        val adapter = QAViewPageAdapter(supportFragmentManager).also {
            it.fragments = createFragments()
            it.tabs = getTabTitles()
        }

        viewPage.adapter = adapter

        tabs.setViewPager(viewPage)
    }

    override fun getTitleBarView(): TitleBar? {
        return titleBar
    }

}
