/*
 * Single-method listener that signals an event without passing any data.
 */
package com.zallalin.smthealth.dialog.callback;

/**
 * @Description 操作回调接口
 */
public interface ActionCallback {
    void onAction();
}
