/*
 * Shows the chat groups of a community before the user joins it, and handles the join request.
 * initData parses the community from the "circle_data" extra, shows the loading state and asks the
 * presenter for join info on "circle_id". showGroups fills the list with up to two rows. The join
 * button and the two icons share one GroupJoinButtonListener. A join check answer arrives in
 * onJoinCheckResult, which toasts, opens a status dialog, or stores the answer in integralBean and
 * finishes. finishWithResult turns integralBean, or a plain finish flag, into the result the
 * caller receives.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.adapter.GroupListAdapter
import com.brasanix.circle.adapter.GroupListAdapter.GroupItemBean
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CommunityInfoBean
import com.brasanix.circle.bean.IntegralBean
import com.brasanix.circle.bean.JoinCommunityBeforeGroupsInfoBean
import com.brasanix.circle.model.JoinCommunityRequest
import com.brasanix.circle.presenter.CommunityJoinPresenter
import com.brasanix.circle.view.CommunityJoinView
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToastUtil

class GroupListActivity : CircleBaseActivity<JoinCommunityRequest, CommunityJoinView, CommunityJoinPresenter>(), CommunityJoinView {

    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter

    /**
     * Assigned only in initData; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var communityInfoBean: CommunityInfoBean.ResultBean //communityJoin为"0"时可直接加入，否则需申请加入
    /**
     * Holds the last join-check answer that counts as admitted. While it is non-null,
     * finishWithResult returns it instead of the finish flag.
     */
    internal var integralBean: IntegralBean? = null

    override fun getLayoutUI(): Int {
        return R.layout.activity_group_list
    }

    override fun getLoadSirView(): Any {
        return findViewById<RelativeLayout>(R.id.rlContent)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun onReload() {
    }

    override fun onNetworkUnavailable() {
        showNetWork()
    }

    override fun initData() {
        val communityStr = intent.getStringExtra("circle_data")
        communityInfoBean = JSON.parseObject(communityStr, CommunityInfoBean.ResultBean::class.java)
        // Only a communityJoin of exactly "0" gets the direct-join label. Any other value, null
        // included, gets the apply label.
        findViewById<TextView>(R.id.join).text = if (communityInfoBean.communityJoin == "0") "加入" else "申请加入"
        showLoading()
        mPresenter?.loadJoinInfo(intent.getStringExtra("circle_id"))
    }

    override fun initView() {
        initTitleBar("群聊")
        // The title bar's left button is given GroupListRefreshListener rather than a plain back
        // action.
        titleBarV?.setLeftClickListener(GroupListRefreshListener(this))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = createAdapter()
        setClick()
    }

    /**
     * Starts with an empty list. showGroups later casts the RecyclerView's adapter to
     * GroupListAdapter and replaces its beans, so the adapter must stay this type.
     */
    fun createAdapter(): GroupListAdapter {
        val beans = ArrayList<GroupItemBean>()
        return GroupListAdapter(beans)
    }

    private fun setClick() {
        findViewById<TextView>(R.id.join).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.circle_icon).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.wx_icon).setOnClickListener(clickListener)
    }

    /**
     * Created when the activity object is constructed, so it already exists when setClick runs
     * from initView.
     */
    private val clickListener = GroupJoinButtonListener(this)

    /**
     * Opens a dialog for an application text of 1 to 200 characters. The counter reads, for
     * example, "(201/200)" in red once the text is over the limit. The join button submits through
     * applyToJoin, after dismissing the dialog, only when the text is non-empty and within the
     * limit.
     */
    internal fun showApplyJoinDialog() {
        // The dialog is assigned only after show() returns, so the click lambda reads it at click
        // time rather than at build time.
        var dialog: TDialog? = null
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_apply_join_circle, null)
        val editText = inflate.findViewById<EditText>(R.id.editText)
        val count = inflate.findViewById<TextView>(R.id.count)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(editText.text.toString())) {
                    count.text = "(${editText.text.length}/200)"
                    if (editText.text.length > 200) {
                        count.setTextColor(Color.RED)
                    } else {
                        count.setTextColor(Color.parseColor("#B0B0BF"))
                    }
                } else {
                    // Empty text shows "(0/200)" and keeps whatever colour was last set.
                    count.text = "(${editText.text.length}/200)"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        inflate.findViewById<View>(R.id.join).setOnClickListener {
            if (TextUtils.isEmpty(editText.text.toString())) {
                ToastUtil.showOnMainThread("请填写群昵称")
            } else if (editText.text.length > 200) {
                ToastUtil.showOnMainThread("群昵称长度超标")
            } else {
                dialog?.dismiss()
                presenterOf()?.applyToJoin("${communityInfoBean?.id}", "${communityInfoBean?.communityGroupImId}", editText.text.toString())
            }
        }
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setContentView(inflate)
        builder.setCancelable(true)
        builder.setWidth(DensityUtils.dp2px(this, 235f))
        builder.setHeight(DensityUtils.dp2px(this, 285f))
        dialog = builder.create().show()
    }

    /**
     * Back always passes true, so the caller gets either the stored join answer or the finish
     * flag.
     */
    override fun onBackPressed() {
        finishWithResult(true)
    }

    /**
     * A stored integralBean takes priority: it is sent as "skip_group_value" using its toString,
     * with RESULT_OK, and the method returns early. Otherwise true sends "skip_group_finish" =
     * "finish" with RESULT_OK, and false finishes without setting a result.
     */
    internal fun finishWithResult(result: Boolean) {
        integralBean?.let {
            val intent = Intent()
            intent.putExtra("skip_group_value",it.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        if (result) {
            val intent = Intent()
            intent.putExtra("skip_group_finish","finish")
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Does nothing when result or result.result is null. Otherwise it branches on type. Type "1"
     * settles the application by isPass. Types "2" and "3" show the status dialog for the points
     * and order-count thresholds. A missing or other type falls through to the plain isPass check
     * at the end.
     */
    override fun onJoinCheckResult(result: IntegralBean?) {
        result?.let {
            result.result?.let {
                it.type?.let {
                    when (it) {
                        "1" -> {
                            // An isPass of "1" or "3" stores the answer and finishes. "0", "2" and
                            // any other value only toast and leave the screen open.
                            when (result.result?.isPass) {
                                "0" -> {//提交
                                    ToastUtil.showOnMainThread("申请已提交等待圈主确认")
                                }
                                "1" -> {//成功
                                    integralBean = result
                                    finishWithResult(true)
                                }
                                "2" -> {
                                    ToastUtil.showOnMainThread("不能重复提交")
                                }
                                "3" -> {
                                    integralBean = result
                                    finishWithResult(true)
                                }
                                else -> {
                                    ToastUtil.showOnMainThread("申请已提交等待圈主确认")
                                }
                            }
                            return
                        }
                        "2" -> {
                            // The dialog status is "0" only when isPass is "0". Any other isPass,
                            // null included, shows the success layout and stores the answer. The
                            // threshold num is written into the text, for example num 100 appears
                            // as 100 in the message.
                            showJoinResultDialog(if (result.result!!.isPass == "0") "0" else "1",
                                    "圈主设置积分累计总额超过${result.result?.num}分者可入圈",
                                    result)
                            if(result.result!!.isPass != "0"){
                                integralBean = result
                            }
                            return
                        }
                        "3" -> {
                            showJoinResultDialog(if (result.result!!.isPass == "0") "0" else "1",
                                    "圈主设置平台累计成交订单（不含退款订单）总数超过${result.result?.num}单者可入圈",
                                    result)
                            if (result.result!!.isPass != "0") {
                                integralBean = result
                            }
                            return
                        }
                        else -> {}
                    }
                }
                // 无类型或其他类型时按isPass处理
                if (result.result?.isPass == "0") {
                    ToastUtil.showOnMainThread("加入圈子失败")
                } else {
                    if (result.result!!.isPass != "0") {
                        integralBean = result
                    }
                    finishWithResult(true)
                }
            }
        }
    }

    /**
     * A null response or payload shows the empty state. Otherwise at most two rows are built, hi
     * first and then wx, each only when its group name is non-empty. With both names empty, the
     * list is cleared and showSuccess still runs.
     */
    override fun showGroups(result: JoinCommunityBeforeGroupsInfoBean?) {
        if (result == null || result.result == null) {
            showEmpty()
            return
        }
        val beans = ArrayList<GroupItemBean>()
        if (!TextUtils.isEmpty(result.result?.hiGroupName)) {
            val hiBean = GroupItemBean()
            hiBean.url = result.result.hiGroupHeadImgUrl
            hiBean.name = result.result.hiGroupName
            hiBean.count = result.result.hiGroupMemberNum
            hiBean.type = "hi"
            beans.add(hiBean)
        }

        if (!TextUtils.isEmpty(result.result?.wxGroupName)) {
            val wxBean = GroupItemBean()
            wxBean.url = result.result.wxGroupHeadImgUrl
            wxBean.name = result.result.wxGroupName
            wxBean.count = result.result.wxGroupMemberNum
            wxBean.type = "wx"
            beans.add(wxBean)
        }

        // The adapter installed by createAdapter is cast back to GroupListAdapter. Its bean list
        // is replaced as a whole before notifyDataSetChanged.
        findViewById<RecyclerView>(R.id.recyclerView).let {
            (it.adapter as GroupListAdapter).beans = beans
            it.adapter.notifyDataSetChanged()
        }

        showSuccess();
    }

    /**
     * A status of "1" picks the success image and texts; any other value picks the failure ones.
     * content carries the threshold message. The same status is handed to GroupDismissListener,
     * which is set as the dialog's dismiss listener.
     */
    private fun showJoinResultDialog(status: String, content: String, result: IntegralBean) {
        var dialog: TDialog? = null
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_join_circle_status, null)
        val imgStatus =  inflate.findViewById<ImageView>(R.id.statusImg)
        val statusName =  inflate.findViewById<TextView>(R.id.status_name)
        val statusContent =  inflate.findViewById<TextView>(R.id.status_content)
        val statusClick =  inflate.findViewById<TextView>(R.id.statusClick)
        if (status == "1") {
            imgStatus.setImageResource(R.drawable.yes_one)
            statusName.text = "申请入圈成功"
            statusContent.text = content
            statusClick.text = "开启圈内之旅"
        } else {
            imgStatus.setImageResource(R.drawable.no_one)
            statusName.text = "入圈资格不符合"
            statusContent.setText(content)
            statusClick.text = "关闭"
        }
        statusClick.setOnClickListener {
            // The dialog is assigned after show(), so it is already set when the button can be
            // pressed.
            dialog!!.dismiss()
        }
        val builder = TDialog.Builder(supportFragmentManager)
        builder.setContentView(inflate)
        builder.setCancelable(true)
        builder.setWidth(DensityUtils.dp2px(this, 235f))
        builder.setHeight(DensityUtils.dp2px(this, 285f))
        builder.setOnDismissListener(GroupDismissListener(this, status))
        dialog = builder.create().show()
    }

    companion object
}
