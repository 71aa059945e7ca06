/*
 * Centered sign-in success dialog showing an optional message. The caller sets the text with
 * setContent before the first show, and onCreate inflates the layout and fills the count text
 * view. The close button tracks the click and dismisses. show() widens the window to the display
 * width and needs an Activity context.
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

/**
 * 签到成功弹窗
 */

public class SignInSuccessDialog extends Dialog {

    private Context context;

    private String content;

    /**
     * The content is read only in onCreate, so changes made after the first show don't reach the
     * screen.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public SignInSuccessDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in_success, null);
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
        // With null or empty content, the layout's own default text is left unchanged.
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = view.findViewById(R.id.count_content);
            contentView.setText(content);
        }

        view.findViewById(R.id.tv_close).setOnClickListener(new SignInSuccessCloseListener(this));
    }

    private void setupWindow() {
        // Tapping outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

}
