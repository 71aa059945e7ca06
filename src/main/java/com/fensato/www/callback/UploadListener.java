/*
 * Upload service the app layer supplies. File or byte uploads report through UploadCallback,
 * alongside cancel, release and a hook for the IM login callback.
 */
package com.fensato.www.callback;

import com.android.live.linstener.BaseLinstener;

/**
 * 应用层的上传服务：上传文件或数据，取消、释放，并接收 IM 登录的回调
 */
public interface UploadListener extends BaseLinstener {
    void upload(String path, UploadCallback callback, int maxUploadCount);

    void uploadBytes(byte[] data, UploadCallback callback);

    void cancel();

    void release();

    void setLoginCallback(LoginCallback callback);
}
