/*
 * Edits one profile field chosen by the modifyType extra. "1" shows a name text field, "2" a
 * signature field with a length counter, and any other value a gender picker. The starting value
 * comes from the content extra and fills the matching widget. returnResult puts the type and the
 * new value into the result intent and finishes. In gender mode there is no text field to read, so
 * the value returned is whatever the gender listeners last stored through setContent.
 */
package com.brasanix.personal.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.brasanix.personal.R
import com.brasanix.personal.mvp.view.CommonTipView
import com.brasanix.tools.util.ToastUtil

class ModifyInfoActivity : ZmtMvpActivity<ApiHolder<*>, CommonTipView, BasePresenter<ApiHolder<*>, CommonTipView>>(), CommonTipView {
    private var modifyType: String = ""
    /**
     * Holds the value passed in. In gender mode, setContent overwrites it and returnResult sends
     * it back unchanged.
     */
    private var content: String = ""

    override fun getLoadSirView(): Any? {
        return null;
    }

    override fun getLayoutUI(): Int = R.layout.activity_modify_info

    override fun getTitleBarView(): TitleBar? = null

    override fun initData() {

    }

    override fun initView() {
        modifyType = intent.getStringExtra("modifyType")
        content = intent.getStringExtra("content")
        // Each branch decides which layouts are visible and which listeners are attached, so
        // returnResult and onBackPressed must use the same type values.
        when {
            "1" == modifyType -> {
                findViewById<TextView>(R.id.tvTitle).text = "昵称"
                findViewById<LinearLayout>(R.id.modify_sex_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.modify_sign_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.modify_sex_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rootView).setBackgroundColor(resources.getColor(R.color.white))
                findViewById<EditText>(R.id.et_modify_name).setText(content)
                findViewById<TextView>(R.id.tvBtnOk).setOnClickListener(ModifyInfoClickListener(this@ModifyInfoActivity))
                findViewById<ImageView>(R.id.ivBack).setOnClickListener(ModifyInfoFinishListener(this@ModifyInfoActivity))
            }
            "2" == modifyType -> {
                findViewById<TextView>(R.id.tvTitle).text = "个性宣言"
                findViewById<LinearLayout>(R.id.modify_name_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.modify_sign_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.modify_sex_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rootView).setBackgroundColor(resources.getColor(R.color.white))
                findViewById<EditText>(R.id.et_modify_sign).setText(content)
                // Shows the starting length out of 20, so a 7-character signature shows "7/20".
                // With empty content the layout's own text stays.
                if (content.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvModifySize).text = "${content.length}/20"
                }
                findViewById<EditText>(R.id.et_modify_sign).addTextChangedListener(ModifyInfoCountWatcher(this@ModifyInfoActivity))
                findViewById<TextView>(R.id.tvBtnOk).setOnClickListener(ModifyInfoClickListener(this@ModifyInfoActivity))
                findViewById<ImageView>(R.id.ivBack).setOnClickListener(ModifyInfoFinishListener(this@ModifyInfoActivity))
            }
            else -> {
                findViewById<TextView>(R.id.tvTitle).text = "性别"
                // Gender mode has no confirm button, so the choice goes back through the back icon
                // or the back key.
                findViewById<TextView>(R.id.tvBtnOk).visibility = View.GONE
                findViewById<LinearLayout>(R.id.modify_name_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.modify_sign_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.modify_sex_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.rootView).setBackgroundColor(resources.getColor(R.color.color_fafafa))

                // "1" selects the male icon, "2" the female icon, and "0" clears both. Any other
                // value leaves the selectors as the layout defines them.
                when (content) {
                    "0" -> {
                        findViewById<ImageView>(R.id.iv_male_selector).isSelected = false
                        findViewById<ImageView>(R.id.iv_female_selector).isSelected = false
                    }
                    "1" -> {
                        findViewById<ImageView>(R.id.iv_male_selector).isSelected = true
                        findViewById<ImageView>(R.id.iv_female_selector).isSelected = false
                    }
                    "2" -> {
                        findViewById<ImageView>(R.id.iv_male_selector).isSelected = false
                        findViewById<ImageView>(R.id.iv_female_selector).isSelected = true
                    }
                }
                findViewById<RelativeLayout>(R.id.female_layout).setOnClickListener(ModifyInfoFemaleListener(this@ModifyInfoActivity))
                findViewById<RelativeLayout>(R.id.male_layout).setOnClickListener(ModifyInfoMaleListener(this@ModifyInfoActivity))
                // In this mode the back icon returns the stored choice instead of only closing the
                // screen.
                findViewById<ImageView>(R.id.ivBack).setOnClickListener(SaveClickListener(this@ModifyInfoActivity))

            }
        }
        mImmersionBar?.let {
            it.statusBarDarkFont(true)
                ?.titleBar(findViewById<RelativeLayout>(R.id.rlTitleBar))
                ?.statusBarColor(R.color.white)
                ?.init()
        }
    }

    /**
     * Every error shows the same fixed retry message, and the error text itself is not displayed.
     */
    override fun onError(error: String) {
        ToastUtil.showOnMainThread(getString(R.string.modify_failues_retry))
    }

    /**
     * Name and signature are read from their text fields at this moment, so edits made after
     * launch are included. Other types return the content field.
     */
    fun returnResult() {
        val intent: Intent = Intent();
        intent.putExtra("type", modifyType)
        when {
            "1" == modifyType -> intent.putExtra("content", findViewById<EditText>(R.id.et_modify_name).text.toString())
            "2" == modifyType -> intent.putExtra("content", findViewById<EditText>(R.id.et_modify_sign).text.toString())
            else -> intent.putExtra("content", content)
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    companion object {
        /** Stores the chosen gender, which returnResult hands back. */
        @JvmStatic
        fun setContent(activity: ModifyInfoActivity, value: String) {
            activity.content = value
        }
    }

    /**
     * Only type "3" turns the back key into a save. Other types close without setting RESULT_OK.
     */
    override fun onBackPressed() {
        when (modifyType) {
            "3" -> returnResult()
            else -> super.onBackPressed()
        }

    }
}
