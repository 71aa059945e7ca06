package com.zallalin.smthealth.activity.collage;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CollageGoodDetailsActivity activity;

    PopupDismissListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.joining = false;
    }
}
