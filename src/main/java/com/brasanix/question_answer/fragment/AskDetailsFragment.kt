package com.brasanix.question_answer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener
import com.brasanix.question_answer.R
import com.brasanix.question_answer.activity.AskDetailsActivity
import com.brasanix.question_answer.adapter.AskDetailsAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.PointsRepository
import com.brasanix.question_answer.presenter.NoteListPresenter
import com.brasanix.question_answer.view.IntegralView
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs
import com.brasanix.tools.util.ToastUtil2
import com.zallalin.share.bean.ShareBean
import com.zallalin.share.record.ShareRecorder
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.fragment_ask_details.*

class AskDetailsFragment : QABaseFragment<PointsRepository, IntegralView, NoteListPresenter>(),
    IntegralView,
    OnRefreshLoadmoreListener {
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    private var page = 0
    private var updateTotal = 0
    private var questionTitle = ""

    inner class AskDetailsShareListener : PostShareListener {
        override fun shareSuccess(bean: ShareBean?) {
            if (bean != null) {
                if (!TextUtils.isEmpty(updateTotal.toString())) {
                    ShareRecorder.validateContext(context!!, updateTotal)
                }
            }
        }

    }

    override fun onRefreshDone() {
        TODO("not implemented")
    }

    private val helper :AskDetailsShareListener = AskDetailsShareListener()

    companion object {
        fun newInstance(
            title: String,
            type: String,
            mIsRefresh: Boolean,
            mIsLoadMore: Boolean
        ): AskDetailsFragment {
            val fragment = AskDetailsFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", mIsRefresh)
            bundle.putBoolean("is_loadmore", mIsLoadMore)
            bundle.putString("type", type)
            // This key must match the one initView reads.
            bundle.putString("qusetion_title", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutUI(): Int {
        return R.layout.fragment_ask_details
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        recyclerView.adapter = createAdapter(arrayListOf())
        questionTitle = arguments?.getString("qusetion_title").toString()

        setWriteAnswerListener(WriteAnswerClickListener())
    }

    // The full-screen loader shows only on an empty list, so a reload keeps the current answers
    // visible.
    override fun prepareData() {
        page = 0
        if ((recyclerView.adapter as AskDetailsAdapter).items?.size == 0) {
            showLoading5()
        }
        arguments?.getString("type")?.let {
            mPresenter?.loadNotes(it)
        }
    }

    // Every response advances page, even a null one, so page counts answered requests; onLoadmore
    // asks the server for page + 1. Example: the first load sets page to 1, and the next load-more
    // requests page 2.
    override fun showItems(notes: ListItemUnifiedBeans?) {
        finishLoading()
        // Load-more stays off when notes is null; otherwise it turns on only for a full batch.
        // Example: 10 results enable it, 9 disable it.
        smartRefreshLayout.setEnableLoadmore(false)
        notes?.let {
            smartRefreshLayout.setEnableLoadmore(notes.result.size >= 10)
            // The first page replaces the list; later pages are appended.
            if (page == 0) {
                // An empty first page clears the stale list, shows the no-answer view and returns
                // before page++, so page stays 0.
                if (notes.result.size <= 0) {
                    (recyclerView.adapter as AskDetailsAdapter).items?.clear()
                    recyclerView.adapter.notifyDataSetChanged()
                    showNoAnswerAndLoadMore()
                    return
                }
                (recyclerView.adapter as AskDetailsAdapter).items = notes.result
            } else if (notes.result.size > 0) {
                (recyclerView.adapter as AskDetailsAdapter).items?.addAll(notes.result)
            }
            recyclerView.adapter?.notifyDataSetChanged()
        }
        hideNoAnswerAndLoadMore()
        page++
    }


    private fun setWriteAnswerListener(clickListener: ControlledClickListener?) {
        writeAnswer?.setOnClickListener(clickListener)
    }

    private fun createAdapter(notes: ArrayList<ListItemUnifiedBean>): AskDetailsAdapter {
        val mAskDetailsAdapter = AskDetailsAdapter()
        mAskDetailsAdapter.items = notes
        mAskDetailsAdapter.listener = AskDetailsItemListener()
        return mAskDetailsAdapter
    }

    override fun showJsonData(json: JsonObject?, index: Int) {
            ToastUtil2.show2("收藏成功")
    }

    override fun showIntegralDetail(index: Int, result: IntegralBean?) {
        if (result != null) {
            if (result.result != null) {
                // This local value shadows the field, so the field set by showIntegralSummary is
                // left unchanged.
                val updateTotal = result.result.updateTotal

                context?.let { it1 -> ShareRecorder.validateContext(it1, updateTotal) }

            }
        }
    }

    // Keeps updateTotal for the share listener, which passes it to ShareRecorder once a share
    // succeeds.
    override fun showIntegralSummary(summary: IntegralBean?) {
        updateTotal = summary?.result?.updateTotal!!
    }

    override fun showIntegralError(error: Throwable?) {
        // The error view is shown only when nothing has loaded yet; a failed load-more just stops
        // its spinner.
        if (page == 0) {
            hideNoAnswerAndLoadFirst()
        }
        finishLoading()
    }

    // Stops both spinners: load-more here, and pull-to-refresh in the host activity when it is an
    // AskDetailsActivity.
    private fun finishLoading() {
        smartRefreshLayout?.finishLoadmore()
        if (context is AskDetailsActivity) {
            (context as AskDetailsActivity).finishRefresh()
        }
    }

    private fun hideNoAnswerAndLoadFirst() {
        noAnswer.visibility = View.GONE
        showError()
    }

    private fun hideNoAnswerAndLoadMore() {
        noAnswer.visibility = View.GONE
        showContent()
    }

    private fun showNoAnswerAndLoadMore() {
        noAnswer.visibility = View.VISIBLE
        showContent()
    }

    override fun onLoadmore(refreshLayout: RefreshLayout) {
        mPresenter?.loadNotes(arguments?.getString("type")!!, page + 1)

    }

    // Resetting page makes showItems replace the list rather than append to it.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        mPresenter?.loadNotes(arguments?.getString("type")!!, 1)
    }

    private fun initRefreshLayout() {
        val brasanixHeader = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(brasanixHeader)
        smartRefreshLayout.setHeaderHeight(50f)
        // The load-more and refresh switches come from the arguments set in newInstance.
        smartRefreshLayout.setEnableLoadmore(arguments!!.getBoolean("is_loadmore"))
        smartRefreshLayout.setEnableRefresh(arguments!!.getBoolean("is_refresh"))
        smartRefreshLayout.setOnRefreshLoadmoreListener(this)
    }

    private fun buildShareBean(item: ListItemUnifiedBean, method: SHARE_MEDIA?): ShareBean {
        val shareBean = ShareBean()
        shareBean.share_media = method
        // An empty question title falls back to a fixed title; otherwise the title is wrapped in #
        // marks.
        if (TextUtils.isEmpty(questionTitle)) {
            shareBean.title = "快来看我在示例社区发现了什么"
        } else {
            shareBean.title = "#$questionTitle#"
        }
        shareBean.content = ""
        if (item.articleExtractContent != null) {
            shareBean.content = item.articleExtractContent
        }
        // The share image is the first media image, or an empty URL when there is no media.
        var url = ""
        if (item.media!!.size > 0) {
            url = item.media!![0].imageUrl
        }
        shareBean.image = UMImage(context, url)
        // The link carries the current user ID as the referrer.
        shareBean.shareUrl =
            UrlConstants.answerDetailUrl + "id=" + item.id + "&userReferrer=" + AppPrefs.getString("userID")
        return shareBean
    }

    inner class WriteAnswerClickListener : ControlledClickListener {
        override fun onNoDoubleClick(v: View?) {
            val bean: NoAnswerNeedBean? = null
            AskQuestionTool.writeAnwser(this@AskDetailsFragment.context!!, bean)

        }


    }

    inner class AskDetailsItemListener : QAAdapterListener<ListItemUnifiedBean> {
        override fun onItemClick(v: View?, position: Int, item: ListItemUnifiedBean?) {
            if (TextUtils.isEmpty(item!!.youzanLink)) {
                NavigationTool.goOtherArticleNativeActivity(
                    this@AskDetailsFragment.context!!,
                    item.id,
                    item.userImage,
                    0
                )
            } else {
                NavigationTool.goOtherArticleH5Activity(
                    this@AskDetailsFragment.context!!,
                    item.youzanLink
                )
            }
        }

        override fun onChildItemClick(
            view: View?,
            position: Int,
            item: ListItemUnifiedBean?,
            code: Int
        ) {
            var type = 0
            when (view!!.id) {
                R.id.praiseText -> {
                    DebugLog.printDebugMsg("赞一下")

                    // Praise is sent only for audited answers, addressed to the answer's author.
                    if (item!!.audit) {
                        mPresenter?.praiseAction(arrayListOf(item.id), receiver = item.userInfo.id)
                    }

                }
                R.id.replyText -> {
                    // The item is marked as a reply before opening the article.
                    item?.isReply = true
                    if (TextUtils.isEmpty(item!!.youzanLink)) {
                        NavigationTool.goOtherArticleNativeActivity(
                            this@AskDetailsFragment.context!!,
                            item.id,
                            item.userImage,
                            0
                        )
                    } else {
                        NavigationTool.goOtherArticleH5Activity(
                            this@AskDetailsFragment.context!!,
                            item.youzanLink
                        )
                    }

                }
                R.id.collection -> {

                    // The collected flag is flipped locally before the request. The request type
                    // is 1 to collect and 0 to uncollect.
                    if (item!!.isCollected) {
                        item.isCollected = false
                        type = 0
                        DebugLog.printDebugMsg("取消收藏...")
                    } else {
                        item.isCollected = true
                        type = 1
                        DebugLog.printDebugMsg("收藏。。。")
                    }

                    mPresenter?.collectAction(type, item.id, item.type, false)
                }
                R.id.shareText -> {
                    // The recorder is cleared before each share dialog, so only this share gets
                    // recorded.
                    ShareRecorder.cleanRecorder()
                    ShareTool.showShareDialog(
                        item!!.id,
                        this@AskDetailsFragment.activity!!,
                        buildShareBean(item, null),
                        helper
                    )
                }
                R.id.tv_answer_user_name -> DebugLog.printDebugMsg("跳转到用户页")
                R.id.iv_answer_head -> {
                    // A non-empty youzanLink always opens the H5 page, whatever the login state.
                    if (TextUtils.isEmpty(item!!.youzanLink)) {
                        // Logged-out users go to login with request code 1996.
                        if (!TextUtils.isEmpty(AppPrefs.getString("userID"))) {
                            // Tapping your own avatar opens your home page.
                            if (AppPrefs.getString("userID").equals(item.userInfo.id)) {
                                NavigationTool.startActivity(
                                    this@AskDetailsFragment.context!!,
                                    HomePageActivity::class.java
                                )
                            } else
                                if (code == 0) {
                                    NavigationTool.goOtherArticleNativeActivity(
                                        this@AskDetailsFragment.context!!,
                                        item.id,
                                        item.userImage,
                                        0
                                    )
                                } else {
                                    NavigationTool.goOtherHeadHomePageActivity(
                                        this@AskDetailsFragment.context!!,
                                        item.userInfo.id,
                                        "ASK_DETAIL"
                                    )
                                }
                        } else {
                            NavigationTool.startActivityForResult(
                                this@AskDetailsFragment,
                                LoginActivity::class.java,
                                1996
                            )
                        }

                    } else {
                        NavigationTool.goOtherArticleH5Activity(
                            this@AskDetailsFragment.context!!,
                            item.youzanLink
                        )
                    }
                    DebugLog.printDebugMsg("跳转到用户页")
                }
                else -> {
                }
            }
        }
    }

}
