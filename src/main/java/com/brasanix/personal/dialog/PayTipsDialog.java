/*
 * Centered payment tips dialog with two buttons: "later" only dismisses, and "now" opens password
 * setup. onCreate inflates the layout and wires both buttons. show() widens the window to the
 * display width, casting the context to Activity.
 */
package com.brasanix.personal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brasanix.personal.R;

/**
 * 支付提示弹框
 */

public class PayTipsDialog extends Dialog {

    /**
     * Package-visible so the setting listener can start an activity from this context.
     */
    Context context;

    public PayTipsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_tips, null);
        bindViews(view);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams p = this.getWindow().getAttributes();
        p.width = display.getWidth();
        this.getWindow().setAttributes((WindowManager.LayoutParams) p);
    }

    private void bindViews(View view) {
        view.findViewById(R.id.tv_later).setOnClickListener(new PayTipsDismissListener(this));
        view.findViewById(R.id.tv_now).setOnClickListener(new PayTipsSettingListener(this));
    }

    private void setupWindow() {
        // Tapping outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }
}
