/*
 * Callback for TopicNoteView clicks: type 0 from the skip button, 1 from the rest of the card.
 */
package com.melreza.editor.element;

public interface TopicClickListener {
    void onItemAction(int type, TopicNoteView noteView);
}
