/*
 * Single-method listener that delivers one int index to its receiver.
 */
package com.zallalin.smthealth.dialog.callback;

/**
 * @Description 索引回调接口
 */
public interface IndexCallback {
    void onIndex(int index);
}
