/*
 * Single-method listener that delivers one String value to its receiver.
 */
package com.zallalin.smthealth.dialog.callback;

/**
 * @Description 文本回调接口
 */
public interface TextCallback {
    void onText(String text);
}
