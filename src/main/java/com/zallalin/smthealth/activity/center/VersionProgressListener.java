/*
 * Forwards AppUpdater download progress to VersionUpdateActivity's progress bar; the activity
 * registers it in onCreate and removes it in onDestroy.
 */
package com.zallalin.smthealth.activity.center;

import com.fensato.www.update.AppUpdater;

class VersionProgressListener implements AppUpdater.ProgressListener {
    final VersionUpdateActivity activity;

    VersionProgressListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        activity.progressBar.setProgress(progress);
    }
}
