/*
 * Centered tips dialog built from dialog_pw_tips. One button only dismisses it, and the other
 * dismisses it and opens wallet password setup. onCreate configures the window first, then
 * inflates the layout and binds the listeners. show displays the dialog and then stretches it to
 * the screen width.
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

public class PayTipsDialog extends Dialog {
    /**
     * Package-visible so that PayTipsSetPasswordListener can navigate with it.
     */
    Context context;

    public PayTipsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pw_tips, null);
        bindListeners(view);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // The dialog must be built with an Activity, or this cast throws ClassCastException.
        Display screenSize = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenSize.getWidth();
        getWindow().setAttributes(params);
    }

    private void initWindow() {
        // Tapping outside the dialog closes it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void bindListeners(View view) {
        view.findViewById(R.id.tv_later).setOnClickListener(new PayTipsLaterListener(this));
        view.findViewById(R.id.tv_now).setOnClickListener(new PayTipsSetPasswordListener(this));
    }
}
