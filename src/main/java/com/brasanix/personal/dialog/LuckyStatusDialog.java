/*
 * Shows the result of a draw in one of two layouts, picked from status when the dialog is created.
 * "success" gives continue, get-chance and close buttons; "END" gives get-chance and close. The
 * dialog is its own click handler: continue maps to the callback's onSecondary and get-chance to
 * onPrimary, while close only dismisses. Set status and the callback before the first show, since
 * onCreate reads status once.
 */
package com.brasanix.personal.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brasanix.customviews.BaseDialog;
import com.brasanix.personal.R;
import com.brasanix.personal.callback.ActionCallback;

/**
 * 抽奖状态弹框
 */

public class LuckyStatusDialog extends BaseDialog implements View.OnClickListener {

    private Context context;
    /**
     * Defaults to "success". The check is case-sensitive, so "end" or "success " matches neither
     * layout.
     */
    private String status = "success";
    private ActionCallback callback;

    public LuckyStatusDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Each button dismisses the dialog before its callback runs; close matches neither branch
        // and only reaches the final dismiss.
        if (view.getId() == R.id.continue_to) {
            dismiss();
            if (callback != null)
                callback.onSecondary();
        } else if (view.getId() == R.id.get_chance) {
            dismiss();
            if (callback != null)
                callback.onPrimary();
        }
        dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View view = null;
        // Any other status dismisses at once and sets no content view; a null status throws here.
        if (status.equals("success")) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_lucky_status_one, null);
            bindViews(view);
        } else if (status.equals("END")) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_lucky_status_two, null);
            bindChanceButtons(view);
        } else {
            dismiss();
            return;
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

    public LuckyStatusDialog setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    private void bindViews(View view) {
        view.findViewById(R.id.continue_to).setOnClickListener(this);
        view.findViewById(R.id.get_chance).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * The END layout has no continue button, so only these two buttons get a handler.
     */
    private void bindChanceButtons(View view) {
        view.findViewById(R.id.get_chance).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Chainable, but it only takes effect if called before onCreate runs, that is, before the
     * first show.
     */
    public LuckyStatusDialog setStatus(String status) {
        this.status = status;
        return this;
    }
}
