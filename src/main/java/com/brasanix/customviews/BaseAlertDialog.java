package com.brasanix.customviews;

import android.app.AlertDialog;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.layout.LayoutManagerKt;

/**
 * Hooks the analytics SDK into the dialog layout after super.show() has built the window.
 */
public class BaseAlertDialog extends AlertDialog {
    private boolean layoutWrapped = false;

    public BaseAlertDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        // Wrap the dialog's layout for the analytics SDK only on the first show.
        if (!layoutWrapped) {
            // Set before the call so later show() calls never wrap again.
            layoutWrapped = true;
            LayoutManagerKt.wrapDialog(this);
        }
    }
}
