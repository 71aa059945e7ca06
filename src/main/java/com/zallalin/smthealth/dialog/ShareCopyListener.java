/*
 * Receives the generated poster. For a copied bitmap it opens a GoodPicRecommendedDialog wired
 * with ShareDialog's listeners and keeps it in goodPicDialog. A failure shows 失败, and onSuccess is
 * ignored.
 */
package com.zallalin.smthealth.dialog;

import android.graphics.Bitmap;

import com.fensato.www.utils.poster.PosterGenerator;
import com.brasanix.tools.util.ToastUtil;

class ShareCopyListener implements PosterGenerator.PosterCallback {
    final ShareCodeCallback holder;

    ShareCopyListener(ShareCodeCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onCopy(Bitmap bitmap) {
        // Stored on ShareDialog so that dialog keeps a handle on the poster dialog it opened.
        holder.dialog.goodPicDialog = new GoodPicRecommendedDialog(holder.dialog.context).setBitmap(bitmap)
                .setBitmapCallback(holder.dialog.reverseDetailsListener)
                .setShopListener(holder.dialog.goodPicTarget)
                .setClickReporter(holder.dialog.posterListener);
        holder.dialog.goodPicDialog.show();
    }

    @Override
    public void onFiale() {
        ToastUtil.showOnMainThread("失败");
    }

    @Override
    public void onSuccess(String s) {
    }
}
