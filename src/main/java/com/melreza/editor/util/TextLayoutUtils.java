/*
 * Maps positions in an EditText onto its Layout: the visual line holding the caret, and the start
 * and end offsets of a line. getLineStart walks back across wrapped lines, so it returns where the
 * logical paragraph begins rather than where the visual line begins.
 */
package com.melreza.editor.util;

import android.text.Layout;
import android.text.Selection;
import android.util.Log;
import android.widget.EditText;

public class TextLayoutUtils {
    public static void logDebug(String msg) {
        Log.d("tag", msg);
    }

    public static int getLineStart(EditText editText, int line) {
        int offset = 0;
        Layout layout = editText.getLayout();
        if (line > 0) {
            offset = layout.getLineStart(line);
            if (offset > 0) {
                String editTextStr = editText.getText().toString();
                char lineFirstWord = editTextStr.charAt(offset - 1);
                //向上逐行查找，直到遇到换行符
                while (lineFirstWord != '\n') {
                    if (line>0) {
                        line = line - 1;
                    }
                    offset = layout.getLineStart(line);
                    if (offset > 0) {
                        lineFirstWord = editTextStr.charAt(offset - 1);
                    } else {
                        //已到文本开头，不再继续查找
                        break;
                    }
                }
            }
        }
        return offset;
    }


    /**
     * -1, which getCurrentLine returns when it has no line, passes through unchanged; otherwise
     * the result is the offset just past the line, trailing newline included.
     */
    public static int getLineEnd(EditText editText, int lineNum) {
        Layout layout = editText.getLayout();
        int lineEnd = -1;
        if (lineNum != -1) {
            lineEnd = layout.getLineEnd(lineNum);
        }
        return lineEnd;
    }

    public static int getCurrentLine(EditText editText) {
        // -1 when the text carries no selection, which leads to the -1 result below.
        int caretPosition = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (null == layout) {
            //没有layout肯定是无法获取行号的。
            return -1;
        }

        if (caretPosition != -1) {
            return layout.getLineForOffset(caretPosition);
        }
        return -1;
    }



}
