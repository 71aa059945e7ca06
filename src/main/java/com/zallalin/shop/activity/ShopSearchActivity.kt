/*
 * Hosts the shop search page, made of a title bar with back, right and clear buttons, a search
 * EditText, and a ShopSearchFragment in mFrameLayout. initView styles the status bar, attaches or
 * recovers the fragment, and then wires the click, text-change and editor-action listeners. Other
 * classes reach that fragment through getFragment.
 */
package com.zallalin.shop.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.zallalin.shop.R
import com.zallalin.shop.fragment.ShopSearchFragment
import com.zallalin.shop.data.repository.ShopSearchRepository
import com.zallalin.shop.goods.ShopSearchModel
import com.zallalin.shop.callback.GoodsDetailView

/**
 * 搜索页
 */
class ShopSearchActivity : ZmtMvpActivity<ShopSearchRepository, GoodsDetailView, ShopSearchModel>() {


    private val clickListener = ShopSearchClickListener(this)
    /**
     * This is replaced by the fragment manager's copy when the activity is recreated, so
     * getFragment returns the instance that is actually on screen.
     */
    private var fragment = ShopSearchFragment()
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any? {
        return null

    }

    override fun getLayoutUI() = R.layout.activity_search_shop

    override fun initData() {
    }

    override fun initView() {
        // Each status bar call is guarded against a null mImmersionBar. init comes last, after the
        // title bar, white color and dark font are set.
        if (mImmersionBar != null) {
            mImmersionBar!!.titleBar(findViewById<LinearLayout>(R.id.title_layout))
        }
        if (mImmersionBar != null) {
            mImmersionBar!!.statusBarColor(R.color.white)
        }
        if (mImmersionBar != null) {
            mImmersionBar!!.statusBarDarkFont(true)
        }
        if (mImmersionBar != null) {
            mImmersionBar!!.init()
        }
        val fm = supportFragmentManager
        // A recreated activity gets its results fragment back from the fragment manager.
        val restored = fm.findFragmentById(R.id.mFrameLayout) as? ShopSearchFragment
        if (restored != null) {
            fragment = restored
        } else {
            // Only a fresh start adds the fragment; adding it again after recreation would stack a
            // second copy in the same container.
            val ft = fm.beginTransaction()
            ft.add(R.id.mFrameLayout, fragment)
            ft.commit()
        }
        setClick()
    }

    /*隐藏键盘*/
    fun hideKeyboardOnClick(view: View) {
        // The keyboard is hidden for the window that holds the given view, with no extra flags.
        hideKeyboard(view)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 设置点击事件
     */
    private fun setClick() {
        findViewById<ImageView>(R.id.back)?.setOnClickListener(clickListener)
        findViewById<TextView>(R.id.right)?.setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.clearText)?.setOnClickListener(clickListener)

        // 监听edit改变事件
        findViewById<EditText>(R.id.edit)?.addTextChangedListener(SearchTextWatcher(this));

        findViewById<EditText>(R.id.edit)?.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    fun getFragment(): ShopSearchFragment {
        return fragment
    }
}
