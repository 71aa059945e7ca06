/*
 * Bottom-anchored authorization menu built entirely in the constructor, so type must be passed
 * there. Type 1 hides the main option and maps remove to choice 2. Type 2 maps main to 1 and
 * remove to 2. Other types leave main and remove without handlers, and cancel always just
 * dismisses. Choices reach the listener set with setListener, and show() widens the window to the
 * display width.
 */
package com.brasanix.personal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brasanix.personal.R;

/**
 * 微信授权管理弹框
 */

public class WxAuthMenuDialog extends Dialog {
    private Context context;
    /**
     * This default is overwritten by the constructor argument.
     */
    private int type = 2;

    /**
     * Package-visible so the item listeners can report a choice; it may be null.
     */
    OnAuthSelectListener callback;

    public interface OnAuthSelectListener {
        void onSelect(int i);
    }

    public WxAuthMenuDialog(@NonNull Context context, int type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.type = type;
        // The content view is set before binding, because findViewById needs the inflated layout.
        setContentView(R.layout.dialog_wx_authorization_list_menu);
        setupWindow();
        bindActions();
    }

    private void bindActions() {

        if (this.type == 1) {
            findViewById(R.id.the_main).setVisibility(View.GONE);
            findViewById(R.id.the_remove).setOnClickListener(new WxAuthRemoveOnlyListener(this));
        } else if (this.type == 2) {
            findViewById(R.id.the_main).setOnClickListener(new WxAuthMainListener(this));
            findViewById(R.id.the_remove).setOnClickListener(new WxAuthRemoveListener(this));

        }
        findViewById(R.id.cancel).setOnClickListener(new WxAuthCancelListener(this));
    }

    @Override
    public void show() {
        super.show();
        final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams p = this.getWindow().getAttributes();
        p.width = display.getWidth();
        this.getWindow().setAttributes((WindowManager.LayoutParams) p);
    }

    /**
     * Chainable, and it can be called after construction, because the item listeners read callback
     * at click time.
     */
    public WxAuthMenuDialog setListener(OnAuthSelectListener listener) {
        this.callback = listener;
        return this;
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        // Anchors the menu to the bottom of the screen; tapping outside it dismisses it.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
