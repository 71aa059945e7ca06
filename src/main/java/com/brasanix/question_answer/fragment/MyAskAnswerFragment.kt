/*
 * Shows the user's own answers as a paged list with pull-to-refresh and load-more. Page requests
 * go to the presenter through loadPage, and the results come back through the IntegralListView
 * callbacks. pageIndex decides whether a result replaces the adapter's items or is added to them.
 * The fragment registers with EventBus in initView and unregisters in onDestroy, and it refreshes
 * when an event of type 4 arrives. The companion's static helpers give code outside the class
 * access to private members: the presenter, the share listener, updateTotal, the delete dialog and
 * share-bean building.
 */
package com.brasanix.question_answer.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fensato.www.eventbus.EventAnswerMessage
import com.fensato.www.url.UrlConstants
import com.fensato.www.utils.BrasanixHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.question_answer.R
import com.brasanix.question_answer.adapter.MyAskAnswerAdapter
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.base.QABaseFragment
import com.brasanix.question_answer.bean.IntegralBean
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.question_answer.bean.ListItemUnifiedBeans
import com.brasanix.question_answer.model.PointsModel
import com.brasanix.question_answer.presenter.NotePresenter
import com.brasanix.question_answer.view.IntegralListView
import com.brasanix.circle.bean.ShareBean
import com.zallalin.share.record.ShareRecorder
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import com.brasanix.tools.util.ToastUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.fragment_my_ask_answer.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的回答
 */
