package com.zallalin.mitao.network.net.loading;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;

import com.zallalin.mitao.network.net.dialog.ProgressDialogManager;

/**
 * Holds the activity weakly so a pending request does not keep it in memory.
 */
final class LoadingTransformer implements ObservableTransformer {
    final WeakReference activityRef;
    final ProgressDialogManager dialogManager;

    LoadingTransformer(WeakReference activityRef, ProgressDialogManager dialogManager) {
        this.activityRef = activityRef;
        this.dialogManager = dialogManager;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        // The dialog closes on the first item, on an error, and when the stream completes or is
        // disposed.
        return upstream.doOnNext(new DismissOnNextConsumer(this)).doOnError(new DismissOnErrorConsumer(this))
                .doFinally(new DismissOnFinallyAction(this));
    }
}
