/*
 * Builds the article header above the comment list: title, source community, time,
 * like/comment/share counts, and a BridgeWebView for the body, which is obtained from
 * BridgeWebViewProvider rather than inflated. Call initView first, then bindData, which attaches
 * the WebView and posts ArticleContentLoader to write the body. bindClickListeners installs the JS
 * handler and the web client. release undoes the handler and detaches the WebView. The web client,
 * HideLayoutRunnable and the loader all reach back into this object's otherStatus, loadingBar,
 * statusContent and webView fields, so those views form the shared state for load progress and
 * failure.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fensato.www.jsbridge.BridgeWebView
import com.fensato.www.jsbridge.BridgeWebViewClient
import com.miteria.common.utils.FileLogger
import com.brasanix.circle.R
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.bean.CommentsListDetailBean
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.DensityUtils

class ArticleHeadView {
    var rootView: View? = null
        private set
    internal var context: Context? = null
    /**
     * Set when the WebView is obtained; the web client logs the milliseconds from this point to
     * page finish.
     */
    private var startTime: Long = 0
    private var articleTitle: TextView? = null
    private var articleFromLayout: LinearLayout? = null
    private var articleFrameText: TextView? = null
    private var articleTime: TextView? = null
    var webView: BridgeWebView? = null
        private set
    private var webViewParent: LinearLayout? = null
    /**
     * Status overlay, hidden on bind; a load error makes it visible with a failure message.
     */
    var otherStatus: LinearLayout? = null
        private set
    var loadingBar: ProgressBar? = null
        private set
    var statusContent: TextView? = null
        private set
    private var praiseLayout: LinearLayout? = null
    var praiseImage: ImageView? = null
        private set
    var praiseCount: TextView? = null
        private set
    private var messageLayout: LinearLayout? = null
    private var messageImage: ImageView? = null
    var messageCount: TextView? = null
        private set
    private var shareLayout: LinearLayout? = null
    private var shareImage: ImageView? = null
    private var shareCount: TextView? = null
    private var itemMenu: ImageView? = null

    fun initView(context: Context) {
        this.context = context
        // Inflated with no parent, so the caller must attach rootView itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_article_head, null).bindViews()
    }

    private fun View.bindViews(): View {
        articleTitle = findViewById(R.id.article_title)
        articleFromLayout = findViewById(R.id.articleFromLayout)
        articleFrameText = findViewById(R.id.article_fram_text)
        articleTime = findViewById(R.id.articleTime)
        webView = BridgeWebViewProvider.getInstance().obtain(this@ArticleHeadView.context);
        startTime = System.currentTimeMillis()
        webViewParent = findViewById(R.id.webViewParent)

        otherStatus = findViewById(R.id.otherStatus)
        otherStatus?.visibility = View.GONE
        loadingBar = findViewById(R.id.pb_loading)
        statusContent = findViewById(R.id.status_content)

        praiseLayout = findViewById(R.id.praise)
        praiseImage = findViewById(R.id.praiseImg)
        praiseCount = findViewById(R.id.praiseCount)

        messageLayout = findViewById(R.id.message)
        messageImage = findViewById(R.id.messageImg)
        messageCount = findViewById(R.id.messageCount)

        shareLayout = findViewById(R.id.share)
        shareImage = findViewById(R.id.shareImg)
        shareCount = findViewById(R.id.shareCount)

        itemMenu = findViewById(R.id.itemMenu)

        return this
    }

    //fill data
    fun bindData(data: CommentsListDetailBean) {
        val result: CommentsListDetailBean.ResultBean? = data.result
        DensityUtils.dp2px(context, 26.0f)
        //点赞
        (result?.likeCount?.toInt() ?: 0).let {
            if (it > 9999) {
                praiseCount?.text = "${it / 10000}w+"
            } else {
                praiseCount?.text = it.toString()

            }
        }
        //回复
        (result?.commentCount?.toInt() ?: 0).let {
            if (it > 9999) {
                messageCount?.text = "${it / 10000}w+"
            } else {
                messageCount?.text = it.toString()

            }
        }
        //分享
        (result?.shareCount?.toInt() ?: 0).let {
            if (it > 9999) {
                shareCount?.text = "${it / 10000}w+"
            } else {
                shareCount?.text = it.toString()

            }
        }

        // A null isLike compares unequal to "1", so it shows the unliked icon.
        praiseImage?.setImageResource(if (result?.isLike.equals("1")) {
            R.drawable.praise_s
        } else {
            R.drawable.praise
        })
        articleTitle?.text = result?.articleTitle
        // A null or empty community name hides the whole source row; otherwise the row keeps its
        // inflated visibility.
        if (TextUtils.isEmpty(result?.communityName)) {
            articleFromLayout?.visibility = View.GONE
        } else {
            articleFrameText?.text = result?.communityName
        }
        articleTime?.text = result?.createTime
        // A View that already has a parent cannot be added again, so release() must run before
        // bindData is called a second time.
        webViewParent?.addView(webView)
        // The body is written by a task posted 10 ms later, after this method returns, not
        // synchronously here.
        webView?.postDelayed(ArticleContentLoader(this@ArticleHeadView, result), 10)


    }

    //解绑js回调并移除WebView
    fun release() {
        webView?.unregisterHandler("callhandler")
        webViewParent?.removeAllViews()
    }

    /**
     * 绑定点击监听器
     * @param articleDetailKt 为true时绑定来源栏点击
     */
    fun bindClickListeners(articleDetailKt: Boolean, onToolClickListener: ControlledClickListener) {
        //点赞
        praiseLayout?.setOnClickListener(onToolClickListener)
        //回复
        messageLayout?.setOnClickListener(onToolClickListener)
        //分享
        shareLayout?.setOnClickListener(onToolClickListener)
        itemMenu?.setOnClickListener(onToolClickListener)
        // The source row is clickable only when the flag is true; the other tool views always
        // share the one listener.
        if (articleDetailKt) {
            articleFromLayout?.setOnClickListener(onToolClickListener)
        }
        webView?.registerHandler("callhandler", JsBridgeActionHandler(this@ArticleHeadView))
        // Throws if initView was not called, leaving webView null, or if the context is not a
        // CommentsListActivity.
        webView?.setWebViewClient(MyBridgeWebViewClient(webView!!, startTime, context as CommentsListActivity, this@ArticleHeadView))
        webView?.setLayerType(View.LAYER_TYPE_NONE, null)
    }


    /**
     * Web client that logs the page load time and drives the status overlay on page finish and on
     * error.
     */
    class MyBridgeWebViewClient(view: BridgeWebView, var startTime: Long, var commentsListActivity: CommentsListActivity, var articleHeadView: ArticleHeadView) : BridgeWebViewClient(view) {

        override fun onCustomPageFinishd(view: WebView?, url: String?) {
            super.onCustomPageFinishd(view, url)
            FileLogger.verbose("PageTimer", "" + (System.currentTimeMillis() - startTime))
            // An overlay that is not visible, whether GONE or INVISIBLE, is forced to GONE; only
            // one left visible by an earlier error is hidden below.
            articleHeadView?.let {
                if (it.otherStatus?.visibility != View.VISIBLE) {
                    it.otherStatus?.visibility = View.GONE
                }
            }
            if (commentsListActivity != null && articleHeadView != null) {
                articleHeadView?.let {
                    val l = it.otherStatus
                    if (l != null && l.visibility == View.VISIBLE) {
                        // After 500 ms, HideLayoutRunnable hides the overlay and asks the activity
                        // to schedule comment focus.
                        l.postDelayed(HideLayoutRunnable(it, commentsListActivity), 500L)
                    }
                }
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (commentsListActivity != null && articleHeadView != null) {
                articleHeadView?.let {
                    // On an error, the failure text replaces the spinner, the WebView itself is
                    // hidden, and comment focus is still scheduled.
                    it.otherStatus?.visibility = View.VISIBLE
                    it.loadingBar?.visibility = View.GONE
                    it.statusContent?.text = "内容加载失败"
                    commentsListActivity.scheduleCommentFocus()
                    view?.visibility = View.GONE
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Every SSL error cancels the request; this client never proceeds past one.
            handler?.cancel()
        }
    }


    companion object {

        @JvmStatic
        fun contextOf(view: ArticleHeadView): Context? {
            return view.context
        }
    }

}
