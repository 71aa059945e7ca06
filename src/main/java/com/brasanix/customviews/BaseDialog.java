/*
 * A Dialog subclass that passes itself to the analytics SDK's LayoutManagerKt.wrapDialog from
 * show(), guarded by a flag kept per instance. Its three setContentView overrides simply forward
 * to Dialog, so content is set exactly as with a plain Dialog.
 */
package com.brasanix.customviews;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.layout.LayoutManagerKt;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    private boolean layoutWrapped = false;

    // Wrap the dialog's layout for the analytics SDK only on the first show.
    @Override
    public void show() {
        // super.show() runs first, so the dialog is already on screen with its content when the
        // SDK receives it.
        super.show();
        if (!layoutWrapped) {
            layoutWrapped = true;
            LayoutManagerKt.wrapDialog(this);
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
