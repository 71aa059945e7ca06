/*
 * Runnable that escapes the article body into a JavaScript string literal and evaluates it in the
 * head view's WebView, replacing the first article-content element's innerHTML.
 */
package com.brasanix.circle.dismantling

import com.brasanix.circle.bean.CommentsListDetailBean

internal class ArticleContentLoader(private val articleHeadView: ArticleHeadView, private val bean: CommentsListDetailBean.ResultBean?) : Runnable {

    override fun run() {
        // 转义后写入js字符串，替换正文容器的内容
        val replace: String? = bean?.getContent()?.replace("\\", "\\\\")?.replace("\"", "\\\"")?.replace("\r", "\\r")?.replace("\n", "\\n")?.replace("\u2028", "\\u2028")?.replace("\u2029", "\\u2029") ?: ""
        // A null bean or content injects an empty string, which clears the container.
        articleHeadView.webView?.loadUrl("javascript:(function(){\n" +
                "document.getElementsByClassName('article-content')[0].innerHTML =\"" + replace + "\"\n" +
                "})();")
    }
}
