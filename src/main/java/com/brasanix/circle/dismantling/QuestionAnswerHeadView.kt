/*
 * Builds the question-and-answer header: title, a "more answers" link, and a BridgeWebView
 * obtained from BridgeWebViewProvider for the answer body. The lifecycle matches the article
 * header: initView, then bindData, which attaches the WebView and posts LoadArticleTask, then
 * bindClickListeners, which installs the "callhandler" JS handler and the web client. release
 * detaches both. The web client and HideLayoutTask read this object's otherStatus, loadingBar and
 * statusContent to show load failure or to hide the overlay. Unlike the article header, the
 * overlay is not hidden at bind time and no load time is recorded.
 */
package com.brasanix.circle.dismantling

import android.content.Context
import android.net.http.SslError
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fensato.www.jsbridge.BridgeWebView
import com.fensato.www.jsbridge.BridgeWebViewClient
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.bean.AnswerInfoBean
import com.brasanix.tools.listener.ControlledClickListener

class QuestionAnswerHeadView {
    private var qaMore: TextView? = null
    private var qaTitle: TextView? = null
    private var rootView: View? = null
    var webView: BridgeWebView? = null
        private set
    private var webViewParent: LinearLayout? = null
    internal var context: Context? = null
    var loadingBar: ProgressBar? = null
        private set
    var statusContent: TextView? = null
        private set
    var otherStatus: LinearLayout? = null
        private set

    fun initView(context: Context) {
        this.context = context
        // Inflated with no parent; the root is exposed through getRootView for the caller to
        // attach.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_question_answer_head, null).bindViews()
    }

    private fun View.bindViews(): View {
        qaTitle = findViewById(R.id.qa_title)
        qaMore = findViewById(R.id.qaMore)
        webView = BridgeWebViewProvider.getInstance().obtain(this@QuestionAnswerHeadView.context)
        webViewParent = findViewById(R.id.webViewParent)
        // Visibility is left as inflated; page finish hides it only if it is visible.
        otherStatus = findViewById(R.id.otherStatus)
        loadingBar = findViewById(R.id.pb_loading)
        statusContent = findViewById(R.id.status_content)
        return this
    }

    fun getRootView(): View? {
        return rootView
    }

    fun bindData(data: AnswerInfoBean.ResultBean) {
        qaTitle?.text = data.articleTitle
        // Shows the answer count minus one, floored at zero, e.g. "5" gives 4, while "0" or "-3"
        // gives 0; an empty or null count gives 0.
        qaMore?.text = "还有${data.answerCount.let {
            if (!TextUtils.isEmpty(it)) {
                if (it.toInt() <= 0) 0 else it.toInt() - 1
            } else {
                0
            }
        }}个优质回答"
        // Like the article header, this needs release() before any repeat call, since the WebView
        // must not already have a parent.
        webViewParent?.addView(webView)
        // The whole result bean goes to LoadArticleTask, which is posted to run 10 ms later.
        webView?.postDelayed(LoadArticleTask(this@QuestionAnswerHeadView, data), 10)
    }

    fun bindClickListeners(articleDetailKt: Boolean, toolClickListener: ControlledClickListener) {
        // Only the more-answers link gets the listener; the flag parameter has no effect here.
        qaMore?.setOnClickListener(
            toolClickListener
        )
        // The handler name must match the one release unregisters.
        webView?.registerHandler("callhandler", QuestionAnswerJsHandler(this@QuestionAnswerHeadView))
        // Throws if initView was not called or the context is not a CommentsListActivity.
        webView?.setWebViewClient(MyBridgeWebViewClient(webView!!,context as CommentsListActivity, this@QuestionAnswerHeadView))
        webView?.setLayerType(View.LAYER_TYPE_NONE,null)

    }

    /**
     * Web client that hides a visible status overlay after the page finishes and shows it with
     * failure text on error; it records no timing.
     */
    class MyBridgeWebViewClient(view: BridgeWebView, var commentsListActivity: CommentsListActivity, var questionAnswerHeadView: QuestionAnswerHeadView) : BridgeWebViewClient(view) {

        override fun onCustomPageFinishd(view: WebView?, url: String?) {
            super.onCustomPageFinishd(view, url)
            if (commentsListActivity != null && questionAnswerHeadView != null) {
                questionAnswerHeadView?.let {
                    val l = it.otherStatus
                    if (l != null && l.visibility == View.VISIBLE) {
                        // HideLayoutTask runs 500 ms later with this view and the activity.
                        l.postDelayed(HideLayoutTask(it, commentsListActivity), 500L)
                    }
                }
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (commentsListActivity != null && questionAnswerHeadView != null) {
                questionAnswerHeadView?.let {
                    // The error path shows the failure text, hides the spinner and the WebView,
                    // and still schedules comment focus.
                    it.otherStatus?.visibility = View.VISIBLE
                    it.loadingBar?.visibility = View.GONE
                    it.statusContent?.text = "内容加载失败"
                    commentsListActivity.scheduleCommentFocus()
                    view?.visibility = View.GONE
                }
            }

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Every SSL error cancels the request instead of proceeding.
            handler?.cancel()
        }
    }

    //解绑js回调并移除WebView
    fun release() {
        // Releases the JS handler and frees the WebView from its parent, so a later bindData can
        // add it again.
        webView?.unregisterHandler("callhandler")
        webViewParent?.removeAllViews()
    }


    companion object {
        @JvmStatic
        fun contextOf(view: QuestionAnswerHeadView): Context? {
            return view.context
        }
    }


}
