/*
 * Progress arrives as current and total size, and the result gives a code and URL.
 */
package com.fensato.www.callback;

/**
 * 文件上传的回调：进度，与结果（结果码与上传后的地址）
 */
public interface UploadCallback {
    void onProgress(long currentSize, long totalSize);

    void onUploadResult(int code, String url);
}
