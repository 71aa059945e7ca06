package com.zallalin.mitao.network.download;

import java.io.File;

public interface DownloadListener {


    /**
     * In DownloadObserver and DownloadTickConsumer, tag is info.getUrl(), and onProgress2 gets
     * info.isResumable() as isDone.
     */
    void onStart(String tag);
    /**
     * @param readLength    已读长度
     * @param contentLength 全部长度
     * @param tag           标识
     */
    void onProgress2(long readLength, long contentLength, boolean isDone, String tag, long currTime);


    void onComplete(String tag, File file);

    void onPause(String tag);//暂停

    void onRetry(String tag);

    void delete(String tag);//删除

    void error(String tag, String errorMsg);//错误



}
