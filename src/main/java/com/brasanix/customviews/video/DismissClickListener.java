/*
 * Click listener for the cancel button built by VideoPlayActivity.showNoticeDialog; it runs the
 * base ControlledClickListener handling first, then closes the dialog it was given.
 */
package com.brasanix.customviews.video;

import android.view.View;

import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.tools.listener.ControlledClickListener;

class DismissClickListener extends ControlledClickListener {
    final VideoPlayActivity activity;
    final TDialog dialog;

    DismissClickListener(VideoPlayActivity activity, TDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        dialog.dismiss();
    }
}
