/*
 * Watches the title field and reports every change to the rich editor's undo recorder, as a
 * replace before the change and as an insert after it. When an insertion ends in a newline, the
 * watcher strips the run of newlines and zero-width spaces that ends there.
 */
package com.brasanix.circle.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.melreza.editor.RichEditer
import com.brasanix.circle.R

class ArticleTextWatcher(
        private val activity:ArticleEditActivity): TextWatcher {

    private var lastStart: Int = 0
    private var lastEnd: Int = 0

    override fun afterTextChanged(s: Editable) {
        if (lastEnd > lastStart) {
            if (lastEnd == 0) {
                return
            }
            val lastChar = s[lastEnd - 1]
            if (lastChar != '\n') {
                return
            }
            var tag = 0

            if (lastEnd > 1) {
                // Counts backwards from the last inserted character. For example, with "ab\n" and
                // lastEnd 3, s[2] is a newline so tag becomes 1, s[1] stops the loop, and
                // delete(2, 3) leaves "ab". When lastEnd is 1 this block is skipped.
                var i = lastEnd - 1
                while (i >= 0) {
                    if (s[i] == '\n' || s[i] == '\u200B') {
                        tag++
                    } else {
                        break
                    }
                    i--
                }
                if (tag > 0) {
                    // This delete re-enters the watcher, but onTextChanged then sets lastEnd equal
                    // to lastStart, so the nested afterTextChanged does nothing.
                    s.delete(lastEnd - tag, lastEnd)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val performRichEdit = activity.findViewById<RichEditer>(R.id.editor_content).getPerformRichEdit()
        performRichEdit?.recordReplace(activity.findViewById<EditText>(R.id.edt_title), s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        lastStart = start
        lastEnd = start + count
        val performRichEdit = activity.findViewById<RichEditer>(R.id.editor_content).getPerformRichEdit()
        performRichEdit?.recordInsert(activity.findViewById<EditText>(R.id.edt_title),s,start,before,count)
    }
}
