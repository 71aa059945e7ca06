/*
 * Shows a paged, pull-to-refresh list of question and answer items of one type, and the presenter
 * delivers results back through the QuestionListView callbacks. prepareData and onRefresh reset
 * pageIndex to 0 and request page 1, and onLoadMore requests the next page. showList replaces or
 * appends adapter items and then advances pageIndex. Which gestures are allowed comes from the
 * newInstance arguments, and load-more is switched off again whenever a page comes back short.
 * Item clicks go to AskAnswerItemListener, and buildShareBean turns an item into a share payload.
 */
package com.brasanix.question_answer.fragment

import android.os.Bundle
import android.text.TextUtils
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.BrasanixHeader
import com.google.gson.JsonObject
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.AskAnswerAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.IntegralRepository
import com.brasanix.question_answer.presenter.AskAnswerPresenter
import com.brasanix.question_answer.view.QuestionListView
import com.brasanix.tools.log.LogUtils
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.ToastUtil
import com.zallalin.share.record.ShareRecorder
import com.brasanix.circle.bean.ShareBean
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.android.synthetic.main.fragment_ask_answer.*

class AskAnswerFragment : QABaseFragment<IntegralRepository, QuestionListView, AskAnswerPresenter>(), QuestionListView, OnRefreshLoadMoreListener {


    companion object {

        /**
         * The is_refresh and is_loadmore keys are read back in initRefreshLayout.
         */
        fun newInstance(type: String = "", isRefresh: Boolean = false, isLoadMore: Boolean = false): AskAnswerFragment {
            return AskAnswerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_refresh", isRefresh)
                    putBoolean("is_loadmore", isLoadMore)
                    putString("type", type)
                }
            }
        }
    }

    internal var type: String? = null
    // Counts pages already shown; while it is 0, the next result replaces the list instead of
    // appending.
    private var pageIndex = 0
    internal var integral = 0
    /** Lets the listener classes beside this fragment reach the presenter. */
    internal val presenter get() = mPresenter
    internal val shareHelper = AskAnswerMenuListener(this)

    override fun getLayoutUI(): Int {
        return R.layout.fragment_ask_answer
    }

    override fun initView() {
        super.initView()
        initRefreshLayout()
        recyclerView.adapter = createAdapter(arrayListOf())
    }

    private fun initRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(BrasanixHeader(context))
        smartRefreshLayout.setHeaderHeight(50f)
        // getBoolean gives false for an absent key, so a fragment created without these flags
        // starts with both gestures off.
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore")!!)
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh")!!)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this@AskAnswerFragment)
    }

    fun setType(type: String?) {
        this.type = type
    }

    override fun prepareData() {
        showLoading5()
        // Resetting before the request makes showList treat the reply as the first page.
        this.pageIndex = 0
        mPresenter?.loadByInterest(1, type)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.pageIndex = 0
        mPresenter?.loadByInterest(1, type)
    }

    private fun createAdapter(items: ArrayList<ListItemUnifiedBean>): AskAnswerAdapter {
        val adapter = AskAnswerAdapter()
        adapter.items = items
        adapter.listener = AskAnswerItemListener(this)
        return adapter
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after the first page pageIndex is 1, so this asks for page 2. A failed
        // request leaves pageIndex unchanged, so the same page is asked for again.
        mPresenter?.loadByInterest(this.pageIndex.plus(1), type)
    }

    override fun showList(data: ListItemUnifiedBeans?) {
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
        // When data is null the spinners still stop, pageIndex still advances and the content view
        // is shown.
        data?.let { it ->
            val items = it.result
            // a full page of 10 items means more may follow
            smartRefreshLayout?.setEnableLoadMore((items?.size ?: 0) >= 10)
            // An empty first page clears the list, shows the empty view and returns before
            // pageIndex advances or showContent runs.
            if (this.pageIndex == 0) {
                if (items != null && items.size > 0) {
                    (recyclerView.adapter as AskAnswerAdapter).items = items
                } else {
                    (recyclerView.adapter as AskAnswerAdapter).items?.clear()
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    recyclerView.adapter.notifyDataSetChanged()
                    return
                }
            } else {
                // An empty later page leaves the list as it is, but pageIndex still advances
                // below.
                if (items != null && items.size > 0) {
                    (recyclerView.adapter as AskAnswerAdapter).items?.addAll(items)
                }
            }
            recyclerView.adapter.notifyDataSetChanged()
        }
        pageIndex = pageIndex.plus(1)
        showContent()
    }


    override fun showListError(error: Throwable?) {
        LogUtils.log("xiaoming", ">>>shi bai le >>>>>")
        // The `!= false` test holds when items is null or empty, so the error view only replaces a
        // blank first load, and shown content stays.
        if (this.pageIndex == 0 && (recyclerView.adapter as AskAnswerAdapter).items?.isEmpty() != false) {
            showError()
        }
        smartRefreshLayout?.finishLoadMore()
        smartRefreshLayout?.finishRefresh()
    }

    override fun onRefreshComplete() {
        TODO("not implemented")
    }

    // total is unused; updateTotal is forwarded only when the whole result chain and the context
    // are non-null.
    override fun showIntegral(total: Int, data: IntegralBean?) {
        data?.result?.updateTotal?.let { updateTotal ->
            context?.let { it1 ->
                ShareRecorder.validateContext(it1, updateTotal)
            }
        }
    }

    override fun showJsonResult(result: JsonObject?, total: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    // For example, a title Foo becomes #Foo#. The content falls back to an empty string, and the
    // image to the first media URL or an empty string.
    internal fun buildShareBean(itemUnifiedBean: ListItemUnifiedBean, media: SHARE_MEDIA): ShareBean {
        val share = ShareBean()
        share.share_media = media
        if (TextUtils.isEmpty(itemUnifiedBean.articleTitle)) {
            share.title = "快来看我在示例应用发现了什么"
        } else {
            share.title = "#" + itemUnifiedBean.articleTitle + "#"
        }
        share.content = ""
        itemUnifiedBean.answerRes?.let { answerResBean ->
            run {
                answerResBean.articleExtractContent?.let {
                    share.content = it
                }
            }
        }
        var image = ""
        if ((itemUnifiedBean.answerRes?.media?.size ?: 0) > 0) {
            val answerResBean = itemUnifiedBean.answerRes
            image = answerResBean.media[0].imageUrl
        }
        share.image = UMImage(context, image)
        val url = UrlConstants.answerDetailUrl
        // No separator is added before id=, so any ? or & must come from answerDetailUrl itself.
        share.shareUrl = "${url}id=${itemUnifiedBean.answerRes.id}&userReferrer=${SpUtils.getString("userID")}"
        return share
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showIntegralInfo(data: IntegralBean?) {
        // Keeps the latest points total in the field that the neighbouring listener classes can
        // read.
        this.integral = data?.result?.updateTotal!!
    }

    fun setRefreshEnabled(enabled: Boolean) {
        smartRefreshLayout?.setEnableRefresh(enabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
