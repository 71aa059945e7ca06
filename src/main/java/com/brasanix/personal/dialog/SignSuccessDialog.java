/*
 * Sign-in success dialog whose layout is picked from viewType in onCreate. The success, clock and
 * share layouts show the optional content text and a close button. The lucky layout adds a draw
 * button that calls the callback's onSecondary. show() widens the window to the display width and
 * needs an Activity context.
 */
package com.brasanix.personal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.brasanix.personal.callback.ActionCallback;

/**
 * 签到成功弹窗
 */

public class SignSuccessDialog extends Dialog {

    private Context context;

    private String content;

    /**
     * Compared case-sensitively in onCreate; the default picks the plain success layout.
     */
    private String viewType = "success_view";

    /**
     * Package-visible so the lucky listener can call it; when it is null, the draw button only
     * closes the dialog.
     */
    ActionCallback callback;

    public SignSuccessDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    private void bindSuccessView(View view) {
        // In the three layouts that use this method, empty content keeps the layout's default
        // text.
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = view.findViewById(R.id.count_content);
            contentView.setText(content);
        }

        view.findViewById(R.id.close).setOnClickListener(new SignSuccessViewCloseListener(this));
    }

    private void bindLuckyView(View view) {
        // Unlike bindSuccessView, this sets the text even when content is null or empty.
        TextView contentView = view.findViewById(R.id.count_content);
        contentView.setText(content);
        view.findViewById(R.id.lucky).setOnClickListener(new SignSuccessLuckyListener(this));
        view.findViewById(R.id.close).setOnClickListener(new SignSuccessDismissListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View view = null;
        // The clock and share layouts reuse bindSuccessView, so they must contain count_content
        // and close views.
        if (viewType.equals("success_view")) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_success, null);
            bindSuccessView(view);
        } else if (viewType.equals("lucky_view")) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_success_lucky, null);
            bindLuckyView(view);
        } else if (viewType.equals("clock_view")) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_success_clock, null);
            bindSuccessView(view);
        } else if (viewType.equals("share_view")) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_share_success_clock, null);
            bindSuccessView(view);
        } else {
            dismiss();
        }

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

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }
}
