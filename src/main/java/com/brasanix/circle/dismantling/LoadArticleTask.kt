/*
 * Runnable that puts the answer's content into the head view's web page. It runs inline JavaScript
 * that sets the innerHTML of the first element with class article-content. A null bean or null
 * content writes an empty string.
 */
package com.brasanix.circle.dismantling

import com.brasanix.circle.bean.AnswerInfoBean

internal class LoadArticleTask(private val headView: QuestionAnswerHeadView, private val answerBean: AnswerInfoBean.ResultBean?): Runnable {
    override fun run() {
        // escape the content so it stays inside the JS string literal
        val script = answerBean?.content
                ?.replace("\\", "\\\\")
                ?.replace("\"", "\\\"")
                ?.replace("\n", "\\n")
                ?.replace("\r", "\\r") ?: ""
        headView.webView?.loadUrl("javascript:(function(){\n" +
                "document.getElementsByClassName('article-content')[0].innerHTML =\"" +
                script +
                "\"\n" +
                "})();")
    }
}
