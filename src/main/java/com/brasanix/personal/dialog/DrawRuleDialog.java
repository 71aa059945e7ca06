/*
 * Centered dialog showing rule text from dialog_darw_rule, with a close button. onCreate sets up
 * the window, inflates the layout and fills it. show then widens the window to the display width,
 * which needs an Activity context.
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
import android.view.WindowManager;
import android.widget.TextView;

import com.brasanix.personal.R;

public class DrawRuleDialog extends Dialog {
    private Context context;
    private String rule;

    public DrawRuleDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    private void bindViews(View contentView) {
        // The text is replaced only when rule has content; otherwise count_content keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(rule)) {
            TextView rulesView = contentView.findViewById(R.id.count_content);
            rulesView.setText(rule);
        }
        contentView.findViewById(R.id.iv_close).setOnClickListener(new DrawRuleCloseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        // Inflated during onCreate, so rule is read when the dialog is created, not on each show.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_darw_rule,null);
        bindViews(contentView);
        setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Casts context to Activity to read the default display width.
        Display windowManager = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowManager.getWidth();
        getWindow().setAttributes(params);
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }
}
