/*
 * Builds a tabbed question-and-answer screen whose tabs come from sort channels loaded by the
 * presenter. initData requests the channels; showSort stores them, builds the ViewPager and then
 * requests statistics, which showStatistics uses to fill the header counts and badges. EventBus
 * messages received on the main thread hide badges and bump the question or answer totals.
 * channelList is shared: createTabContents prepends an empty entry to it, so tab index, fragment
 * index and channelList index all refer to the same channel.
 */
package com.brasanix.question_answer.activity

import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.fensato.www.bean.SortBean
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.EventAnswerMessage
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.StatisticInfoBean
import com.brasanix.question_answer.fragment.AskAnswerFragment
import com.brasanix.question_answer.model.StatisticRepository
import com.brasanix.question_answer.presenter.StatisticPresenter
import com.brasanix.question_answer.view.SortView
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import kotlinx.android.synthetic.main.activity_ask_answer.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/qa/ask/answer")
class AskAnswerActivity : QABaseActivity<StatisticRepository, SortView, StatisticPresenter>(), SortView {
    /**
     * Index of the selected page, kept up to date by onPageSelected.
     */
    var currentPage: Int = 0

    /**
     * Read from the intent extra "code" and passed to loadSorts.
     */
    private var sortCode: String = ""

    private var questionCount: Int = 0

    private var answerCount: Int = 0

    internal var statisticInfo: StatisticInfoBean? = null

    /**
     * Replaced with the loaded result in showSort, then given a leading empty entry by
     * createTabContents.
     */
    private var channelList = arrayListOf<SortBean.ResultBean>()

    internal var firstLoad: Boolean = true

    private val clickListener: AskAnswerClickListener = AskAnswerClickListener(this)


    /**
     * Tabs must be created before fragments, because createTabContents inserts the entry at index
     * 0 that createFragments then reads by index. Fragments are only built when the adapter has
     * none yet.
     */
    private fun initViewPager() {
        val mAdapter = QAViewPageAdapter(supportFragmentManager).apply {
            tabs = createTabContents()
            if (null == fragments) {
                fragments = createFragments((tabs as ArrayList<String>).size)
            }
        }
        viewPage.adapter = mAdapter

        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                val adapter = (viewPage.adapter as QAViewPageAdapter)
                // Looks up the fragment at the same index as the channel, relying on the
                // one-to-one layout built in createFragments.
                val fragment = adapter.fragments?.get(currentPage)
                val fragments = fragment as AskAnswerFragment
                // A positive id becomes the fragment's type as a string, for example id 7 gives
                // "7"; the prepended entry and any id of zero or less give an empty type.
                if (channelList[position].id > 0) {
                    fragments.type = channelList[position].id.toString()
                } else {
                    fragments.type = ""
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

        })

