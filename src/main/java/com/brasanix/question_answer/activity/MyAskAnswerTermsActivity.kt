package com.brasanix.question_answer.activity

import com.miteria.common.baseUI.ApiHolder
import com.miteria.common.baseUI.BasePresenter
import com.miteria.common.baseUI.BaseView
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventAnswerMessage
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.StatisticInfoBean
import com.brasanix.question_answer.fragment.InvitationFragment
import com.brasanix.question_answer.fragment.MyAskAnswerFragment
import com.brasanix.question_answer.fragment.NoticeFragment
import kotlinx.android.synthetic.main.activity_my_ask_answer_terms.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的问答（具体页面）
 */
class MyAskAnswerTermsActivity : QABaseActivity<ApiHolder<*>, BaseView, BasePresenter<ApiHolder<*>, BaseView>>() {

    /**
     * Order must match createFragments: index 0 is 问答, 1 is 邀请, 2 is 通知.
     */
    private fun getTabTitles() = arrayListOf("问答", "邀请", "通知")

    /**
     * Fragments and titles are parallel lists, so both must keep the same length and order.
     */
    private fun createAdapter() = QAViewPageAdapter(supportFragmentManager).also {
        it.fragments = createFragments()
        it.tabs = getTabTitles()
    }

    private fun createFragments(): ArrayList<QABaseFragment<*, *, *>> {
        return arrayListOf(
            MyAskAnswerFragment.newInstance(isRefresh = true, isLoadMore = false),
            InvitationFragment.newInstance(isRefresh = true, isLoadMore = false),
            NoticeFragment.newInstance(refresh = true, loadMore = false)
        )
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_my_ask_answer_terms
    }

    override fun initData() {
        // Opens the tab given by "skip_page", or the first tab when the extra is absent.
        viewPage.setCurrentItem(intent.getIntExtra("skip_page", 0))

        intent.getStringExtra("skip_message_value")?.let {
            if (!TextUtils.isEmpty(it)) {
                // Counts arrive as strings, so a null or empty count skips its badge.
                val statisticInfoBean = JSON.parseObject(it, StatisticInfoBean.ResultBean::class.java)
                statisticInfoBean?.let {
                    // 存在 邀请小红点
                    if (!it.isNewAnswerCountShow && !it.nowInviteCount.isNullOrEmpty() && (it.nowInviteCount?.toInt()
                            ?: 0) > 0
                    ) {
                        // The invite count goes on tab index 1 only when isNewAnswerCountShow is
                        // false.
                        tabs.showMsg(1, it.nowInviteCount?.toInt() ?: 0)
                    }
                    // 存在 问答小红点
                    if (!it.isNewInviteCountShow && !it.nowAnswerCount.isNullOrEmpty() && (it.nowAnswerCount?.toInt()
                            ?: 0) > 0
                    ) {
                        // The answer count goes on tab index 2 only when isNewInviteCountShow is
                        // false.
                        tabs.showMsg(2, it.nowAnswerCount?.toInt() ?: 0)
                    }
                }
            }
        }
    }

    override fun initView() {
        back.setOnClickListener {
            finish()
        }

        viewPage.adapter = createAdapter()

        tabs.setViewPager(viewPage)

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLoadSirView(): Any {
        return viewPage
    }

    override fun getTitleBarView(): TitleBar? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering here stops the bus from holding the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventAnswerMessage) {
        // Event types 1–3 map to tab indexes 0–2. Any other type is ignored.
        when (event.type) {
            1 -> {
                tabs?.hideMsg(0)
            }
            2 -> {
                tabs?.hideMsg(1)
            }
            3 -> {
                tabs?.hideMsg(2)
            }
        }
    }

    companion object {

    }

}
