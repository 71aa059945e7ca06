/*
 * Sizes PicShareDialog's share card and its square product image from the screen size just before
 * the first draw. It uses the smaller of a width limit and a width derived from the available
 * height.
 */
package com.zallalin.smthealth.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.brasanix.tools.util.DensityUtils;

class PicShareLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final PicShareDialog dialog;
    final View view;

    PicShareLayoutListener(PicShareDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes the sizing run once rather than before every draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        WindowManager wm = (WindowManager) dialog.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        int bgMarginTop = DensityUtils.dp2px(dialog.context, 77);//外层背景上下左右 边框
        int margin = DensityUtils.dp2px(dialog.context, 12);//与屏幕顶部距离，至少
        int left_right = DensityUtils.dp2px(dialog.context, 84);

        //按291:522的比例，由可用高度推算最大宽度
        int maxHeight = (int) (((heightPixels-margin-dialog.getStatusBarHeight(dialog.context.getResources())-bgMarginTop))/522.0f*291.0f);
        int maxWidth = widthPixels-left_right;

        // Example at density 3 with a 1080x1920 screen and a 72 px status bar:
        // (1920-36-72-231)/522*291 gives 881, the width limit is 1080-252 = 828, so width is 828.
        int width = maxWidth<maxHeight?maxWidth:maxHeight;

        dialog.shareContentView.getLayoutParams().width = width;
        // Height and width both get the same value, which keeps the product image square.
        dialog.productImageView.getLayoutParams().height = width;
        dialog.productImageView.getLayoutParams().width = width;
        // Returning true lets the current draw pass go ahead with the new sizes.
        return true;
    }
}
