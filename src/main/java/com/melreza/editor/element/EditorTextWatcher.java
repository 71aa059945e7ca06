/*
 * Relays every edit event of a TextElement's EditText to the optional plain watcher and the
 * optional change listener held on that element. Both fields are read fresh on each event, so
 * listeners assigned or cleared later take effect without re-registering this watcher.
 */
package com.melreza.editor.element;

import android.text.Editable;
import android.text.TextWatcher;

class EditorTextWatcher implements TextWatcher {

    final TextElement textElement;

    EditorTextWatcher(TextElement textElement) {
        this.textElement = textElement;
    }

    /**
     * After-change events reach only the plain watcher; the change listener has no after-change
     * hook here.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (textElement.textWatcher != null) {
            textElement.textWatcher.afterTextChanged(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start,
                                  int count, int end) {
        if (textElement.textWatcher != null) {
            textElement.textWatcher.beforeTextChanged(text, start, count, end);
        }
        if (textElement.textChangeListener != null) {
            textElement.textChangeListener.beforeTextChanged(textElement.editText, text, start, count, end);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int count, int end) {
        if (textElement.textWatcher != null) {
            textElement.textWatcher.onTextChanged(text, start, count, end);
        }
        if (textElement.textChangeListener != null) {
            textElement.textChangeListener.onTextChanged(textElement.editText, text, start, count, end);
        }
    }

}
