/*
 * An RxJava observer that moves a DownloadTask through one download by writing its shared fields.
 * On subscribe it stores the Disposable, sets state 6, records the start time and starting offset,
 * and calls onStart. On error it releases the task, sets state 18 and reports the message. On
 * completion it sets state 17, hands the file at the local path to the listener, marks the info
 * resumable and then releases the task.
 */
package com.zallalin.mitao.network.download;

import android.util.Log;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @desc: 观察者
 */
class DownloadObserver implements Observer<DownloadInfo> {
    final DownloadTask owner;

    DownloadObserver(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposable = d;
        //开始下载
        owner.state = 6;
        owner.startTime = System.currentTimeMillis();
        owner.startReadLength = owner.info.getReadLength();
        owner.listener.onStart(owner.info.getUrl());
    }

    @Override
    public void onNext(DownloadInfo downLoadInfo) {
        Log.d("DownloadManager", "onNext：" + downLoadInfo);
    }

    @Override
    public void onError(Throwable e) {
        Log.d("DownloadManager", "onError：" + e.getMessage());
        owner.release();
        owner.state = 18;
        owner.listener.error(owner.info.getUrl(), e.getMessage());
    }

    @Override
    public void onComplete() {
        Log.d("DownloadManager", "onComplete");
        owner.state = 17;
        // Only this callback tolerates a null listener; onSubscribe and onError call it directly.
        if (owner.listener != null) {
            owner.listener.onComplete(owner.info.getUrl(), new File(owner.info.getLocalPath()));
        }
        owner.info.setResumable(true);
        owner.release();
    }
}
