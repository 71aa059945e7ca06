/*
 * Shows one question's detail screen: it loads the question named by the intent's ask_id and fills
 * the header, the question text and images, the follow button and a pager holding the answer list.
 * initView wires listeners and registers for EventBus, then initData asks the presenter for the
 * details. The presenter answers through the ActionView callbacks; showActionJson parses the
 * result into askItem and fills the views, while showActionError clears askItem. Pull-to-refresh,
 * a LoginMessage event and a successful result for request 1002 all repeat the same request. The
 * listener classes beside this activity read and write its askItem, expanded, integralTotal and
 * presenter through the companion accessors.
 */
package com.brasanix.question_answer.activity

import android.app.Activity
import android.content.Intent
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.utils.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fensato.www.custom.TitleBar
import com.fensato.www.eventbus.LoginMessage
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.miteria.common.baseUI.BaseMVPFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.brasanix.customviews.CircleImageView
import com.brasanix.customviews.CirclePicView
import com.brasanix.customviews.ExpandableTextView
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.QAViewPageAdapter
import com.brasanix.question_answer.base.QABaseActivity
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.MediaBean
import com.brasanix.question_answer.fragment.AskDetailsFragment
import com.brasanix.question_answer.model.QuestionRepository
import com.brasanix.question_answer.presenter.AskDetailsPresenter
import com.brasanix.question_answer.view.ActionView
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.ToastUtil
import com.brasanix.circle.bean.ShareBean
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Opened through the ARouter path below. The activity is its own ActionView, so the presenter's
 * results come back to the overrides here, and its own pull-to-refresh listener.
 */
@Route(path = "/qa/ask/detail")
class AskDetailsActivity : QABaseActivity<QuestionRepository, ActionView, AskDetailsPresenter>(), ActionView, OnRefreshListener {
    //Is the share function initialization complete?
    private var shareInitialized: Boolean = false

    //Whether the question text reported that it can be expanded
    private var expanded: Boolean = false

    //The current question to enter the details
    internal var askItem: ListItemUnifiedBean? = null
    //Whether the full question content is currently shown
    private var answerExpanded: Boolean = false

    /**
     * One handler instance serves the write-answer, focus, more-row and avatar clicks set up in
     * setClick.
     */
    private val clickHandler = AskDetailsClickListener(this)
    /**
     * Kept as a field so getListener hands out the same share-item listener each time.
     */
    internal val listener = ShareItemSelectListener(this)

    /**
     * Stays 0 until showActionResult stores updateTotal, and setIntegralTotal can also overwrite
     * it.
     */
    internal var integralTotal: Int = 0
    /** Lets the listener classes beside this activity reach the presenter. */
    internal val presenter get() = mPresenter

    /**
     * The flag is set first, and showActionJson checks it, so repeated loads add only one share
     * button to the title bar.
     */
    private fun initShareTitleBar() {
        shareInitialized = true
        val shareItem = TitleBar.ButtonItem(R.drawable.share_three_black)
        shareItem.setOnClickListener(AskDetailsShareClickListener(this))
        findViewById<TitleBar>(R.id.titleBar).addAction(shareItem, "分享")
    }


    /**
     * Does nothing while askItem is null. With no media the picture grid is hidden; otherwise it
     * gets the capped list, so for example 5 images show 3. It then resets the label, the down
     * arrow and answerExpanded to the collapsed state.
     */
    private fun showCollapsedAnswer() {
        val item = askItem
        if (item != null) {
            if (item.media.size <= 0) {
                findViewById<CirclePicView>(R.id.answerCirclePicView).setVisibility(View.GONE)
            } else {
                findViewById<CirclePicView>(R.id.answerCirclePicView).setVisibility(View.VISIBLE)
                findViewById<CirclePicView>(R.id.answerCirclePicView).setDataMaxThree(item.circlePicBeans)//Show at most three images
            }
            findViewById<ExpandableTextView>(R.id.answer_content).setExpandState(0)
            findViewById<ExpandableTextView>(R.id.answer_content).setText(item.content, TextView.BufferType.NORMAL)
            findViewById<TextView>(R.id.moreText).setText("查看全部")
            findViewById<ImageView>(R.id.moreImg).setImageResource(R.drawable.down_black)
            answerExpanded = false
        }
    }

