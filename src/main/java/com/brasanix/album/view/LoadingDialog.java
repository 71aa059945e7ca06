/*
 * Shows a progress dialog with a round progress bar and a title, inflated from one layout by every
 * constructor. Tapping outside or pressing back does not dismiss it, so callers set progress and
 * title and close it from code.
 */
package com.brasanix.album.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brasanix.camrea.R;

/**
 * Description : 上传图片或者视频提示弹窗
 */
public class LoadingDialog extends Dialog {

    private RoundProgressBar progressBar;

    private TextView textView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading_layout, null);
        progressBar = (RoundProgressBar) view.findViewById(R.id.bar_upload);
        textView = (TextView) view.findViewById(R.id.tv_title);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        getWindow().clearFlags(6);
        setCancelable(false);
    }

    @Override
    public void cancel() {
        // Progress is reset before closing so a reused dialog starts from zero.
        progressBar.setProgress(0);
        super.cancel();
    }

    public void setProgressBar(int progressBarProgress){
        progressBar.setProgress(progressBarProgress);
    }

    /**
     * Because this takes a String, String arguments pick this overload over Dialog's setTitle and
     * set the text view instead of the window title.
     */
    public void setTitle(String title){
        textView.setText(title);
    }
}
