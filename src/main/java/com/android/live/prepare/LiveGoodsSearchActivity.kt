/*
 * Runs a keyword search screen for goods, opened by LiveGoodsActivity with request code 1000.
 * initView wires the title bar, the search fragment, a clear button and the keyboard's search
 * action. A submitted keyword is trimmed, the keyboard is hidden, and the keyword is passed to the
 * fragment through setKeyWord. Confirming returns selectZyList under "listZy" with result code
 * 200. Back and the right button only finish, so LiveGoodsActivity forwards nothing in those
 * cases.
 */
package com.android.live.prepare

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.android.live.R
import com.android.live.bean.LiveGoodBean
import com.android.live.fragment.LiveGoodZySearchFragment
import com.android.live.mvp.model.LiveGoodsModel
import com.android.live.mvp.presenter.LiveGoodsPresenter
import com.android.live.mvp.viewI.LiveGoodsViewI
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.brasanix.customviews.DLTitleBar
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil
import kotlinx.android.synthetic.main.activity_search_live_goods.*
import java.io.Serializable

class LiveGoodsSearchActivity : ZmtMvpActivity<LiveGoodsModel, LiveGoodsViewI, LiveGoodsPresenter>(), LiveGoodsViewI {
    /**
     * This is set to the same title bar in initView and stays null before then.
     */
    var titleBars: DLTitleBar? = null
    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_search_live_goods
    }

    override fun initView() {
        titleBars = this.titleBar
        // The label starts at zero to match the empty selectZyList the screen begins with.
        titleBar.getTvMenuTitle().setText("确定(0)")
        titleBar.getTvMenuTitle().setTextColor(resources.getColor(R.color.color_ff412e))
        titleBar.getTvMenuTitle().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                var intent: Intent = Intent();
                // This key differs from the "zylist" key the goods screen returns, and
                // LiveGoodsActivity hands this intent to its fragment as it is.
                intent.putExtra("listZy", selectZyList as Serializable);
                this@LiveGoodsSearchActivity.setResult(200, intent);
                this@LiveGoodsSearchActivity.finish()
            }
        })
        titleBar.setOnBackLinstener(object : DLTitleBar.OnBackListener {
            override fun setOnBack(v: View?) {
                this@LiveGoodsSearchActivity.finish()
            }
        })
        this.addFragment(this.fragment, R.id.llContent)
        // Both buttons share one listener that tells them apart by view id.
        right?.setOnClickListener(mOnToolCVlickLensenter)
        clearText?.setOnClickListener(mOnToolCVlickLensenter)
        edit?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while the box holds text, so clearing hides it
                // again.
                clearText.visibility = if (TextUtils.isEmpty(edit?.text.toString())) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        edit?.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The right button is hidden before the input is checked, so even a blank
                    // search hides it.
                    right?.visibility = View.GONE
                    val key = edit.text.toString()
                    // Input such as "   " trims to empty, which shows a toast and consumes the
                    // action without searching.
                    if (TextUtils.isEmpty(key.trim())) {
                        ToastUtil.showOnMainThread("请输入您要搜索的关键词")
                        return true
                    }
                    hideKeyboard(edit as View)
                    // Input " shoes " reaches the fragment as "shoes".
                    setKeyWord(edit.text.toString().trim())
                    return true
                }
                // Returning false for other actions leaves them to the editor's default handling.
                return false
            }
        })
    }

    private val mOnToolCVlickLensenter: ControlledClickListener = object : ControlledClickListener() {
        override fun onClick(view: View) {
            super.onClick(view)
            // The choice of branch uses clickedId from the ControlledClickListener base after
            // super.onClick has run.
            when (this.clickedId) {
                R.id.right -> {
                    // Finishing without setResult gives the caller a canceled result.
                    finish()
                }
                R.id.clearText -> {
                    // Setting empty text fires afterTextChanged, which hides the clear button.
                    edit?.setText("")
                }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        var imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions, using the window token of the given
        // view.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun initData() {
    }

    fun setTitleSize() {
        titleBar.getTvMenuTitle().setText("确定(" + selectZyList.size + ")")
    }

    override fun showLiveGoodsTb(data: LiveGoodBean) {

    }

    fun setKeyWord(searchContent: String) {
        // The fragment does all the searching, and this activity only supplies the trimmed
        // keyword.
        this.fragment.searchStr(searchContent)
    }

    override fun showLiveGoodsZy(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchTb(data: LiveGoodBean) {

    }

    override fun showLiveGoodsSearchZy(data: LiveGoodBean) {

    }

    override fun showError() {

    }

    /**
     * This list starts empty and is the one returned by the confirm tap.
     */
    var selectZyList: MutableList<LiveGoodBean.ResultBean> = mutableListOf()
    var fragment: LiveGoodZySearchFragment = LiveGoodZySearchFragment.getInstance()

}
