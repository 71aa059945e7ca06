/*
 * Edits the number for one limit kind, chosen by the "type" extra ("1" or "0"), in a single text
 * field prefilled from the "title" extra. isContent records whether the field holds text, and
 * initBtnColor restyles the confirm button from it. Pressing back returns the type and the raw
 * field text with result code 200, the code CircleSettingActivity checks before applying the
 * number.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.brasanix.circle.R
import com.brasanix.circle.view.CircleSettingEditView
import kotlinx.android.synthetic.main.activity_circle_settingedit.*

class CircleSettingEditActivity : ZmtMvpActivity<ApiHolder<*>, CircleSettingEditView, BasePresenter<ApiHolder<*>, CircleSettingEditView>>(), CircleSettingEditView {

    // Starts false and becomes true in initView when a prefilled title is present. initBtnColor
    // reads it to pick the button style.
    var isContent = false
    // Settable only inside this class, and set from the "type" extra in initView.
    var type = ""
        private set

    override fun getLayoutUI(): Int {
        return R.layout.activity_circle_settingedit
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getTrackName(context: Context): String {
        // Type "1" maps to the order-limit label. Anything else, including the empty value before
        // initView runs, maps to the integral-limit label.
        return  when(type){
            "1"->{
            context.getString(R.string.LimitOrderPage)
            }
            "0"->{
                context.getString(R.string.LimitIntegralPage)
            }else->{
                context.getString(R.string.LimitIntegralPage)
            }
        }
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
        var title = intent.getStringExtra("title") ?: ""
        type = intent.getStringExtra("type") ?: ""
        // A prefilled value shows the clear icon and renders larger in fake bold, while an empty
        // one hides the icon.
        if (title.isNotEmpty()) {
            isContent = true
            etTitle.setText(title)
            ivClose.visibility = View.VISIBLE
            etTitle.textSize = 20f
            etTitle.paint.isFakeBoldText = true
        } else {
            ivClose.visibility = View.GONE
        }


        when(type){
            "1"->{
                initTitleBar("")
                etTitle.hint = ""
                // Type "1" caps input at four characters, while type "0" sets no length filter.
                etTitle.filters = arrayOf(InputFilter.LengthFilter(4))
            }
            "0"->{
                initTitleBar("")
                etTitle.hint = ""
            }
        }

        initBtnColor()
        initContent()
        btnOk.setOnClickListener(ConfirmSettingClickListener(this))
        ivClose.setOnClickListener(ClearTextClickListener(this))
    }

    internal fun initBtnColor() {
        // Uses the active drawable and white text when there is content, and the inactive drawable
        // and muted text color otherwise. Call it again after isContent changes to keep the button
        // in step.
        if (isContent) {
            btnOk.background = resources?.getDrawable(R.drawable.bg_20cba1_r50)
            btnOk.setTextColor(resources.getColor(R.color.white))
        } else {
            btnOk.background = resources.getDrawable(R.drawable.bg_f4f4f4_r50)
            btnOk.setTextColor(resources.getColor(R.color.color_999999))
        }
    }

    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("type", type)
        // The text is sent unparsed. CircleSettingActivity ignores it when empty and parses it to
        // an int on its own back press.
        data.putExtra("number", etTitle.text.toString())
        setResult(200, data)
        finish()
    }

    private fun initContent() {
        etTitle.addTextChangedListener(SettingEditTextWatcher(this))
    }


    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar
                .with(this)
                .destroy()
    }

}
