/*
 * Collects a real name and an ID card number behind input filters, with the commit button handled
 * by AuthSubmitClickListener. The name field takes NumericInputFilter and at most 20 characters.
 * The ID field takes at most 18 characters and IdCardInputFilter, which is built with this
 * activity. Any raw JSON result opens ApplySuccessActivity and closes this screen, while errors
 * only show a toast. getIdCardCharset and presenterOf hand the allowed characters and the
 * presenter to other classes.
 */
package com.brasanix.personal.activity

import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView

import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.personal.R
import com.brasanix.personal.repository.StatusRepository
import com.brasanix.personal.presenter.RealNamePresenter
import com.brasanix.personal.mvp.view.RawJsonView
import com.zallalin.mitao.network.net.loading.ToastUtils

class NameAuthenticationActivity : ZmtMvpActivity<StatusRepository, RawJsonView, RealNamePresenter>(), RawJsonView {

    //用户输入身份证号码规则：由数字和x组成,18位
    private var idCardCharset = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X")


    override fun getLayoutUI(): Int = R.layout.activity_name_authentication

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun getLoadSirView(): Any? {
        return null
    }

    private fun setupTitleBar() {
        initTitleBar("实名认证")
    }

    override fun initView() {
        setupTitleBar()
        findViewById<TextView>(R.id.tv_commit).setOnClickListener(AuthSubmitClickListener(this))

        val editText = findViewById<EditText>(R.id.et_name)

        editText.filters = arrayOf(nameFilter, InputFilter.LengthFilter(20))

        val editText1 = findViewById<EditText>(R.id.et_id_card)

        // LengthFilter comes first, so the 18-character cap applies before idCardFilter sees the
        // input.
        editText1.filters = arrayOf(InputFilter.LengthFilter(18), idCardFilter)
    }

    override fun initData() {}

    override fun showRawJsonData(result: com.google.gson.JsonObject) {
        newIntentBuilder(ApplySuccessActivity::class.java).start()
        finish()
    }

    override fun onError(error: String) {
        ToastUtils.showToast(error)
    }

    fun getIdCardCharset(): ArrayList<String> {
        return idCardCharset
    }

    /**
     * Property initializers run when the activity is constructed, so both filters exist before
     * initView assigns them.
     */
    private var nameFilter: InputFilter = NumericInputFilter

    private var idCardFilter: InputFilter =  IdCardInputFilter(this)

    companion object {
        fun presenterOf(activity: NameAuthenticationActivity) =  activity.mPresenter
    }
}
