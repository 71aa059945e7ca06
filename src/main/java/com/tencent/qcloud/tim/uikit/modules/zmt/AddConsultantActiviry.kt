/*
 * Lets a logged-in user type a code into etWxCode and submit it, together with the userID stored
 * in AppPrefs, through AddConstultantPresenter.saveConsultant. A TextWatcher keeps isContent in
 * step with whether the field has text. initBtnColor restyles btnOk from that flag, and the click
 * handler also checks it before submitting. A click shows a non-cancelable loading TDialog. The
 * presenter answers through the AddConsultantViewI callbacks: consultantError closes the dialog
 * and shows the message, while addConsultantSuccess closes it, records the binding in prefs, sets
 * result code 2 and finishes.
 */
package com.tencent.qcloud.tim.uikit.modules.zmt

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.gyf.barlibrary.ImmersionBar
import com.miteria.common.utils.AppUtils
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.customviews.dialog.base.BindViewHolder
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.DensityUtils
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.model.WxConsultantModel
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.prensenter.AddConstultantPresenter
import com.tencent.qcloud.tim.uikit.modules.zmt.mvp.view.AddConsultantViewI

class AddConsultantActiviry :
    ZmtMvpActivity<WxConsultantModel,AddConsultantViewI, AddConstultantPresenter>(), AddConsultantViewI {

    /**
     * Loading dialog created by initLoaddingDialog; it is null until initView runs, so each show
     * and dismiss call checks it first.
     */
    var tDialog: TDialog? = null

    /**
     * True while the code field holds at least one character; initBtnColor reads it for styling
     * and the click handler reads it as the submit gate. It starts false, so the button first
     * appears in the grey style.
     */
    var isContent = false

    override fun getLayoutUI(): Int {
        return R.layout.activity_consultant_add
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    /**
     * setCancelable(false) means back presses and outside touches do not close it, so once shown
     * only consultantError or addConsultantSuccess dismiss it.
     */
    private fun initLoaddingDialog() {
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setLayoutRes(R.layout.loading_dialog)
        builder.setBindView { holder: BindViewHolder ->
            holder.setText(R.id.tvContent,"正在提交")
        }
        builder.setTag("loadingDialog")
        builder.setDim(this, 1f)
        builder.setGravity(Gravity.CENTER)
        builder.setCancelable(false)
        builder.setWidth(DensityUtils.dp2px(this, 100f))
        builder.setHeight(DensityUtils.dp2px(this, 200f))
        tDialog = builder.build()
    }


    override fun initData() {
    }

    /**
     * Green background with white text when isContent is true, light grey background with grey
     * text otherwise; this only changes the look, and the click handler makes its own isContent
     * check.
     */
    fun initBtnColor() {
        if (isContent) {
            findViewById<TextView>(R.id.btnOk).background = resources?.getDrawable(R.drawable.bg_20cba1_r50)
            findViewById<TextView>(R.id.btnOk).setTextColor(resources.getColor(R.color.white))
        } else {
            findViewById<TextView>(R.id.btnOk).background = resources.getDrawable(R.drawable.bg_f4f4f4_r50)
            findViewById<TextView>(R.id.btnOk).setTextColor(resources.getColor(R.color.color_999999))
        }
    }

    fun initContent() {
        findViewById<EditText>(R.id.etWxCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text counts as content, even spaces only; clearing the field back
                // to empty sets the flag false and greys the button again.
                if (editable.toString().length > 0) {
                    isContent = true
                    initBtnColor()
                } else {
                    isContent = false
                    initBtnColor()
                }
            }
        })
    }

    override fun initView() {
        // A missing extra becomes an empty string, which matches neither branch below and leaves
        // btnOk with the text set in the layout.
        val status = intent.getStringExtra("status") ?: ""
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init()
        initTitleBar("绑定其他私人顾问")
        findViewById<TitleBar>(R.id.titleBar).setTitleColor(resources.getColor(R.color.color_333333))
        findViewById<TitleBar>(R.id.titleBar).setTitleSize(17f)
        // Runs before initContent attaches the watcher, so the button starts in the isContent =
        // false style.
        initBtnColor()
        initContent()
        // Must run before the click listener can fire; otherwise tDialog is still null and a
        // submit shows no progress.
        initLoaddingDialog()
        if (status.equals("update")) {
            findViewById<TextView>(R.id.btnOk).setText("匹配并绑定")
        } else if (status.equals("add")) {
            findViewById<TextView>(R.id.btnOk).setText("匹配并绑定")
        }
        findViewById<TextView>(R.id.btnOk).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Only submit when a code was entered and a user is logged in
                if (!isContent){
                    return;
                }
                val uid = AppPrefs.getString("userID")
                // An empty userID stops the submit silently, with no dialog and no toast.
                if (uid.length == 0) return
                if (tDialog!=null){
                    tDialog!!.show()
                }
                // The field text is sent untrimmed, and the dialog stays open until the presenter
                // calls one of the callbacks below.
                mPresenter?.saveConsultant(findViewById<EditText>(R.id.etWxCode).text.toString(),uid)
            }
        })
    }

    override fun consultantError(errMsg: String) {
        if (tDialog!=null){
            tDialog!!.dismiss()
        }
        AppUtils.showToast(this, errMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun addConsultantSuccess() {
        AppUtils.showToast(this, "添加成功")
        // Stored as the string "true", not as a boolean.
        AppPrefs.putString3("is_bind_wx","true")
        if (tDialog!=null){
            tDialog!!.dismiss()
        }
        // The caller receives result code 2 only here; on error the activity stays open and sets
        // no result.
        setResult(2)
        finish()
    }

}
