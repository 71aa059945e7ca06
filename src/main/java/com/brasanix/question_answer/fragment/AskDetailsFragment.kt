/*
 * Shows the paged list of answers for one question, loaded by type through the presenter, and
 * builds share data for single answers. `newInstance` stores the refresh and load-more flags, the
 * type and the title as arguments. `initView`, `prepareData`, `onRefresh` and `onLoadMore` read
 * those arguments back. The presenter answers through `showItems` and the `showIntegral*`
 * callbacks. The `page` field links the request side to the response side: it decides whether a
 * response replaces the list or is added to it, and which page load-more asks for next.
 */
package com.brasanix.question_answer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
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
import com.brasanix.tools.util.ToastUtil
import com.brasanix.circle.bean.ShareBean
import com.zallalin.share.record.ShareRecorder
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.fragment_ask_details.*

class AskDetailsFragment : QABaseFragment<PointsRepository, IntegralView, NoteListPresenter>(),
    IntegralView,
    OnRefreshLoadMoreListener {
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    // Reset to 0 by `prepareData` and `onRefresh`. While it is 0, the next `showItems` replaces
    // the list instead of appending to it.
    private var page = 0
    // Holds the `updateTotal` of the last summary that `showIntegralSummary` received.
    internal var updateTotal = 0
    // Filled in `initView` from the title argument. `buildShareBean` uses it for the share title,
    // and falls back to a fixed title when it is empty.
    internal var questionTitle = ""
    /** Lets the listener classes beside this fragment reach the presenter. */
    internal val presenter get() = mPresenter

    override fun onRefreshDone() {
        TODO("not implemented")
    }

    internal val helper :AskDetailsShareListener = AskDetailsShareListener(this)

    companion object {
        // The bundle keys written here must match the keys that `initView`, `initRefreshLayout`,
        // `prepareData`, `onLoadMore` and `onRefresh` read, including "qusetion_title" as spelled.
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
        // The adapter starts with an empty list, so the size check in `prepareData` shows the
        // loading view on the first load.
        recyclerView.adapter = createAdapter(arrayListOf())
        questionTitle = arguments?.getString("qusetion_title").toString()

        setWriteAnswerListener(WriteAnswerClickListener(this))
    }

    override fun prepareData() {
        page = 0
        // The loading view appears only while the list is empty, so reloading a filled list keeps
        // its rows on screen.
        if ((recyclerView.adapter as AskDetailsAdapter).items?.size == 0) {
            showLoading5()
        }
        // Nothing is requested when the "type" argument is missing. Here the presenter gets no
        // page number, while `onRefresh` passes 1 explicitly.
        arguments?.getString("type")?.let {
            mPresenter?.loadNotes(it)
        }
    }

    // Every response advances page, even a null one, so page counts answered requests; onLoadMore
    // asks the server for page + 1. Example: the first load sets page to 1, and the next load-more
    // requests page 2.
    override fun showItems(notes: ListItemUnifiedBeans?) {
        finishLoading()
        // Load-more is switched off first, so a null response leaves it off. It is then switched
        // back on only for a full page. Example: 7 results keep it off, and 10 results turn it on.
        smartRefreshLayout.setEnableLoadMore(false)
        notes?.let {
            smartRefreshLayout.setEnableLoadMore(notes.result.size >= 10)
            if (page == 0) {
                // An empty first page clears the list and shows the no-answer view. It returns
                // before `page++`, so `page` stays 0.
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
        mAskDetailsAdapter.listener = AskDetailsItemListener(this)
        return mAskDetailsAdapter
    }

    override fun showJsonData(json: JsonObject?, index: Int) {
            ToastUtil.showOnMainThread("收藏成功")
    }

    override fun showIntegralDetail(index: Int, result: IntegralBean?) {
        if (result != null) {
            if (result.result != null) {
                // This local shadows the field of the same name. Only `ShareRecorder` receives
                // this value, and the field keeps its old value.
                val updateTotal = result.result.updateTotal

                context?.let { it1 -> ShareRecorder.validateContext(it1, updateTotal) }

            }
        }
    }

    override fun showIntegralSummary(summary: IntegralBean?) {
        updateTotal = summary?.result?.updateTotal!!
    }

    override fun showIntegralError(error: Throwable?) {
        // A failure on the first page replaces the content with the error view. On later pages the
        // rows already loaded stay visible.
        if (page == 0) {
            hideNoAnswerAndLoadFirst()
        }
        finishLoading()
    }

    // Stops the load-more footer. When the host is `AskDetailsActivity`, it also ends that
    // activity's refresh, so both spinners stop after any response or error.
    private fun finishLoading() {
        smartRefreshLayout?.finishLoadMore()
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

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one answered. Example: after the first response `page`
        // is 1, so this requests page 2.
        mPresenter?.loadNotes(arguments?.getString("type")!!, page + 1)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // `page` is reset before the response arrives, so `showItems` replaces the list instead of
        // appending to it.
        page = 0
        mPresenter?.loadNotes(arguments?.getString("type")!!, 1)
    }

    private fun initRefreshLayout() {
        val brasanixHeader = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(brasanixHeader)
        smartRefreshLayout.setHeaderHeight(50f)
        // The `newInstance` flags only set the starting state. After every response, `showItems`
        // turns load-more on or off again based on the page size.
        smartRefreshLayout.setEnableLoadMore(arguments!!.getBoolean("is_loadmore"))
        smartRefreshLayout.setEnableRefresh(arguments!!.getBoolean("is_refresh"))
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    internal fun buildShareBean(item: ListItemUnifiedBean, method: SHARE_MEDIA?): ShareBean {
        val shareBean = ShareBean()
        shareBean.share_media = method
        if (TextUtils.isEmpty(questionTitle)) {
            shareBean.title = "快来看我在示例社区发现了什么"
        } else {
            shareBean.title = "#$questionTitle#"
        }
        shareBean.content = ""
        if (item.articleExtractContent != null) {
            shareBean.content = item.articleExtractContent
        }
        var url = ""
        // The share image is the first media entry's `imageUrl`. With no media, the URL stays
        // empty.
        if ((item.media?.size ?: 0) > 0) {
            url = item.media!![0].imageUrl
        }
        shareBean.image = UMImage(context, url)
        // The link is the answer-detail base URL with the item's `id` and the stored "userID"
        // added as `userReferrer`.
        shareBean.shareUrl =
            UrlConstants.answerDetailUrl + "id=" + item.id + "&userReferrer=" + AppPrefs.getString("userID")
        return shareBean
    }

}
