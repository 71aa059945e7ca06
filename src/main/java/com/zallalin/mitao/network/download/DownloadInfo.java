/*
 * A mutable record of one download: task id, local file path, total and already-read byte counts,
 * source url, a resumable flag, and the RangeDownloadApi service used for it. The observer, the
 * tick consumer and the file mapper in this package all read one shared instance held by the task.
 * The url doubles as the tag passed to every DownloadListener callback.
 */
package com.zallalin.mitao.network.download;

/**
 * @desc: 下载资源详情
 */
public class DownloadInfo {
    private Long taskId;
    private String localPath;//文件地址
    private long contentLength;//文件总长度
    /**
     * DownloadObserver copies this value at subscribe time as the task's starting offset.
     */
    private long readLength;//已下载长度
    private String url;//下载地址
    private boolean resumable;

    public DownloadInfo(Long taskId, String localPath, long contentLength, long readLength, String url, boolean resumable) {
        this.taskId = taskId;
        this.localPath = localPath;
        this.contentLength = contentLength;
        this.readLength = readLength;
        this.url = url;
        this.resumable = resumable;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setService(RangeDownloadApi service) {
        this.service = service;
    }

    public void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    /**
     * DownloadTickConsumer passes this flag as the isDone argument of onProgress2, and
     * DownloadObserver sets it to true on completion.
     */
    public boolean isResumable() {
        return resumable;
    }

    /**
     * Declared after the setters. In this class it is only assigned and printed by toString, and
     * no getter exposes it.
     */
    private RangeDownloadApi service;

    public DownloadInfo() {
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getReadLength() {
        return readLength;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // toString leaves out taskId and resumable.
        return "DownloadInfo{" +
                "localPath='" + localPath + '\'' +
                ", contentLength=" + contentLength +
                ", readLength=" + readLength +
                ", url='" + url + '\'' +
                ", service=" + service +
                '}';
    }

    public Long getTaskId() {
        return taskId;
    }
}
