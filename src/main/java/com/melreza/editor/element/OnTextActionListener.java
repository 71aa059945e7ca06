/*
 * Callback that reports an int action with the TbGoodsNoteView it came from.
 */
package com.melreza.editor.element;

public interface OnTextActionListener {
    void onAction(int action, TbGoodsNoteView view);
}