        tabs.setViewPager(viewPage)
        tabs.setOnTabSelectListener(TabSelectListener())

    }

    // Prepends an "all" tab, backed by an empty channel entry
    private fun createTabContents(): ArrayList<String> {
        // Names are collected before the empty entry is inserted, so its name is never read. For
        // channels A and B the result is ["全部", A, B], matching channelList [empty, A, B].
        val contents = arrayListOf<String>()

        channelList.forEach {
            contents.add(it.categoryName)
        }
        channelList.add(0, SortBean.ResultBean())
        contents.add(0, "全部")
        return contents
    }

    private fun createFragments(tabContentLength: Int): ArrayList<QABaseFragment<*,*,*>> = ArrayList<QABaseFragment<*,*,*>>().also {
        // Runs once per tab; since the count equals channelList's size after the insert, every
        // index is valid.
        for (index in 0..tabContentLength - 1) {
            val askAnswerFragment = AskAnswerFragment.newInstance(isRefresh = true)
            val item: SortBean.ResultBean = channelList[index]
            if (item.id > 0) {
                askAnswerFragment.type = item.id.toString()
            } else {
                askAnswerFragment.type = ""
            }
            it.add(askAnswerFragment)
        }
    }

    /**
     * Shares one listener across all clickable header views and attaches an offset listener that
     * receives this activity.
     */
    private fun setClick(){
        search.setOnClickListener(clickListener)
        askQuestions.setOnClickListener(clickListener)
        one.setOnClickListener(clickListener)
        two.setOnClickListener(clickListener)
        three.setOnClickListener(clickListener)

        app_bar_layout.addOnOffsetChangedListener(AskAnswerAppBarOffsetListener(this))
    }

    override fun getLayoutUI(): Int = R.layout.activity_ask_answer

    override fun getLoadSirView(): Any = llContent

    override fun getTitleBarView(): TitleBar? =title_bar

    /**
     * The sort request leads to showSort once it returns. Registration is guarded because EventBus
     * throws if the same subscriber is registered twice.
     */
    override fun initData() {
        mPresenter?.loadSorts(sortCode)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        val name = intent.getStringExtra("titleName")
        initTitleBar(name)
        sortCode = intent.getStringExtra("code")
        titleBarV?.setDividerHeight(0)
        setClick()
    }

    /**
     * Unregisters on destroy so the bus no longer delivers events to this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A null bean leaves the screen without tabs, and statistics are requested only after the
     * sorts arrive.
     */
    override fun showSort(bean: SortBean?) {
        bean?.let {
            channelList = it.result
            initViewPager()
            mPresenter?.loadStatistics()
        }
    }

    /**
     * The stored bean is kept so later event handlers can set flags on its result.
     */
    override fun showStatistics(info: StatisticInfoBean?) {
        info?.let {
            statisticInfo = it
            head_ask_answer?.visibility= View.VISIBLE
            val result = it.result
            // If either count fails to parse, the error is swallowed and both keep their earlier
            // values, which start at 0.
            try {
                questionCount = result.questionCount.toInt()
                answerCount = result.answerCount.toInt()
            } catch (e: Throwable) {

            }

            // The avatar thumbnail is requested at 35dp converted to pixels for both width and
            // height.
            val dp2px = DensityUtils.dp2px(this, 35f)
            Glide.with(this)
                    .load(AppUtils.buildThumbnailUrl(result.appUserHeadImg,dp2px,dp2px))
                    .into(headHead)
            status.text = "共提问${questionCount}次·回答${answerCount}次"

            // A badge is shown only when the text is non-empty and its number is above 0. For
            // example, "3" shows the badge with 3, while "0" or an empty string hides it.
            if (TextUtils.isEmpty(result.nowInviteCount)) {
                oneCount.visibility = View.GONE
            } else {
                if (result.nowInviteCount.toInt() > 0) {
                    oneCount.visibility = View.VISIBLE
                    oneCount.text = result.nowInviteCount
                } else {
                    oneCount.visibility = View.GONE
                }
            }

            if (TextUtils.isEmpty(result.nowAnswerCount)) {
                twoCount.visibility = View.GONE
            } else {
                if (result.nowAnswerCount.toInt() > 0) {
                    twoCount.visibility = View.VISIBLE
                    twoCount.text = result.nowAnswerCount
                } else {
                    twoCount.visibility = View.GONE
                }
            }
        }
    }

    override fun showStatisticsError(e: Throwable?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: EventAnswerMessage) {
        // Type 2 hides the first badge and type 3 the second, each also setting a flag on the
        // stored result. Types 5 and 6 increment a total and rewrite the status line, and type 1
        // or any other type does nothing.
        when (message.type) {
            1 -> {
            }
            2 -> {
                oneCount?.let {
                    it.visibility = View.GONE
                }
                statisticInfo?.let {
                    it.result?.isNewAnswerCountShow = true
                }
            }
            3 -> {
                twoCount?.let {
                    it.visibility = View.GONE
                }
                statisticInfo?.let {
                    it.result?.isNewInviteCountShow = true
                }
            }
            5 -> {
                // For example, with 3 questions and 5 answers, a type 5 message makes the status
                // line show 4 questions and 5 answers.
                questionCount++
                status.text = "共提问${questionCount}次·回答${answerCount}次"
            }
            6 -> {
                answerCount++
                status.text = "共提问${questionCount}次·回答${answerCount}次"
            }

        }

    }

}
