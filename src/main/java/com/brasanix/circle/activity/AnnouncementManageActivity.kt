/*
 * Opens announcement management for a single circle. The caller puts the circle id under the
 * CIRCLE_ID extra key, and initData passes it as the list id to a PostAnnouncementManageFragment
 * placed in the content frame.
 */
package com.brasanix.circle.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView

import android.content.Context
import android.widget.FrameLayout
import com.fensato.www.custom.TitleBar
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.fragment.PostAnnouncementManageFragment

class AnnouncementManageActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    companion object {
        /**
         * Key for the circle id extra. initData reads it into a non-null String, so callers are
         * expected to always supply it.
         */
        var CIRCLE_ID = "circle_id"
            private set
    }

    override fun getTrackName(context: Context) = context.getString(R.string.BulletinSetupPage)

    override fun getTitleBarView(): TitleBar = findViewById(R.id.titleBar)

    override fun getLoadSirView(): Any  = findViewById<FrameLayout>(R.id.rlContent)

    override fun getLayoutUI(): Int  = R.layout.activity_announcement_manage

    override fun initView() {
        initTitleBar("公告管理")
    }

    override fun initData() {
        var circleId: String = intent.getStringExtra(CIRCLE_ID)
        addFragment(PostAnnouncementManageFragment.newInstance(true, false, listId = circleId), R.id.rlContent)
    }
}
