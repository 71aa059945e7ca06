/*
 * Shows a centered tips dialog from dialog_birthday_tips whose later, close and now views each get
 * a click listener holding this dialog. onCreate configures the window, inflates the layout and
 * binds listeners before setting it as content. show then stretches the window to the display
 * width, so the context must be an Activity.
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
import android.view.WindowManager;

import com.brasanix.personal.R;
import com.brasanix.personal.callback.CompletionCallback;

public class BirthDayTipsDialog extends Dialog{
    private Context context;
    /**
     * Stored by setListener and package-visible, so classes in this package can read it.
     */
    CompletionCallback listener;

    public BirthDayTipsDialog(@NonNull Context context) {
        // Uses the ActionSheetDialogStyle theme, as ChangeTimeDialog, DrawRuleDialog and
        // VipUpgradeTipsDialog do.
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        // Inflated with a null parent, so the root's XML layout params are not applied; the window
        // width comes from show instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_birthday_tips,null);
        bindListeners(contentView);
        setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Fails with ClassCastException if the dialog was built with a non-Activity context. The
        // width is re-read on every show; for example, a 1080-pixel display gives a
        // 1080-pixel-wide dialog.
        Display windowManager = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowManager.getWidth();
        getWindow().setAttributes(params);
    }

    private void bindListeners(View contentView) {
        contentView.findViewById(R.id.tv_later).setOnClickListener(new BirthDayCancelListener(this));
        contentView.findViewById(R.id.iv_close).setOnClickListener(new BirthDayCloseListener(this));
        contentView.findViewById(R.id.tv_now).setOnClickListener(new BirthDayConfirmListener(this));
    }

    private void setupWindow() {
        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void setListener(CompletionCallback listener) {
        this.listener = listener;
    }
}
