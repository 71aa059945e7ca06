/*
 * Builds transformers that show a progress dialog over an activity and hand that dialog to
 * LoadingTransformer to close.
 */
package com.zallalin.mitao.network.net.loading;

import android.app.Activity;
import android.support.annotation.NonNull;

import io.reactivex.ObservableTransformer;

import java.lang.ref.WeakReference;

import com.zallalin.mitao.network.net.dialog.ProgressDialogManager;

public class LoadingTransformers {
    public static <T> ObservableTransformer<T, T> loadingTransformer(@NonNull Activity activity, String title) {
        WeakReference<Activity> activityRef = new WeakReference(activity);
        Activity currentActivity = activityRef.get();
        // Each call gets its own manager, so each transformer controls a separate dialog.
        ProgressDialogManager dialogManager = new ProgressDialogManager();
        // The dialog appears when the transformer is created, not when it is subscribed to, and is
        // skipped for an activity that is finishing or destroyed.
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            dialogManager.show(currentActivity);
        }
        return new LoadingTransformer(activityRef, dialogManager);
    }

    public static <T> ObservableTransformer<T, T> loadingTransformer(@NonNull Activity activity) {
        return loadingTransformer(activity, "");
    }
}