class MyAskAnswerFragment : QABaseFragment<PointsModel, IntegralListView, NotePresenter>(),
    IntegralListView, OnRefreshLoadMoreListener {

    /**
     * Number of pages shown so far. 0 means the next result replaces the list, and any higher
     * value means it is appended.
     */
    private var pageIndex = 0

    private fun initRefreshLayout() {
        val refreshHeader = BrasanixHeader(context)
        smartRefreshLayout.setRefreshHeader(refreshHeader)
        smartRefreshLayout.setHeaderHeight(50f)
        smartRefreshLayout.setHeaderMaxDragRate(1.5f)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        // When there is no arguments bundle, refresh falls back to on and load-more to off.
        // showIntegralItems later switches load-more on or off according to the page size.
        smartRefreshLayout.setEnableRefresh(arguments?.getBoolean("is_refresh") ?: true)
        smartRefreshLayout.setEnableLoadMore(arguments?.getBoolean("is_loadmore") ?: false)
    }

    /**
     * Ends both indicators, whichever one is running. The ?. calls skip the work when the
     * synthetic view lookup gives null.
     */
    private fun finishLoading() {
        smartRefreshLayout?.finishRefresh()
        smartRefreshLayout?.finishLoadMore()
    }

    companion object {
        /**
         * Stores the flags in the arguments bundle, where initRefreshLayout reads them once the
         * view is built.
         */
        fun newInstance(type: String = "", isRefresh: Boolean = false, isLoadMore: Boolean = false): MyAskAnswerFragment {
            val quesnsFragment = MyAskAnswerFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_refresh", isRefresh)
            bundle.putBoolean("is_loadmore", isLoadMore)
            bundle.putString("type", type)
            quesnsFragment.arguments = bundle
            return quesnsFragment
        }
        /**
         * These helpers only forward to private members, so code outside the fragment can read or
         * change them without the members becoming public.
         */
        @JvmStatic
        fun getPresenter(fragment: MyAskAnswerFragment) = fragment.mPresenter
        @JvmStatic
        fun presenterOf(fragment: MyAskAnswerFragment) = fragment.mPresenter
        @JvmStatic
        fun getSelectListener(fragment: MyAskAnswerFragment) = fragment.shareMenuListener
        @JvmStatic
        fun getShareData(fragment: MyAskAnswerFragment) = fragment.updateTotal
        @JvmStatic
        fun resetShareState(fragment: MyAskAnswerFragment, value: Int) {
            fragment.updateTotal = value
        }
        @JvmStatic
        fun showDeleteConfirm(fragment: MyAskAnswerFragment, message: String, position: Int) = fragment.showDeleteDialog(message, position)
        @JvmStatic
        fun buildShareBean(fragment: MyAskAnswerFragment, bean: ListItemUnifiedBean, media: SHARE_MEDIA) = fragment.buildShareBean(bean, media)
    }

    override fun showIntegralListError(e: Throwable?) {
        ToastUtil.showOnMainThread("删除失败")
    }

    override fun onIntegralListDone() {
        TODO("not implemented")
    }

    override fun getLayoutUI(): Int = R.layout.fragment_my_ask_answer

    override fun initView() {
        super.initView()
        initRefreshLayout()
        // Starts with an empty list, so the later casts to MyAskAnswerAdapter always find an
        // adapter even before the first page arrives.
        recyclerView.adapter = createAdapter(ArrayList())
        // Guards against registering twice if initView runs again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventAnswerMessage) {
        // Only type 4 reacts. autoRefresh ends in onRefresh, which reloads page 1, so the type 1
        // event that prepareData posts does not start a refresh here.
        if (event.type == 4) {
            smartRefreshLayout?.autoRefresh()
        }
    }

    /**
     * Starts from a clean state: the page count is reset, page 1 is requested, and the loading
     * view is shown until a callback replaces it.
     */
    override fun prepareData() {
        pageIndex = 0
        mPresenter?.loadPage(1)
        showLoading5()
        EventBus.getDefault().post(EventAnswerMessage(1))
    }

    override fun showIntegralRetryError(e: Throwable?) {
        finishLoading()
        // The full-screen error only appears while nothing is loaded yet. A failed load-more keeps
        // the list that is already shown.
        if (pageIndex == 0) {
            showError()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before the request makes the response replace the list instead of being
        // appended to it.
        pageIndex = 0
        mPresenter?.loadPage(1)
    }

    override fun showIntegralItems(beans: ListItemUnifiedBeans?) {
        finishLoading()
        if (beans != null) {
            val list = beans.result
            // A page with fewer than 10 items is taken as the last page. For example, 7 items
            // switch load-more off, and 10 keep it on.
            smartRefreshLayout?.setEnableLoadMore(list?.size!! >= 10)
            if (pageIndex == 0) {
                // An empty first page shows the empty state and returns before pageIndex++, so the
                // count stays at 0.
                if (list.size <= 0) {
                    showEmpty("暂无内容哦", R.drawable.empty_content)
                    return
                }
                (recyclerView.adapter as MyAskAnswerAdapter).items = list
            } else {
                if (list.size > 0) {
                    (recyclerView.adapter as MyAskAnswerAdapter).items?.addAll(list)
                }
            }
            // One full redraw serves both the replace case and the append case.
            recyclerView.adapter?.notifyDataSetChanged()
        }
        // For example, after page 1 arrives the count becomes 1, so onLoadMore asks for page 2.
        pageIndex++
        showContent()
    }

    override fun showIntegralStatus(s: String?, position: Int) {
        // Removes the row at the position the presenter reports and then redraws the whole list.
        ToastUtil.showOnMainThread("删除成功")
        val adapter = recyclerView.adapter
        if (adapter != null) {
            (adapter as MyAskAnswerAdapter).items?.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page numbers start at 1, while pageIndex counts the pages already loaded, so the next
        // page is pageIndex + 1.
        mPresenter?.loadPage(pageIndex + 1)
    }

    private fun createAdapter(items: ArrayList<ListItemUnifiedBean>): QABaseAdapter<*> {
        val adapter = MyAskAnswerAdapter()
        adapter.items = items
        // The adapter is wrapped in a Ref.ObjectRef so the click listener can reach it along with
        // the fragment.
        adapter.clickListener = MyAskAnswerClickListener(this, Ref.ObjectRef<Any?>().apply { element = adapter })
        return adapter
    }


    override fun showIntegralListItem(position: Int, bean: IntegralBean?) {
        if (bean != null) {
            val result = bean.result
            if (result != null) {
                val updateTotal = result.updateTotal
                // Passes the count to ShareRecorder only while the fragment is attached to a
                // context.
                context?.let { ShareRecorder.validateContext(it, updateTotal) }
            }
        }
    }

    override fun showIntegralJson(json: com.google.gson.JsonObject?, position: Int) {
        ToastUtil.showOnMainThread("收藏成功")
    }

    override fun showIntegralList(bean: IntegralBean?) {
        updateTotal = bean?.result?.updateTotal!!
    }

    override fun showIntegralLoading() {
    }

    override fun hideIntegralLoading() {
    }

    /**
     * Written by showIntegralList and resetShareState, and read through getShareData.
     */
    private var updateTotal: Int = 0
    /**
     * Fills a ShareBean for the chosen platform. The title is articleTitle in # marks, for example
     * "Cats" becomes "#Cats#", or fixed text when the title is empty. The content is the extract
     * text or "", and the image is the first media URL or "".
     */
    private fun buildShareBean(bean: ListItemUnifiedBean, media: SHARE_MEDIA): ShareBean {
        val shareBean = ShareBean().apply {
            share_media = media
            if (TextUtils.isEmpty(bean.articleTitle)) {
                title = "快来看我在示例应用发现了什么"
            } else {
                title = "#" + bean.articleTitle + "#"
            }
            content = ""
            if (bean.answerRes != null) {
                if (bean.answerRes?.articleExtractContent != null) {
                    content = bean.answerRes?.articleExtractContent
                }
            }
            var imageUrl = ""
            val list  = bean.answerRes?.media
            if (list != null && list.size > 0) {
                imageUrl = list[0].imageUrl
            }
            image = UMImage(context, imageUrl)
            // For an answer id of 42 the link is answerDetailUrl followed by "id=42&userReferrer="
            // and the stored userID string.
            shareUrl = UrlConstants.answerDetailUrl + "id=" + bean.answerRes?.id +
                    "&userReferrer=" + SpUtils.getString("userID")
        }
        return shareBean
    }

    private fun showDeleteDialog(message: String, position: Int) {
        // the listeners read the dialog through the reference, it is only set after show()
        val dialog = Ref.ObjectRef<TDialog?>()
        dialog.element = null
        // Inflating with a null parent ignores the root's layout params. The dialog size comes
        // from the builder instead.
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_general_full_prompt, null)
        layout.findViewById<TextView>(R.id.content).text = message
        layout.findViewById<View>(R.id.cancel).setOnClickListener(DismissDialogListener(dialog))
        layout.findViewById<View>(R.id.confirm).setOnClickListener(AnswerDeleteClickListener(this, position, dialog))
        // The dialog is 170dp tall and as wide as the screen minus 43dp on each side. For example,
        // on a 1080px screen at density 3 the width is 1080 − 2×129 = 822px.
        val builder = TDialog.Builder(childFragmentManager)
            .setView(layout)
            .setCancelable(true)
            .setHeight(DensityUtils.dp2px(context, 170f))
            .setWidth(ScreenUtils.screenWidth(context) - DensityUtils.dp2px(context, 43f) * 2)
        dialog.element = builder.create().show()
    }

    /**
     * A single listener is created per fragment and handed out through getSelectListener.
     */
    private val shareMenuListener = ShareMenuListener(this)
}
