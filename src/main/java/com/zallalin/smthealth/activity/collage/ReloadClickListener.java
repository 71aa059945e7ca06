package com.zallalin.smthealth.activity.collage;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final CollageGoodDetailsActivity activity;

    ReloadClickListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.webView.reload();
    }
}