    /**
     * Only pull-down refresh is enabled; load-more is off. The refresh callback is this activity's
     * onRefresh, which repeats the detail request.
     */
    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setRefreshHeader(BrasanixHeader(this))
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setHeaderHeight(50f)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).setOnRefreshListener(this)
    }

    private fun setupTitleBar() {
        initTitleBar("问答")
    }

    /**
     * True when there are more than three media, which is more than the collapsed grid shows, or
     * when the text view reported through ExpandStateListener that it can expand. For example 4
     * images gives true, while 2 images with no report gives false; a null media list falls back
     * to the reported flag alone.
     */
    private fun isExpandable(): Boolean {
        val item = askItem
        if (item != null) {
            return (item.media != null && item.media.size > 3) || expanded
        }
        return false
    }

    /**
     * Mirrors showCollapsedAnswer but gives the grid the full image list, sets expand state 1,
     * shows the up arrow and sets answerExpanded to true.
     */
    private fun showExpandedAnswer() {
        val item = askItem
        if (item != null) {
            if (item.media.size <= 0) {
                findViewById<CirclePicView>(R.id.answerCirclePicView).setVisibility(View.GONE)
            } else {
                findViewById<CirclePicView>(R.id.answerCirclePicView).setVisibility(View.VISIBLE)
                findViewById<CirclePicView>(R.id.answerCirclePicView).setData(item.circlePicBeans)
            }
            findViewById<ExpandableTextView>(R.id.answer_content).setExpandState(1)
            findViewById<ExpandableTextView>(R.id.answer_content).setText(item.content, TextView.BufferType.NORMAL)
            findViewById<TextView>(R.id.moreText).setText("收起")
            findViewById<ImageView>(R.id.moreImg).setImageResource(R.drawable.up_black)
            answerExpanded = true
        }
    }

    /**
     * Reached through toggleAnswerOf; it is a no-op after a failed load, because showActionError
     * sets askItem to null.
     */
    internal fun toggleAnswer() {
        if (askItem != null) {
            if (answerExpanded) {
                showCollapsedAnswer()
            } else {
                showExpandedAnswer()
            }
        }
    }

    /**
     * Called only while the pager has no adapter; later loads reuse the existing fragment instead
     * of building a new one.
     */
    private fun initViewPager(s: String) {
        (findViewById<ViewPager>(R.id.viewpager)).setAdapter(QAViewPageAdapter(supportFragmentManager).also {
            it.fragments = createFragments(s)
        })
    }

    /**
     * Builds exactly one answer fragment from the question title and the intent's ask_id.
     * showActionJson relies on that fragment sitting at index 0.
     */
    private fun createFragments(title: String): ArrayList<QABaseFragment<*, *, *>> {
        val list = ArrayList<QABaseFragment<*, *, *>>()

        val ask_id = intent.getStringExtra("ask_id")
        val answerFragment = AskDetailsFragment.newInstance(title, ask_id, false, true)
        list.add(answerFragment)
        return list
    }

    /**
     * The text-status listener feeds the expanded flag that isExpandable reads.
     */
    private fun setClick() {
        findViewById<ImageView>(R.id.floatingWriteAnswer).setOnClickListener(clickHandler)
        findViewById<TextView>(R.id.focus).setOnClickListener(clickHandler)
        findViewById<LinearLayout>(R.id.moreLl).setOnClickListener(clickHandler)
        findViewById<CircleImageView>(R.id.head).setOnClickListener(clickHandler)
        findViewById<CirclePicView>(R.id.answerCirclePicView)?.setOnCirclePicItemLensenter(AvatarClickListener(this))
        findViewById<ExpandableTextView>(R.id.answer_content).setOnTextStatausLinsenner(ExpandStateListener(this@AskDetailsActivity))
    }

    /**
     * On a failed detail load it drops askItem, so toggles and companion getters see null. It
     * stops the refresh spinner, shows the network-error state and hides the write-answer button
     * until a later load succeeds.
     */
    override fun showActionError(e: Throwable?) {
        askItem = null
        finishRefresh()
        showNetWork()
        findViewById<ImageView>(R.id.floatingWriteAnswer)?.setVisibility(View.GONE)
    }

    /**
     * Follow request failed: shows a toast and makes the focus button clickable again so it can be
     * retried.
     */
    override fun showNetworkError(e: Throwable?) {
        ToastUtil.showOnMainThread("关注失败")
        findViewById<TextView>(R.id.focus).setClickable(true)
    }

    /**
     * Same recovery as showNetworkError, for a failed unfollow.
     */
    override fun showCancelError(e: Throwable) {
        ToastUtil.showOnMainThread("取消关注失败")
        findViewById<TextView>(R.id.focus).setClickable(true)
    }

    override fun getLayoutUI(): Int {
        return R.layout.activity_ask_details;
    }

    /**
     * Hands the refresh layout to the base class as the view behind showLoading, showEmpty,
     * showNetWork and showSuccess.
     */
    override fun getLoadSirView(): Any {
        return findViewById<SmartRefreshLayout>(R.id.swipeRefreshView)
    }

    override fun getTitleBarView(): TitleBar {
        return findViewById<TitleBar>(R.id.titleBar)
    }

    /**
     * Puts the focus button into the not-followed state (tag "0") and makes it clickable again.
     */
    override fun showActionTitle(string: String) {
        updateFocusButton(false)
        findViewById<TextView>(R.id.focus).setClickable(true)
    }

    /**
     * First load. The loading state is shown only here; refresh and login reloads send the same
     * ask_id request without it.
     */
    override fun initData() {
        showLoading()
        mPresenter?.deleteNote(intent.getStringExtra("ask_id"))
    }

    /**
     * EventBus registration here is paired with the unregister in onDestroy.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setupTitleBar()
        setClick()
        initRefresh()

        findViewById<CirclePicView>(R.id.answerCirclePicView).setOneModel(10)
    }

    /**
     * A null json only stops the refresh and shows the success state. Otherwise "result" must be
     * an object; an empty headImages array is added to it before Gson maps it to
     * ListItemUnifiedBean.
     */
    override fun showActionJson(json: JsonObject?) {
        finishRefresh()
        if (json != null) {
            val jsonObject = json.get("result")
            var resultObject: JsonObject? = null
            // A deleted question comes back with an empty string instead of an object
            try {
                resultObject = jsonObject.asJsonObject
                resultObject?.add("headImages", JsonArray())
            } catch (e: IllegalStateException) {
                // asJsonObject threw, so result is not an object. An empty string, or a value
                // whose asString also throws IllegalStateException, shows the deleted-question
                // empty state and returns before any view is touched or showSuccess runs.
                try {
                    if (jsonObject.asString == "") {
                        showEmpty("问题已删除", R.drawable.empty_announcement)
                        return
                    }
                } catch (e: IllegalStateException) {
                    showEmpty("问题已删除", R.drawable.empty_announcement)
                    return
                }
            }
            // Each successful load replaces askItem, which the click and share listeners then
            // read.
            val askDetails = Gson().fromJson(resultObject, ListItemUnifiedBean::class.java)
            askItem = askDetails

            // Brings back the write-answer button that showActionError may have hidden.
            findViewById<ImageView>(R.id.floatingWriteAnswer)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.name).setText(askDetails.appUserName)
            findViewById<TextView>(R.id.time).setText(askDetails.createTime)
            // The default head image is shown as the placeholder while loading and again if the
            // load fails.
            val request = Glide.with(this).load(askDetails.appUserHeadImg)
            request.apply(RequestOptions.placeholderOf(R.drawable.icon_default_head))
            request.apply(RequestOptions.errorOf(R.drawable.icon_default_head))
            request.into(findViewById<CircleImageView>(R.id.head))
            findViewById<TextView>(R.id.askTitle).setText(askDetails.articleTitle)
            // Hints and tap-to-toggle are turned off on the text view, so expanding is driven
            // through toggleAnswer and the more row instead.
            findViewById<ExpandableTextView>(R.id.answer_content).setShowToShrinkHint(false);
            findViewById<ExpandableTextView>(R.id.answer_content).setShowToExpandHint(false);
            findViewById<ExpandableTextView>(R.id.answer_content).setToggleEnable(false)
            if (TextUtils.isEmpty(askDetails.content)) {
                findViewById<ExpandableTextView>(R.id.answer_content).setVisibility(View.GONE)
            } else {
                findViewById<ExpandableTextView>(R.id.answer_content).setVisibility(View.VISIBLE)
                findViewById<ExpandableTextView>(R.id.answer_content).setExpandState(0)
                findViewById<ExpandableTextView>(R.id.answer_content).setText(askDetails.content, TextView.BufferType.NORMAL)
            }
            // An empty answerCount is shown as "0", and attentionCount is joined as it stands. For
            // example answerCount "" and attentionCount "12" give "0个回答 · 12人关注".
            findViewById<TextView>(R.id.content).setText((if (TextUtils.isEmpty(askDetails.answerCount)) "0" else askDetails.answerCount) + "个回答 · " + askDetails.attentionCount + "人关注")
            if (isExpandable()) {
                findViewById<LinearLayout>(R.id.moreLl)?.visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.moreLl)?.visibility = View.GONE
            }

            // answerExpanded is not reset on reload, so a refresh keeps whichever state the user
            // last chose. Both branches also set the text and the image grid again from askItem.
            if (answerExpanded) {
                showExpandedAnswer()
            } else {
                showCollapsedAnswer()
            }

            // question answer
            var fragment: BaseMVPFragment<*, *, *>?;
            // The first load builds the pager. Later loads ask the existing first fragment to
            // reload through prepareData.
            if (findViewById<ViewPager>(R.id.viewpager).adapter != null) {
                fragment = (findViewById<ViewPager>(R.id.viewpager).adapter as QAViewPageAdapter).fragments?.get(0)
                (fragment as AskDetailsFragment).prepareData()
            } else {
                initViewPager(askDetails.articleTitle)
            }

            // Only the exact value "1" counts as followed; null, empty or any other value shows
            // the follow label.
            updateFocusButton(!TextUtils.isEmpty(askDetails.isAttention) && askDetails.isAttention == "1")

            if (!shareInitialized) {
                initShareTitleBar()
            }
        }
        // Also reached when json is null, but not after the deleted-question returns above.
        showSuccess();
    }


    /**
     * Delivered on the main thread; any LoginMessage reloads the question details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: LoginMessage) {
        mPresenter?.deleteNote(intent.getStringExtra("ask_id"))
    }

    /**
     * Only RESULT_OK for request code 1002 triggers autoRefresh, which reloads the details through
     * onRefresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            findViewById<SmartRefreshLayout>(R.id.swipeRefreshView)?.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Repeats the detail request. showActionJson or showActionError later stops the spinner
     * through finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.deleteNote(intent.getStringExtra("ask_id"))
    }

    override fun onActionDone() {
    }

    /**
     * Puts the focus button into the followed state (tag "1") and makes it clickable again.
     */
    override fun showActionMessage(meassage: String) {
        updateFocusButton(true)
        findViewById<TextView>(R.id.focus).setClickable(true);
    }

    /**
     * Guarded by a lookup, so it does nothing when the layout has no refresh view.
     */
    fun finishRefresh() {
        if (findViewById<SmartRefreshLayout>(R.id.swipeRefreshView) != null) {

            findViewById<SmartRefreshLayout>(R.id.swipeRefreshView).finishRefresh()
        }
    }


    /**
     * Static-style accessors let the listener classes beside this activity read askItem,
     * integralTotal, the listener and the presenter. They also let those classes set expanded and
     * integralTotal and call toggleAnswer and buildShareBean.
     */
    companion object {
        fun shareBeanOf(askDetailsActivity: AskDetailsActivity, askItem: ListItemUnifiedBean, share_media: SHARE_MEDIA): ShareBean {
            return askDetailsActivity.buildShareBean(askItem, share_media)
        }

        fun getAskItem(askDetailsActivity: AskDetailsActivity) = askDetailsActivity.askItem

        fun getListener(askDetailsActivity: AskDetailsActivity): ShareItemSelectListener = askDetailsActivity.listener

        fun getIntegralTotal(askDetailsActivity: AskDetailsActivity): Int = askDetailsActivity.integralTotal

        fun toggleAnswerOf(askDetailsActivity: AskDetailsActivity) = askDetailsActivity.toggleAnswer()

        fun getPresenter(askDetailsActivity: AskDetailsActivity) = askDetailsActivity.mPresenter

        fun setExpanded(askDetailsActivity: AskDetailsActivity, expanded: Boolean) {
            askDetailsActivity.expanded = expanded
        }

        fun setIntegralTotal(askDetailsActivity: AskDetailsActivity, integralTotal: Int) {
            askDetailsActivity.integralTotal = integralTotal
        }
    }

    /**
     * Makes the button visible if it is GONE. The tag holds "1" for followed and "0" otherwise,
     * kept in step with the label.
     */
    private fun updateFocusButton(isFocused: Boolean) {
        if (findViewById<TextView>(R.id.focus).visibility == View.GONE) {
            findViewById<TextView>(R.id.focus).visibility = (View.VISIBLE)
        }
        if (isFocused) {
            findViewById<TextView>(R.id.focus)?.setTag("1")
            findViewById<TextView>(R.id.focus)?.setText("取消关注")
        } else {
            findViewById<TextView>(R.id.focus)?.setTag("0")
            findViewById<TextView>(R.id.focus)?.setText("关注问题")
        }
    }

    // share
    internal fun buildShareBean(askItem: ListItemUnifiedBean, share_media: SHARE_MEDIA) = ShareBean().apply {
        // Builds the share bean. The content is the answer count, with empty read as 0. The image
        // is the first media item's URL, or the launcher icon when there is no media. The title is
        // wrapped in # signs, with fallback text when empty. The link joins questionUrl, the id
        // and the stored userID: id 42 with userID "u7" appends "id=42&userReferrer=u7".
        this.content = if (TextUtils.isEmpty(askItem.answerCount)) "0个回答" else askItem.answerCount + "个回答"
        if (askItem.media != null && askItem.media.size > 0) {
            // Only the first media entry is read, cast to MediaBean for its imageUrl.
            val bean = askItem.media[0] as MediaBean
            val imageUrl = bean.imageUrl
            this.image = UMImage(this@AskDetailsActivity, imageUrl)
        } else {
            this.image = UMImage(this@AskDetailsActivity, R.mipmap.ic_launcher)
        }
        this.share_media = share_media
        this.title = if (android.text.TextUtils.isEmpty(askItem.articleTitle)) "快来看我在示例应用发现了什么" else "#" + askItem.articleTitle + "#"
        shareUrl = UrlConstants.questionUrl + ("id=" + askItem.id) + "&userReferrer=" + SpUtils.getString("userID")

    }

    /**
     * Stores the reported updateTotal as integralTotal, which getIntegralTotal later returns.
     */
    override fun showActionResult(yearProfitBean: IntegralBean) {
        integralTotal = yearProfitBean?.result?.updateTotal!!
    }
}
