/*
 * Centered wallet tips dialog built from dialog_wallet_tips. Its close icon and its now button
 * each get their own listener holding this dialog. onCreate configures the window before inflating
 * and binding the layout. show displays the dialog and then widens it to the screen width.
 */
package com.zallalin.shop.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.zallalin.shop.R;

public class WalletTipsDialog extends Dialog {
    /**
     * Kept for inflating the layout and for the Activity cast in show.
     */
    private Context context;

    public WalletTipsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    private void bindListeners(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new WalletTipsCloseListener(this));
        view.findViewById(R.id.tv_now).setOnClickListener(new WalletTipsNowListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wallet_tips, null);
        bindListeners(view);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // The context must be an Activity, or this cast throws ClassCastException.
        Display screenSize = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenSize.getWidth();
        getWindow().setAttributes(params);
    }

    private void initWindow() {
        // Touches outside the dialog dismiss it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }
}
