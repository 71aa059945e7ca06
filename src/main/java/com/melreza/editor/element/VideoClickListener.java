/*
 * Callback for VideoNoteView clicks: type 0 from the delete button, 1 from the poster image.
 */
package com.melreza.editor.element;

public interface VideoClickListener {
    void onItemAction(int type, VideoNoteView noteView);
}
