package com.zallalin.smthealth.activity.collage;

import android.view.View;

class GroupInviteClickListener implements View.OnClickListener {
    final CollagePaySuccessActivity activity;

    GroupInviteClickListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showShareDialog(2);
    }
}
