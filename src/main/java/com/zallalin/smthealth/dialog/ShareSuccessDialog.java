/*
 * Shows the result after a share, choosing its layout from layoutStyle in onCreate, and maps
 * buttons to ShareCallback. skip and btn_close call onClose, while btn_confirm and ok call
 * onConfirm. The close view has no case, so it only dismisses. Every click dismisses the dialog,
 * whether or not a callback is set.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.brasanix.customviews.BaseDialog;
import com.tencent.qcloud.tim.uikit.R;

public class ShareSuccessDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    /**
     * showSkip must be set before the first show, because bindFirstLayout reads it once inside
     * onCreate.
     */
    private boolean showSkip = false;
    private ShareCallback callback;
    /**
     * "one" inflates dialog_share_success, "two" inflates dialog_share_result, and any other value
     * dismisses.
     */
    private String layoutStyle = "one";

    public interface ShareCallback {
        void onConfirm();
        void onClose();
    }

    public ShareSuccessDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // skip and btn_close both map to onClose, and ok and btn_confirm both map to onConfirm.
        switch (view.getId()) {
            case R.id.skip:
                if (this.callback != null) callback.onClose();
                break;
            case R.id.btn_close:
                if (this.callback != null) callback.onClose();
                break;
            case R.id.btn_confirm:
                if (this.callback != null) callback.onConfirm();
                break;
            case R.id.ok:
                if (this.callback != null) callback.onConfirm();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();

        View contentView = null;
        // layoutStyle starts as "one", so this branch is taken unless the field is changed.
        if (layoutStyle.equals("one")) {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_share_success, null);
            bindFirstLayout(contentView);
        } else if (layoutStyle.equals("two")) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_share_result, null);
            bindSecondaryButtons(contentView);
        } else {
            this.dismiss();
        }
        setContentView(contentView);
    }

    @Override
    public void show() {
        // The first show runs onCreate, then the width is set to the display width in pixels. The
        // context must be an Activity.
        super.show();
        Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (display.getWidth()); //设置宽度
        getWindow().setAttributes(lp);
    }

    /**
     * The second layout has no ok or skip views; its buttons are btn_close and btn_confirm,
     * alongside close.
     */
    private void bindSecondaryButtons(View contentView) {
        contentView.findViewById(com.brasanix.camrea.R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.btn_close).setOnClickListener(this);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    private void bindFirstLayout(View contentView) {
        contentView.findViewById(com.brasanix.camrea.R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.ok).setOnClickListener(this);
        // The skip view is bound and made visible only when showSkip is true; otherwise it keeps
        // the layout's own visibility and has no click handler.
        if (this.showSkip) {
            View viewSkip = contentView.findViewById(R.id.skip);
            viewSkip.setOnClickListener(this);
            viewSkip.setVisibility(View.VISIBLE);
        }
    }

    private void initWindow(){
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Returns this so calls can be chained. Without a callback, clicks still dismiss the dialog.
     */
    public ShareSuccessDialog setCallback(ShareCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Returns this so calls can be chained. It takes effect only if called before the dialog is
     * first shown.
     */
    public ShareSuccessDialog setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
        return this;
    }
}
