package com.melreza.editor;

/**
 * EditorFocusListener under the name that the answer screen uses.
 */
public interface EditorFocusChangeListener extends EditorFocusListener {
}
