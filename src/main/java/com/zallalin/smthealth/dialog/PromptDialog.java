/*
 * Shows a centered, full-width prompt whose layout comes from layoutType, and reports the tapped
 * button through PromptCallback. setLayoutType and setContent must be called before the first
 * show, because onCreate reads them once. Types 1 and 2 bind cancel and confirm, type 3 also fills
 * the content text, and type 4 binds only cancel. Any other type leaves no content view, and the
 * dialog dismisses itself.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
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

import com.brasanix.customviews.BaseDialog;
import com.tencent.qcloud.tim.uikit.R;

public class PromptDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The context is cast to Activity in show(), so it must be an Activity.
     */
    private Context context;

    /**
     * The content is read only by layout type 3.
     */
    private String content;

    //横幅类型，1、2表示两个button, 3表示两个button并带文字内容, 4表示只有一个button
    private int layoutType = 1;

    private PromptCallback callback;

    public PromptDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCallback(PromptCallback callback) {
        this.callback = callback;
    }

    public interface PromptCallback {
        void onConfirm();
        void onCancel();
    }

    /**
     * 绑定两个button的banner
     */
    private void bindDefaultButtons(View contentView) {
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(com.android.live.R.id.confirm).setOnClickListener(this);
    }

    /**
     * Has the same bindings as bindDefaultButtons; onCreate uses it for layout type 1.
     */
    private void bindConfirmButtons(View contentView) {
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(com.android.live.R.id.confirm).setOnClickListener(this);
    }

    /**
     * 绑定只有一个button的banner
     */
    private void bindCancelButton(View contentView) {
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * The text is applied only when content is non-empty, so a null or "" content keeps the
     * layout's own text.
     */
    private void bindContent(View contentView, String content) {
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(com.android.live.R.id.confirm).setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            ((TextView)contentView.findViewById(com.android.live.R.id.content)).setText(content);
        }
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the callback check, so a tap closes the dialog even when no
        // callback is set.
        dismiss();
        if (this.callback == null) return;
        // Any id other than cancel or confirm reaches neither callback method.
        int id = view.getId();
        if (id == R.id.cancel) {
            callback.onCancel();
        } else if (id == com.android.live.R.id.confirm) {
            callback.onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();

        View contentView = null;
        if (this.layoutType == 1) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_banner_one_button, null);
            bindConfirmButtons(contentView);
        } else if (this.layoutType == 2) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_banner_two_button, null);
            bindDefaultButtons(contentView);
        } else if (this.layoutType == 3) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_banner_one_button_content, null);
            bindContent(contentView, this.content);
        } else if (this.layoutType == 4) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_banner_no_button, null);
            bindCancelButton(contentView);
        }

        // A layoutType outside 1–4 ends up here.
        if (contentView == null) {
            this.dismiss();
            return;
        }
        setContentView(contentView);
    }

    private void initWindow(){
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the width is applied after the content
        // exists. The width is set to the display width in pixels.
        super.show();
        Display display = ((Activity)this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (display.getWidth()); //设置宽度
        getWindow().setAttributes(lp);
    }
}
