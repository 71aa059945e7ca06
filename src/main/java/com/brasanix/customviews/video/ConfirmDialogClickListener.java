package com.brasanix.customviews.video;

import android.view.View;

import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.listener.ControlledClickListener;

/**
 * confirmed is true only for the mobile-data notice, so confirming there calls videoPlayer.startVideo().
 * The no-network notice just closes.
 */
class ConfirmDialogClickListener extends ControlledClickListener {
    final VideoPlayActivity activity;
    final boolean confirmed;
    final TDialog dialog;

    ConfirmDialogClickListener(VideoPlayActivity activity, boolean confirmed, TDialog dialog) {
        this.activity = activity;
        this.confirmed = confirmed;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (confirmed) {
            activity.videoPlayer.startVideo();
        }
        dialog.dismiss();
    }
}
