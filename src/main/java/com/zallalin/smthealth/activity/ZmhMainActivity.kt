package com.zallalin.smthealth.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zallalin.smthealth.R
import com.zallalin.smthealth.views.TabLayoutView

/**
 * The main screen: a bar of tabs at the bottom, each showing one part's own fragment. The extra
 * "type" picks the first tab shown ("0" is the first).
 */
@Route(path = "/app/main")
class ZmhMainActivity : AppCompatActivity() {
    /** The main tabs: title, icon and the fragment the tab shows, in the bar's order. */
    private class MainTab(val title: String, val icon: Int, val fragment: () -> Fragment)

    private val tabs: List<MainTab> = listOf()

    private var current = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zmh_main)
        val selected = intent.getStringExtra("type")?.toIntOrNull()?.takeIf { it in tabs.indices } ?: 0
        findViewById<TabLayoutView>(R.id.tab_view).apply {
            setItems(tabs.map { it.title }.toTypedArray(), tabs.map { it.icon }.toIntArray(), selected)
            setTextStyle(10, R.color.main_tab_text, R.color.main_tab_text_selected)
            setOnItemOnclickListener(TabSelectListener(this@ZmhMainActivity))
            initTabs()
        }
        switchTab(selected)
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
}
