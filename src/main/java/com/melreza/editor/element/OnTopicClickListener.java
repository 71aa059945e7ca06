package com.melreza.editor.element;

/**
 * TopicClickListener under the name that the answer screen uses.
 */
public interface OnTopicClickListener extends TopicClickListener {
}
