/*
 * Lets the user pick a topic within a circle. initData loads the circle detail for the id in the
 * intent. showTopics builds one TopicListFragment per returned entry, in the same order as the
 * list shown in topicClass, and then displays the first one. Switching goes through
 * selectFragment, which reaches the private showFragment. mFragments and currentPosition together
 * record which fragment is visible, so any position passed in must index into mFragments.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import com.fensato.www.custom.TitleBar
import com.miteria.common.baseUI.BaseFragment
import com.miteria.common.exception.ServerResponseException
import com.brasanix.circle.R
import com.brasanix.circle.adapter.SelectTopicAdapter
import com.brasanix.circle.base.CircleBaseActivity
import com.brasanix.circle.bean.SelectTopicBean
import com.brasanix.circle.fragment.TopicListFragment
import com.brasanix.circle.model.SelectTopicRequest
import com.brasanix.circle.presenter.CircleDetailPresenter
import com.brasanix.circle.view.CircleDetailView
import kotlinx.android.synthetic.main.activity_select_topic.*
import java.util.LinkedList

class SelectTopicActivity : CircleBaseActivity<SelectTopicRequest, CircleDetailView, CircleDetailPresenter>(), CircleDetailView {


    companion object {

        /**
         * Intent extra key for the circle id. It is read both for the detail request and for each
         * fragment's arguments.
         */
        internal var circleIdKey: String = "circle_id"

        /**
         * 显示fragment
         */
        fun selectFragment(activity: SelectTopicActivity, position: Int) {
            activity.showFragment(position)
        }
    }

    private val mFragments = LinkedList<BaseFragment>()
    /**
     * Index into mFragments of the fragment now shown, or -1 before the first showFragment call.
     */
    internal var currentPosition = -1

    override fun getLayoutUI(): Int {
        return R.layout.activity_select_topic
    }

    override fun getLoadSirView(): Any {
        return rlContent
    }

    override fun getTitleBarView(): TitleBar {
        return titleBar
    }

    override fun initData() {
        showLoading()
        mPresenter?.loadCircleDetail(intent.getStringExtra(circleIdKey))
    }

    override fun initView() {
        initTitleBar("选择话题")
        setClick()
    }

    /**
     * 创建适配器
     */
    private fun createAdapter(datas: List<SelectTopicBean.ResultBean>): SelectTopicAdapter {
        val adapter = SelectTopicAdapter(datas)
        adapter.listener = SelectTopicItemListener(this)
        return adapter
    }

    /**
     * 显示Fragment
     */
    private fun showFragment(position: Int) {
        // With no fragments yet, because nothing has loaded or the result was empty, there is
        // nothing to show.
        if (mFragments.size == 0) {
            return
        }
        val fragment = mFragments[position]
        val transaction = supportFragmentManager.beginTransaction()

        // The first display of a fragment adds it to the container, and later displays only toggle
        // visibility. Example starting from -1: show(0) adds fragment 0, show(2) adds 2 and hides
        // 0, and show(0) then shows 0 and hides 2.
        if (!fragment.isAdded) {
            when (currentPosition) {
                -1 -> {
                    transaction.add(R.id.topicClassList, fragment)
                }
                else -> transaction.add(R.id.topicClassList, fragment).hide(mFragments[currentPosition])
            }
        } else {
            transaction.show(fragment)
            // Skipping the hide when the position is unchanged keeps the fragment just shown
            // visible.
            if (currentPosition != position) transaction.hide(mFragments[currentPosition])
        }

        currentPosition = position
        try {
            // Commits even after the activity state is saved. Any exception is printed and
            // swallowed.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置点击事件
     */
    private fun setClick() {
        search.setOnClickListener(SelectTopicSearchListener(this))
    }

    override fun onError(e: Throwable) {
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

    override fun showTopics(selectTopicBean: SelectTopicBean) {
        val beans = selectTopicBean.result
        when {
            beans != null && beans.size > 0 -> {
                // The first entry starts selected, matching the fragment shown by showFragment(0)
                // below.
                beans[0].setSelect(true)
                val circleId = intent.getStringExtra(circleIdKey)
                for (bean in beans) {
                    val fragment = TopicListFragment.newInstance("classification", true, false, bean.id
                            ?: "", if (TextUtils.isEmpty(circleId)) "" else circleId)
                    mFragments.add(fragment)
                }
                val recyclerView = topicClass as RecyclerView
                recyclerView.adapter = createAdapter(beans)

                showFragment(0)
                showSuccess()
            }
            else -> showEmpty("暂无内容哦", R.drawable.empty_content)
        }



    }
}
