/*
 * Shows a circle's administrators, with an "add" row and an empty placeholder whose visibility
 * depends on the count against a limit of three. initView installs an adapter over an empty list
 * before any data arrives. initData then shows the loading state and asks the presenter for page 1
 * using the circle id from the intent. onMembersLoaded swaps the adapter's list, and
 * onAdministratorRemoved drops one row, both recomputing the two views. The add buttons and list
 * items get listener objects built with this activity, which can reach the presenter through
 * presenterOf.
 */
package com.brasanix.circle.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fensato.www.custom.TitleBar
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleAdministratorAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.CircleMembersBean
import com.brasanix.circle.model.CircleMembersRequest
import com.brasanix.circle.presenter.CircleAdministratorPresenter
import com.brasanix.circle.view.CircleAdministratorView
import com.brasanix.tools.util.ToastUtil

class CircleAdministratorActivity :
    CircleBaseActivity<CircleMembersRequest, CircleAdministratorView, CircleAdministratorPresenter>(), CircleAdministratorView {
    /** The presenter, for the listeners of this screen. */
    internal fun presenterOf() = mPresenter


    companion object {
        /**
         * onActivityResult reloads the list only when a result comes back with this code and
         * RESULT_OK.
         */
        var REQUEST_CODE = 1001

        var VALUE_TYPE_KEY = "select_value_type"
        /**
         * Intent extra read by initData as the circle id passed to the presenter.
         */
        var CIRCLE_ID_KEY = "circle_id"
    }

    /**
     * One listener instance is shared by both add buttons, the one over the list and the one in
     * the empty view.
     */
    private val clickListener = AdministratorAddClickListener(this)

    override fun getLayoutUI() = R.layout.activity_circle_administrator

    override fun getLoadSirView(): Any = findViewById<RelativeLayout>(R.id.rlContent)

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun getTrackName(context: Context): String = context.getString(R.string.AdministratorListPage)

    /**
     * Also called from onActivityResult, so every successful return restarts with the loading view
     * and page 1.
     */
    override fun initData() {
        showLoading()
        mPresenter?.loadMembers(intent.getStringExtra(CIRCLE_ID_KEY), 1)
    }

    override fun initView() {
        initTitleBar("管理员")
        bindAdministratorList()
        setClick()
    }

    /**
     * A server error with a non-empty message shows that message with the empty-dynamic image. Any
     * other error, or a blank message, shows the default network view.
     */
    override fun onError(error: Throwable) {
        if (error is ServerResponseException) {
            if (!TextUtils.isEmpty(error.message)) {
                error.message?.let {
                    showNetWork(it, R.drawable.empty_dynamic)
                }
            } else {
                showNetWork()
            }
        } else {
            showNetWork()
        }
    }

    /**
     * A null bean or null result counts as an empty list. For example, 2 members keep the add row
     * visible and hide the empty view, while 3 members hide the add row.
     */
    override fun onMembersLoaded(bean: CircleMembersBean?) {
        showSuccess()
        val members = bean?.result ?: ArrayList()
        /**
         * 显示/不显示添加管理员
         */
        findViewById<LinearLayout>(R.id.addAdministratorLl).visibility = if (members.size < 3) View.VISIBLE else View.GONE
        /**
         * 显示/不显示管理员空视图
         */
        findViewById<LinearLayout>(R.id.administratorNull).visibility = if (members.size == 0) View.VISIBLE else View.GONE
        /**
         * 显示成员列表
         */
        (findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter as CircleAdministratorAdapter)
            .beans = members
        // The list was replaced wholesale, so the whole adapter is refreshed rather than single
        // rows.
        findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter!!.notifyDataSetChanged()
    }

    override fun onDeleteFailed() {
        ToastUtil.showOnMainThread("删除管理员失败")
    }

    /**
     * Starts from an empty list, so the empty view shows and the add row is visible until
     * onMembersLoaded runs. The adapter created here is what the later casts to
     * CircleAdministratorAdapter rely on.
     */
    private fun bindAdministratorList() {
        val members = ArrayList<CircleMembersBean.ResultBean>()
        /**
         * 显示/不显示管理员空视图
         */
        findViewById<LinearLayout>(R.id.administratorNull).visibility = if (members.size == 0) View.VISIBLE else View.GONE
        /**
         * 显示/不显示添加管理员
         */
        findViewById<LinearLayout>(R.id.addAdministratorLl).visibility = if (members.size >= 3) View.GONE else View.VISIBLE
        /**
         * 管理员列表，最多3个
         */
        findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter = getAdapter(members)
    }

    private fun setClick() {
        findViewById<TextView>(R.id.addAdministrator).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.addAdministratorNull).setOnClickListener(clickListener)
    }

    private fun getAdapter(members: ArrayList<CircleMembersBean.ResultBean>): CircleAdministratorAdapter {
        val adapter = CircleAdministratorAdapter(members)
        adapter.listener = CircleAdministratorItemClickListener(this)
        return adapter
    }

    /**
     * position must be a valid index into the adapter's beans, or removeAt throws. Visibility is
     * recomputed from itemCount after the removal, so going from 3 to 2 brings the add row back
     * and going from 1 to 0 shows the empty view.
     */
    override fun onAdministratorRemoved(position: Int) {
        /**
         * 减1
         */
        (findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter as CircleAdministratorAdapter)
            .beans.removeAt(position)
        findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter!!.notifyDataSetChanged()
        /**
         * 若家少于3个则显示
         */
        findViewById<LinearLayout>(R.id.addAdministratorLl).visibility = if (findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter!!.itemCount < 3) View.VISIBLE else View.GONE
        /**
         * 若全部删除完则显示无成员
         */
        findViewById<LinearLayout>(R.id.administratorNull).visibility = if (findViewById<RecyclerView>(R.id.administratorRecyclerView).adapter!!.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                data?.getStringExtra(VALUE_TYPE_KEY)

                // The extra read above is not used; any matching OK result simply reloads the full
                // list.
                initData()
            }
        }
    }
}
