package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class ProductShareClickListener implements View.OnClickListener {
    final CollageGoodDetailsActivity activity;

    ProductShareClickListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        Tracker.trackClick(this.activity.getString(R.string.ProductDetailPage_share));
        this.activity.showShareDialog();
    }
}
