package com.zallalin.mitao.network.download;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One file being downloaded: the request writes the body to info's local path on an IO thread
 * (ResponseToFileMapper), DownloadObserver reports start, end and failure on the main thread, and
 * a one-second timer (DownloadTickConsumer) reports progress while the state is DOWNLOADING.
 */
class DownloadTask {
    static final int STARTED = 6;
    static final int DOWNLOADING = 16;
    static final int COMPLETED = 17;
    static final int FAILED = 18;
    static final int PAUSED = 19;

    final DownloadInfo info;
    final DownloadListener listener;
    private final RangeDownloadApi api;
    private final DownloadManager manager;
    Disposable disposable;
    Disposable timerDisposable;
    int state;
    long startTime;
    long startReadLength;
    /** Milliseconds since this run started, as of the last progress report. */
    long currentTime;

    DownloadTask(DownloadInfo info, DownloadListener listener, RangeDownloadApi api, DownloadManager manager) {
        this.info = info;
        this.listener = listener;
        this.api = api;
        this.manager = manager;
    }

    void start() {
        api.downloadRange("bytes=" + info.getReadLength() + "-", info.getUrl())
                .subscribeOn(Schedulers.io())
                .map(new ResponseToFileMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver(this));
        if (state == STARTED) {
            state = DOWNLOADING;
            timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DownloadTickConsumer(this));
        }
    }

    void updateProgress() {
        currentTime = System.currentTimeMillis() - startTime;
    }

    /** Stops the request and the timer, and lets the manager start a waiting task. */
    void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        manager.onTaskReleased(this);
    }
}
