/*
 * Shows the WeChat group of one circle. initData shows loading and asks the presenter to load the
 * group for the circle id in the launching intent. The presenter answers through onWxGroupLoaded,
 * which fills the avatar, name, QR code and code text, or through onWxGroupError, which shows the
 * network state. Clicks on save, send and the code text all go to one WXGroupClickListener built
 * with this activity.
 */
package com.brasanix.circle.activity

import android.graphics.Paint
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.fensato.www.custom.TitleBar
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.WXGroupBean
import com.brasanix.circle.model.WXGroupRequest
import com.brasanix.circle.presenter.WXGroupPresenter
import com.brasanix.circle.view.WxGroupView
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.buildThumbnailUrl
import kotlinx.android.synthetic.main.activity_wx_group.*

class WXGroupActivity : CircleBaseActivity<WXGroupRequest, WxGroupView, WXGroupPresenter>(), WxGroupView {
    companion object {
        /**
         * Other screens use this key as the extra name when starting this activity; only this
         * class can reassign it.
         */
        var circleIdKey = "circle_id"
            private set
    }

    // Starts at 0 and is internal, so it can be reached from other classes in the module.
    internal var groupId = 0

    // One listener instance is shared by all three clickable views.
    private val clickListener = WXGroupClickListener(this)

    override fun getLayoutUI(): Int {
        return R.layout.activity_wx_group
    }

    override fun getLoadSirView(): Any {
        return rlContent
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun initData() {
        // Loading is shown first; if there is no presenter, no request is made and loading stays
        // on screen.
        showLoading()
        if (mPresenter != null) {
            // The extra is passed on as read, so a missing circle id reaches the presenter as
            // null.
            val circleId = intent.getStringExtra(Companion.circleIdKey)
            mPresenter?.loadWXGroup(circleId)
        }
    }

    override fun initView() {
        initTitleBar("微信群")
        setClick()
    }

    private fun setClick() {
        saveCode.setOnClickListener(clickListener)
        sendCode.setOnClickListener(clickListener)
        codeText.setOnClickListener(clickListener)
    }

    override fun onWxGroupError(e: Throwable?) {
        // A server error with a non-empty message shows that message with the empty_dynamic image;
        // every other error shows the default network state.
        if (e is ServerResponseException) {
            if (!TextUtils.isEmpty(e.message)) {
                e.message?.let { showNetWork(it, R.drawable.empty_dynamic) }
            } else showNetWork()
        } else {
            showNetWork()
        }
    }

    override fun onWxGroupLoaded(bean: WXGroupBean?) {
        val result = bean?.result
        // Sizes are converted from dp to pixels so each image is requested at the pixel size of
        // its view.
        val headSize = DensityUtils.dp2px(this, 50F)
        val qrSize = DensityUtils.dp2px(this, 230F)
        Glide.with(this).load(buildThumbnailUrl(result?.chatroom_headimg, headSize, headSize)).into(src)
        titleName.text = result?.chatroom_showname
        Glide.with(this).load(buildThumbnailUrl(result?.chatroom_qrcode, qrSize, qrSize)).into(code)
        codeText.text = result?.code
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be turned back on afterwards.
        codeText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        codeText.paint.isAntiAlias = true
        // Switches from loading to content only after every view has been filled.
        showSuccess()
    }

}
