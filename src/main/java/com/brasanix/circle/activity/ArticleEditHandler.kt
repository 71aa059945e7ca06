/*
 * Handles ArticleEditActivity's timed and exit messages on the main thread by matching msg.what
 * against codes the activity exposes. Three branches read the trimmed title and the editor HTML
 * and pass them, with the activity's draft, to saveDraft. After saving, one branch schedules the
 * next save, one closes the screen and one opens the preview. The finish branch instead deletes
 * the stored draft through DraftDao and clears the is_article flag in AppPrefs.
 */
package com.brasanix.circle.activity

import android.os.Handler
import android.os.Message
import android.widget.EditText
import com.fensato.www.db.DraftDao
import com.fensato.www.utils.newIntentBuilder
import com.miteria.common.utils.FileLogger
import com.melreza.editor.RichEditer
import com.brasanix.circle.R
import com.brasanix.tools.prefs.AppPrefs

/**
 * 文章编辑handler处理
 *
 */
class ArticleEditHandler(private val activity: ArticleEditActivity) : Handler() {

    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        if (msg == null) return
        when {
            msg.what == activity.msgDelayed -> {
                val draft = activity.draft
                val title = (activity.findViewById(R.id.edt_title) as EditText).text.toString().trim()
                val content = (activity.findViewById(R.id.editor_content) as RichEditer).getHtml()
                activity.saveDraft(draft, title, content)
                // Posting the next delayed message after each save keeps autosave repeating.
                activity.sendDelayedMessage()
            }
            msg.what == activity.msgSecond -> {
                val draft = activity.draft
                val title = (activity.findViewById(R.id.edt_title) as EditText).text.toString().trim()
                val content = (activity.findViewById(R.id.editor_content) as RichEditer).getHtml()
                activity.saveDraft(draft, title, content)
                // Saving before finish keeps the latest text when the screen closes.
                activity.finish()
            }
            msg.what == activity.msgFinish -> {
                val draft = activity.draft
                if (draft != null) {
                    val draftDao = DraftDao()
                    draftDao.delete(draft)
                }
                // The flag is cleared even when there was no draft to delete.
                AppPrefs.putBoolean2("is_article", false)
            }
            msg.what == activity.msgFourth -> {
                val article = activity.draft
                val title = (activity.findViewById(R.id.edt_title) as EditText).text.toString().trim()
                val content = (activity.findViewById(R.id.editor_content) as RichEditer).getHtml()
                activity.saveDraft(article, title, content)
                (activity.findViewById(R.id.editor_content) as RichEditer?)?.hideKeyboard()
                val html = (activity.findViewById(R.id.editor_content) as RichEditer?)?.getHtml()
                FileLogger.verbose("", html)
                val intent = newIntentBuilder(activity, ArticlePreviewActivity::class.java)
                intent.putIntentExtra("noHtmlContent", (activity.findViewById(R.id.editor_content) as RichEditer?)?.getContentText())
                intent.putIntentExtra("topName", (activity.findViewById(R.id.editor_content) as RichEditer?)?.getTopicName())
                // The preview's result comes back to the activity under request code 3002, and the
                // draft was saved above before leaving the editor.
                intent.startForResult(3002)
            }
        }
    }
}
