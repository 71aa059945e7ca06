/*
 * Screen titled "当前等级" (current level) that only sets its layout and title bar. It uses the
 * generic ApiHolder/BasePresenter types, returns null as its load-state view, and does nothing in
 * initData.
 */
package com.brasanix.personal.activity

import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.personal.R
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.mvp.view.PlaceholderView
import kotlinx.android.synthetic.main.activity_user_level.*

class UserLevelActivity : ZmtMvpActivity<ApiHolder<*>, PlaceholderView, BasePresenter<ApiHolder<*>, PlaceholderView>>(), PlaceholderView {
    override fun getLayoutUI(): Int = R.layout.activity_user_level

    override fun getTitleBarView(): TitleBar? = titleBar

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun initView() {
        initTitleBar("当前等级")
    }

    override fun initData() {

    }

}
