/*
 * Hosts PostHiddenTopicFragment in the rlContent container to list one community's hidden posts
 * under a titled bar. initData reads the community id from the intent extra whose key is circleId.
 * It passes that id to the fragment along with a true first argument. getTrackName supplies the
 * tracking page name from a string resource.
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
import com.brasanix.circle.fragment.PostHiddenTopicFragment

class HiddenTopicActivity : CircleBaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {
    override fun getLayoutUI(): Int {
        return R.layout.activity_hidden_topic
    }

    override fun getLoadSirView(): Any {
        return findViewById<FrameLayout>(R.id.rlContent)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById(R.id.titleBar)
    }

    override fun getTrackName(context: Context): String {
       return context.getString(R.string.HiddenPostSetupPage)
    }

    override fun initData() {
        val communityId = intent.getStringExtra(circleId)
        addFragment(PostHiddenTopicFragment.newInstance(true, listId = communityId), R.id.rlContent)
    }

    override fun initView() {
        initTitleBar("隐藏帖子")
    }


    /**
     * circleId is a mutable key that callers reach through getCircleId and that initData reads;
     * changing it changes which extra is looked up.
     */
    companion object {
        internal var circleId: String = "circle_id"
        public fun getCircleId() = circleId
    }
}
