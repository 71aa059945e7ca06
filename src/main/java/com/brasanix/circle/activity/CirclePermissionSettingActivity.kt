/*
 * Lets the user pick one of three content limits for a circle. initView reads the current limit
 * from the "value" extra, and initData builds the three check options with the matching one
 * ticked. A back press hands the limit type back under the same key with RESULT_OK. Item clicks go
 * to a listener that receives this activity.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CheckAdapter
import com.brasanix.circle.bean.SettingCheckBean
import com.brasanix.circle.view.CirclePermissionView
import kotlinx.android.synthetic.main.activity_circle_permission_setting.*

class CirclePermissionSettingActivity: ZmtMvpActivity<ApiHolder<*>, CirclePermissionView, BasePresenter<ApiHolder<*>, CirclePermissionView>>(), CirclePermissionView {
    val mAdapter = CheckAdapter()

    // Holds limit type 0, 1 or 2, matching the option order in buildOptions, and is 0 when the
    // extra is missing. It is public, and whatever value it holds at back press is what gets
    // returned.
    var limitType: Int = 0

    private var options: MutableList<SettingCheckBean>? = null


    override fun getTitleBarView(): TitleBar {
        return titleBar
    }
    // This screen has no load-state view.
    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.LimitContentPage)
    }
    override fun getLayoutUI(): Int = R.layout.activity_circle_permission_setting

    // Needs limitType already set by initView; otherwise the default 0 decides which option is
    // ticked.
    override fun initData() {
        options = buildOptions()
        mAdapter.setNewData(options)

    }

    // Each option's position equals its limit type, so only the option whose index equals
    // limitType is checked; with limitType 2 the third one is. A value outside 0 to 2 checks none.
    fun buildOptions(): MutableList<SettingCheckBean> {
        val list = mutableListOf<SettingCheckBean>()
        list.add(
                SettingCheckBean(
                "不设置任何限制",
                limitType== 0,
                false,
                "",
                        false
        ))
        list.add(
                SettingCheckBean(
                "未入圈仅浏览",
                limitType== 1,
                false,
                "",
                        false
        ))
        list.add(
                SettingCheckBean(
                "未入圈仅浏览一页",
                limitType == 2,
                false,
                "",
                        false
        ))
        return list
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        limitType = intent.getIntExtra("value", 0)
        initTitleBar("内容权限设置")
        titleBarV?.setLeftClickListener(CirclePermissionBackListener(this))

        rlContent.layoutManager = LinearLayoutManager(this)

        rlContent.adapter = mAdapter

        mAdapter.setOnItemClickListener(PermissionItemClickListener(this))
    }

    // Sets the result and finishes directly instead of calling super, so every back press reports
    // limitType.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("value", limitType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }
}
