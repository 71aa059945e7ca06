package com.zallalin.smthealth.activity.collage;

import android.view.View;

class NewListClickListener implements View.OnClickListener {
    final CollagePaySuccessActivity activity;

    NewListClickListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityWithExtras(CollageNewListActivity.class, false, false,
                CollageNewListActivity.Companion.getCollageTypeExtra(), CollageNewListActivity.Companion.getCommonType());
    }
}
