package com.zallalin.smthealth.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.SimpleTarget
import com.brasanix.customviews.dialog.TDialog
import com.zallalin.smthealth.model.MainModel
import com.zallalin.smthealth.popup.MainPopupView
import com.zallalin.smthealth.presenter.MainPresenter
import com.brasanix.circle.fragment.CircleEntranceFragment
import com.brasanix.personal.fragment.PersonalCenterFragment
import com.zallalin.shop.fragment.ShopHomeFragment
import com.zallalin.smthealth.R
import com.zallalin.smthealth.im.fragment.ConversationFragment
import com.zallalin.smthealth.views.TabLayoutView
import android.text.TextUtils
import com.brasanix.tools.prefs.AppPrefs
import com.fensato.www.utils.config.AppConfig
import com.zallalin.smthealth.service.PushJumpHelper

/**
 * The main screen: a bar of tabs at the bottom, each showing one part's own fragment. The extra
 * "type" picks the first tab shown, by the numbers that the app's callers pass: "0" the home
 * (circle) tab, "3" the shop; any other shows the first tab.
 */
@Route(path = "/app/main")
class ZmhMainActivity : AppCompatActivity() {
    /** The main tabs: title, icon, the "type" that opens it and the fragment the tab shows, in the bar's order. */
    private class MainTab(val title: String, val icon: Int, val type: String?, val fragment: () -> Fragment)

    private val tabs: List<MainTab> by lazy {
        listOf(
            MainTab(getString(R.string.main_tab_circle), R.drawable.main_tab_circle, "0") { CircleEntranceFragment.create() },
            MainTab(getString(R.string.main_tab_message), R.drawable.main_tab_message, null) { ConversationFragment() },
            MainTab(getString(R.string.main_tab_shop), R.drawable.main_tab_shop, "3") { ShopHomeFragment() },
            MainTab(getString(R.string.MePage), R.drawable.main_tab_mine, null) { PersonalCenterFragment() }
        )
    }

    private var current = -1

    /** The start's pop-ups: the version check, then the privacy notice, then the ad banner. */
    private var popupView: MainPopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zmh_main)
        val type = intent.getStringExtra("type")
        val selected = savedInstanceState?.getInt("current", -1)?.takeIf { it in tabs.indices }
            ?: tabs.indexOfFirst { type != null && it.type == type }.coerceAtLeast(0)
        findViewById<TabLayoutView>(R.id.tab_view).apply {
            setItems(tabs.map { it.title }.toTypedArray(), tabs.map { it.icon }.toIntArray(), selected)
            setTextStyle(10, R.color.main_tab_text, R.color.main_tab_text_selected)
            setOnItemOnclickListener(TabSelectListener(this@ZmhMainActivity))
            initTabs()
        }
        switchTab(selected)
        val presenter = MainPresenter()
        popupView = MainPopupView(this, presenter)
        presenter.setMV(MainModel(), popupView)
        presenter.setActivity(this)
        presenter.setContext(this)
        presenter.checkVersionUpdate()
        // a push that started the app (NotificationReceiver, ZmhPushActivity) or a jump kept for
        // after login (PushJumpHelper) is made once the main screen is up; "base" opens it alone
        val jump = AppPrefs.getString(AppConfig.exitAction)
        if (!TextUtils.isEmpty(jump) && jump != "base") {
            AppPrefs.putString(AppConfig.exitAction, "")
            PushJumpHelper().dispatchJump(this, jump)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current", current)
    }

    override fun onDestroy() {
        popupView?.release()
        super.onDestroy()
    }

    /** Shows tab index's fragment, made once and kept under its index as tag. */
    fun switchTab(index: Int) {
        if (index == current || index !in tabs.indices) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        fm.findFragmentByTag(current.toString())?.let { transaction.hide(it) }
        val shown = fm.findFragmentByTag(index.toString())
        if (shown == null) transaction.add(R.id.fl_content, tabs[index].fragment(), index.toString()) else transaction.show(shown)
        transaction.commitNowAllowingStateLoss()
        findViewById<TabLayoutView>(R.id.tab_view).setSelectStyle(index)
        current = index
    }

    /** The result of an order's activation (MainPresenter.activateOrder through ActivateCallback). */
    fun showActivateDialog(success: Boolean) {
        TDialog.Builder(supportFragmentManager).setLayoutRes(R.layout.dialog_activate_result)
            .setOnBindViewListener(ActivateResultBinder(this, success)).create().show()
    }

    /** A tab icon's image target that carries its cache key's prefix (Selected/UnselectedStateTarget). */
    abstract class PrefixBuilderTarget<T>(private val prefix: String) : SimpleTarget<T>() {
        fun getBuilder(): StringBuilder = StringBuilder(prefix)
    }
}
