/*
 * Shows the user's own circles in two tabs, one built with the "create" list type and one with
 * "join", each a CircleListFragment in a view pager. The base activity takes its layout, title bar
 * and load-sir target from the overridden hooks; initView then adds a text action to the title
 * bar, and initData builds the tabs and attaches AllCircleTabListener. When a result arrives with
 * RESULT_OK and request code 1003, the pager returns to the first tab and that tab's fragment
 * loads its data again.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.CircleListFragment
import com.brasanix.circle.middleUI.tab.TabItem
import kotlinx.android.synthetic.main.activity_all_circle.*
import java.util.ArrayList

@Route(path = "/circle/all/circle")
class AllCircleActivity: CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    override fun getLoadSirView(): Any? {
        return llContent
    }

    override fun getTitleBarView(): TitleBar? {
        return titleBar
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_all_circle
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.MyGroupPage)
    }

    override fun initView() {
        initTitleBarAction()
    }

    override fun initData() {
        // The order of adding sets the tab order, so index 0 is always the "create" list that
        // onActivityResult refreshes.
        var datas=ArrayList<TabItem>()
        datas.add(TabItem(CircleListFragment.create("create",true),"我创建的"))
        datas.add(TabItem(CircleListFragment.create("join",true),"我加入的"))
        getTabComposable().configTab(viewpager,tabs,datas)
        tabs.setOnTabSelectListener(AllCircleTabListener(this))
    }

    private fun initTitleBarAction(){
        initTitleBar("我的圈子")
        var action= TitleBar.TextAction("创建")
        action.setOnClickListener(CreateCircleClickListener(this))
        titleBar.addAction(action,"创建圈子")
        titleBar?.setActionTextColor(R.color.color_666666)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass: a cancelled result or any other request code leaves the tabs as
        // they are.
        if(resultCode== Activity.RESULT_OK&&requestCode==1003){
            //刷新界面数据
            viewpager?.currentItem=0
            // getItem may return null, and then the pager still moves to tab 0 but nothing is
            // reloaded.
            getTabComposable().getItem(0)?.prepareData()
        }
    }
    companion object
}
