/*
 * Screen for adding custom labels. On start it shows a loading state and asks LabelPresenter for
 * labels; the LabelView callbacks then either show them in the recommended flow layout or switch
 * to an error view. Custom labels live in customLables, which initView binds to the second flow
 * layout. LabelEditListener handles the addCustomLable and emptyInput clicks and the close icons
 * inside CustomLableAdapter items, which reach it through the companion getter. The title bar's 确定
 * action goes to ConfirmLabelListener.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.text.TextUtils
import com.fensato.www.custom.TitleBar
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.LableBean
import com.brasanix.circle.model.LableModel
import com.brasanix.circle.presenter.LabelPresenter
import com.brasanix.circle.view.LabelView
import com.brasanix.tools.util.ScreenUtils
import kotlinx.android.synthetic.main.activity_custom_lable.*

class CustomLableActivity : CircleBaseActivity<LableModel, LabelView, LabelPresenter>(), LabelView {
    // One shared instance, so the screen's buttons and every adapter close icon reach the same
    // handler.
    private val clickListener = LabelEditListener(this)

    // Starts empty; initView hands it to the custom flow layout.
    val customLables = ArrayList<LableBean.ResultBean>()

    /**
     * 获取标签列表
     */
    override fun onLableLoaded(lableBean: LableBean) {
        showSuccess()

        val list = lableBean.result
        showRecommendedLables(this, list)
    }

    /**
     * 加载出错
     */
    override fun onLoadError(e: Throwable) {
        // A ServerResponseException with a non-empty message shows that message with the
        // empty_dynamic image. Any other error, or an empty message, shows the default network
        // view.
        e.let {
            if (it is ServerResponseException) {  //自定义网络异常处理类
                val errorMsg = it.message

                if (!TextUtils.isEmpty(errorMsg)) {
                    errorMsg?.let {
                        showNetWork(it, R.drawable.empty_dynamic) //自定义提示内容和图片
                    }
                } else {
                    showNetWork()
                }
            } else {
                showNetWork()
            }
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_custom_lable
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.AddLabelPage)
    }

    override fun getLoadSirView(): Any {
        return rlContent
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadLabels()
    }

    override fun initView() {
        initTitleBar("自定义标签")
        titleBar?.setActionTextColor(R.color.main_pink_color)
        val actions = TitleBar.TextAction("确定").apply {
            setOnActionClickListener(ConfirmLabelListener(this@CustomLableActivity))
        }
        titleBar.addAction(actions, "确定")

        setClick()
        showCustomLables(this, customLables)
    }

    private fun setClick() {
        addCustomLable.setOnClickListener(clickListener)
        emptyInput.setOnClickListener(clickListener)
        inputCustomLable.addTextChangedListener(CustomLableTextWatcher(this))
    }

    private fun showCustomLables(context: Context, list: List<LableBean.ResultBean>) {
        // Converted from dp to pixels: 10dp below each tag and 15dp to its right.
        val itemMarginBottom = ScreenUtils.dp2px(context, 10f)
        val itemMarginRight = ScreenUtils.dp2px(context, 15f)

        customFlowLayout.setAdapter(CustomLableAdapter(this, context, itemMarginRight, itemMarginBottom, list, list))
    }

    private fun showRecommendedLables(context: Context, list: List<LableBean.ResultBean>) {
        val itemMarginBottom = ScreenUtils.dp2px(context, 10f)
        val itemMarginRight = ScreenUtils.dp2px(context, 15f)

        recommendedFlowLayout.setAdapter(RecommendedLableAdapter(this, context, itemMarginRight, itemMarginBottom, list, list))
    }

    companion object {
        fun getClickListener(activity: CustomLableActivity): LabelEditListener {
            return activity.clickListener
        }
    }
}
