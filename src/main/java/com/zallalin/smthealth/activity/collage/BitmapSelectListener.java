package com.zallalin.smthealth.activity.collage;

import android.graphics.Bitmap;

import com.zallalin.smthealth.dialog.callback.BitmapCallback;

class BitmapSelectListener implements BitmapCallback {
    final CollageGoodDetailsActivity activity;

    BitmapSelectListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        this.activity.shareBitmap = bitmap;
        this.activity.shareAction = 1;
        PermissionHelper.requestStoragePermission(this.activity);
    }
}
