package com.melreza.editor.element;

public interface OnArticleActionListener {

    /**
     * @param action 0: skip button, 1: other click
     */
    void onAction(int action, ArticleInputView postInputView);
}
