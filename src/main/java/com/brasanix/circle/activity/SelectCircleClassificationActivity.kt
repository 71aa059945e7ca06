/*
 * Shows circle classification tags in a flow layout. initData stores the caller's classification
 * from the intent and asks the presenter for the interest list. showInterestInfo then switches to
 * the content state and passes the results to a ClassificationTagAdapter.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.text.TextUtils
import com.fensato.www.custom.TitleBar
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.QueryInterestInfoToCommunityBean
import com.brasanix.circle.model.InterestRequest
import com.brasanix.circle.presenter.InterestPresenter
import com.brasanix.circle.view.InterestInfoView
import com.brasanix.tools.util.ScreenUtils
import kotlinx.android.synthetic.main.activity_select_circle_classification.*

class SelectCircleClassificationActivity : CircleBaseActivity<InterestRequest, InterestInfoView, InterestPresenter>(), InterestInfoView {

    companion object

    // Classification passed in under "circle_classification". It stays empty until initData runs.
    internal var classification = ""

    override fun getLayoutUI(): Int {
        return R.layout.activity_select_circle_classification
    }

    override fun getLoadSirView(): Any {
        return llContent
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun initData() {
        classification = intent.getStringExtra("circle_classification")
        mPresenter?.loadInterest()
    }

    override fun initView() {
        initTitleBar("选择圈子分类")
    }

    /**
     * 设置标签
     */
    private fun setupTags(context: Context, beans: List<QueryInterestInfoToCommunityBean.ResultBean>) {
        // Spacing values for the tag adapter, converted to pixels from 10 dp and 15 dp.
        val lableLeft = ScreenUtils.dp2px(context, 10f)
        val lableLeft2 = ScreenUtils.dp2px(context, 15f)
        selectLableFlowLayout.adapter = ClassificationTagAdapter(this,context, lableLeft2, lableLeft, beans, beans)

    }

    override fun showInterestInfo(t: QueryInterestInfoToCommunityBean?) {
        showSuccess()
        // A null response still switches to the content state, just with no tags.
        if (t != null) {
            val beans = t.result
            setupTags(this, beans)
        }
    }

    override fun onError(e: Throwable) {
        // A ServerResponseException with a non-empty message shows that message with the
        // empty_dynamic image. An empty message, or any other error, falls back to the default
        // network-error state.
        when (e) {
            is ServerResponseException -> {
                when {
                    !TextUtils.isEmpty(e.message) -> showNetWork(e.message?:"", R.drawable.empty_dynamic)
                    else -> showNetWork()
                }
            }
            else -> {
                showNetWork()
            }
        }
    }
}
