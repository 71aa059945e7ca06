/*
 * Single-method listener whose onCancel carries no data, only the signal.
 */
package com.zallalin.smthealth.dialog.callback;

/**
 * @Description 取消回调接口
 */
public interface CancelCallback {
    void onCancel();
}
