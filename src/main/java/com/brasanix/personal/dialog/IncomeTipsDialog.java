/*
 * Centered income tips dialog. onCreate inflates its layout and wires the close and "now" buttons
 * to their own listeners, then show() stretches the window to the display width. The context must
 * be an Activity, because show() casts it to reach the window manager.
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
 * 收益提示弹框
 */

public class IncomeTipsDialog extends Dialog {

    private Context context;

    public IncomeTipsDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_income_tips, null);
        bindViews(view);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // Throws ClassCastException if the dialog was built with a context that is not an
        // Activity.
        final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams p = this.getWindow().getAttributes();
        // Width becomes the full display width in pixels; height keeps the value set by the style.
        p.width = display.getWidth();
        this.getWindow().setAttributes((WindowManager.LayoutParams) p);
    }

    private void bindViews(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new IncomeTipsCloseListener(this));
        view.findViewById(R.id.tv_now).setOnClickListener(new IncomeTipsChatListener(this));
    }

    private void setupWindow() {
        // Tapping outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }
}
