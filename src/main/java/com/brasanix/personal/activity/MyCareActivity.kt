/*
 * Shows a tabbed pager of followed items, with a title bar above a view pager and a tab strip
 * bound to that pager. initView builds the fragment list and a matching list of tab titles, and
 * initData then selects the page given by the "position" intent extra, defaulting to 0. The second
 * fragment is created by class name at runtime, so the screen may end up with one page or two, and
 * the tab titles follow that count.
 */
package com.brasanix.personal.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.BaseMVPFragment
import com.brasanix.personal.R
import com.brasanix.personal.adapter.PersonalViewPageAdapter
import com.brasanix.personal.fragment.MyFocusPersonFragment
import com.brasanix.personal.repository.FollowRepository
import com.brasanix.personal.presenter.FansPresenter
import com.brasanix.personal.mvp.view.MyCareView
import kotlinx.android.synthetic.main.activity_care_layout.*

@Route(path = "/my/care")
class MyCareActivity : ZmtMvpActivity<FollowRepository, MyCareView, FansPresenter>() {

    override fun getLayoutUI(): Int = R.layout.activity_care_layout

    override fun initData() {

        val index = intent.getIntExtra("position", 0)
        // This assumes the adapter from initView is already attached, so the index refers to one
        // of its one or two pages.
        viewPage.currentItem = index
    }

    override fun getTitleBarView(): TitleBar? = titleBar


    override fun initView() {
        styleTitleBar()
        val adapter = PersonalViewPageAdapter(supportFragmentManager).apply {
            this.fragments = createFragments()
            // The fragment count is passed in so titles and pages stay equal in number: one
            // fragment gives one title, two give two.
            this.tabs = createTabTitles(fragments?.size!!)
        }
        viewPage.adapter = adapter
        tabs.setViewPager(viewPage)

    }

    private fun styleTitleBar() {
        initTitleBar("我的关注")
        titleBarV?.setTitleColor(resources.getColor(R.color.color_333333))
    }

    private fun createFragments() = ArrayList<BaseMVPFragment<*, *, *>>().apply {
        add(MyFocusPersonFragment())
        // If the class can't be found, can't be instantiated or isn't a BaseMVPFragment, the
        // exception is caught and only the first fragment remains.
        try {
            //通过类名反射加载，失败时跳过
            add(Class.forName("com.brasanix.question_answer.fragment.MyFocusQuestionAnswerFragment").newInstance() as BaseMVPFragment<*,*,*>)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    private fun createTabTitles(count:Int) = ArrayList<String>().apply {
        add("用户")
        // The second title is added only when the runtime-loaded fragment was created, keeping
        // tabs aligned with createFragments.
        if(count > 1) add("问答")
    }

    override fun getLoadSirView(): Any? {
        return null
    }
}
