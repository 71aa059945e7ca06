/*
 * Handles a periodic timer's ticks for a DownloadTask. While the task's state is 16, each tick
 * refreshes progress and reports the read and total lengths to the listener. In any other state
 * the tick disposes timerDisposable, which ends the ticks.
 */
package com.zallalin.mitao.network.download;

import io.reactivex.functions.Consumer;

class DownloadTickConsumer implements Consumer<Long> {
    final DownloadTask owner;

    DownloadTickConsumer(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (owner.state == 16) {
            if (owner.listener != null) {
                owner.updateProgress();
                owner.listener.onProgress2(owner.info.getReadLength(), owner.info.getContentLength(), owner.info.isResumable(), owner.info.getUrl(), owner.currentTime);
            }
        } else {
            if (owner.timerDisposable != null) {
                owner.timerDisposable.dispose();
            }
        }
    }
}
