/*
 * Makes the feedback screen's image picker wait for the two storage permissions. If both are held,
 * the picker opens at once; otherwise the request is parked in a static pending request and the
 * system prompt is raised with request code 0. When the screen forwards the prompt's result, a
 * full grant replays the parked request through openPicker, and the pending request is cleared
 * whatever the answer. The parked request holds the screen only weakly, so a screen that has been
 * collected is skipped rather than kept alive.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class FeedbackPermissionHelper {
    private static final String[] PERMISSIONS_STORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Only one request can be parked: a second call made before the result arrives replaces the
     * first.
     */
    private static GrantableRequest pendingRequest;

    static void requestStoragePermission(FeedbackActivity target, int requestCode) {
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS_STORAGE)) {
            target.openPicker(requestCode);
            return;
        }
        // The stored requestCode is the caller's picker code, which is separate from the
        // permission prompt's code 0.
        pendingRequest = new WeakFeedbackRequest(target, requestCode);
        ActivityCompat.requestPermissions(target, PERMISSIONS_STORAGE, 0);
    }

    /**
     * Answer to the request code 0 prompt: a grant runs the deferred request, then it is dropped.
     */
    static void onRequestPermissionsResult(FeedbackActivity target, int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults) && pendingRequest != null) {
                pendingRequest.grant();
            }
            pendingRequest = null;
        }
    }

    private static final class WeakFeedbackRequest implements GrantableRequest {
        private final WeakReference<FeedbackActivity> activityRef;
        private final int requestCode;

        private WeakFeedbackRequest(FeedbackActivity target, int requestCode) {
            this.activityRef = new WeakReference<>(target);
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            FeedbackActivity target = activityRef.get();
            if (target != null) {
                // proceed raises the same prompt again with code 0, so its answer comes back
                // through onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSIONS_STORAGE, 0);
            }
        }

        /**
         * Cancel does nothing, because the result handler already clears the pending request.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            FeedbackActivity target = activityRef.get();
            if (target != null) {
                target.openPicker(requestCode);
            }
        }
    }
}
