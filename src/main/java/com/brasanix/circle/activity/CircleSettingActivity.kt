/*
 * Shows four restriction options as a single-choice list and returns the chosen one to its caller.
 * initView reads the current choice and number from the "value" and "number" extras and attaches
 * the adapter, and initData fills it from buildSettingItems. The last two options carry a numeric
 * subtitle, filled in from a result with request code 100 and result code 200. pendingIndex names
 * the row awaiting that result and becomes selectedIndex once a non-empty number arrives.
 * onBackPressed sends the choice back with RESULT_OK, plus the number for options 2 and 3.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CheckAdapter
import com.brasanix.circle.bean.SettingCheckBean
import com.brasanix.circle.view.CircleView
import kotlinx.android.synthetic.main.activity_circle_setting.*

class CircleSettingActivity : ZmtMvpActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>(), CircleView {

    val mAdapter = CheckAdapter()
    private var settingItems: List<SettingCheckBean>? = null
    // Index of the committed option, 0 to 3, matching positions in settingItems.
    var selectedIndex = 0
    // Row waiting for a number, promoted to selectedIndex only in onActivityResult.
    var pendingIndex = 0
    // Shown only as the subtitle of the option at selectedIndex, and defaults to "0" when the
    // extra is missing.
    private var numberText = ""

    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_setting
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.EnterGroupPage)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initData() {
        settingItems = buildSettingItems()
        mAdapter.setNewData(settingItems)
    }

    override fun initView() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        initTitleBar("")
        titleBarV?.setLeftClickListener(CircleSettingBackClickListener(this))
        selectedIndex = intent.getIntExtra("value", 0)
        numberText = intent.getStringExtra("number") ?: "0"
        rlContent.layoutManager = LinearLayoutManager(this)
        rlContent.adapter = mAdapter
        mAdapter.setOnItemClickListener(SettingItemClickListener(this))
    }

    // Reads selectedIndex and numberText, so both must be set before it runs for the list to
    // reflect the incoming choice. For selectedIndex 3 and numberText "50", only item 3 is checked
    // and shows "50", while item 2's subtitle stays empty.
    fun buildSettingItems(): List<SettingCheckBean>{
        FileLogger.verbose("DevCircle", "    $selectedIndex      $numberText")
        val settingItems = mutableListOf<SettingCheckBean>()
        settingItems.add(SettingCheckBean("不需任何限制", selectedIndex == 0, false,"",false))
        settingItems.add(SettingCheckBean("需要身份验证", selectedIndex == 1, false, "", false))
        settingItems.add(SettingCheckBean("", selectedIndex == 2, false, if (selectedIndex == 2) numberText else "",true))
        settingItems.add(SettingCheckBean("", selectedIndex == 3, false, if (selectedIndex == 3) numberText else "",true))
        return settingItems
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            val type = data?.getStringExtra("type")
            val number = data?.getStringExtra("number")
            settingItems?.let {
                // An empty number leaves the selection unchanged, so backing out of the edit
                // screen with no text does nothing.
                if (number!!.isEmpty()) {
                    return
                }
                // The old check is cleared before the pending row is checked, so only one option
                // stays selected.
                if (selectedIndex >= 0) {
                    mAdapter.getItem(selectedIndex)?.isSelect = false
                }
                mAdapter.getItem(pendingIndex)?.isSelect = true

                selectedIndex = pendingIndex
                mAdapter.notifyDataSetChanged()
                // Type "0" fills option 2 and type "1" fills option 3. The other numeric option's
                // subtitle is cleared, so only one of them keeps a number.
                when (type) {
                    "0" -> {
                        it[2].isSelect = true
                        it[2].subTitle = number ?: ""
                        it[3].subTitle = ""
                    }
                    "1" -> {
                        it[3].isSelect = true
                        it[3].subTitle = number ?: ""
                        it[2].subTitle = ""
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("value", selectedIndex)
        // Only options 2 and 3 carry a number. An empty subtitle becomes "0" so toInt yields 0,
        // e.g. "" becomes 0 and "12" becomes 12.
        if (selectedIndex == 2 || selectedIndex == 3) {
            if (settingItems?.get(selectedIndex)?.subTitle?.isEmpty()!!) {
                settingItems?.get(selectedIndex)?.subTitle = "0"
            }
            intent.putExtra("number", settingItems?.get(selectedIndex)?.subTitle?.toInt())
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar
                .with(this)
                .destroy()
    }

}
