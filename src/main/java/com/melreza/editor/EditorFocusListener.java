package com.melreza.editor;

import android.view.View;

/**
 * Told when a text field of the editor gains or loses focus.
 */
public interface EditorFocusListener {
    void onFocusChange(View view, boolean hasFocus);
}
