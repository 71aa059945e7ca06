package com.melreza.editor.element;

public interface OnImageActionListener {
    /**
     * @param action 0: delete button, 1: image click
     */
    void onAction(int action, ImageInputView imageInputView);
}
