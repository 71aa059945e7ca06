/*
 * Shows a lucky draw prize. The caller must call setReward, and may call setCallback, before the
 * first show, because onCreate reads the reward while binding views. The prize image loads through
 * Glide with a solid colour placeholder and error image, and the remark fills the name label. Only
 * "goods" prizes show the submit button, the explanation text and the divider. show() widens the
 * window to the display width, and the context must be an Activity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brasanix.personal.R;
import com.brasanix.personal.callback.ActionCallback;
import com.brasanix.personal.entry.QueryRewardData;

/**
 * 抽奖礼品弹框
 */

public class LuckyDrawDialog extends Dialog {

    private Context context;
    private QueryRewardData.ResultBean reward;
    /**
     * Package-visible so other classes in this package can read it; it is null unless setCallback
     * was called.
     */
    ActionCallback callback;

    public LuckyDrawDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lucky_draw, null);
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

    /**
     * Returns this so the call can be chained when the dialog is created.
     */
    public LuckyDrawDialog setCallback(ActionCallback callback) {
        this.callback = callback;
        return this;
    }

    private void bindViews(View view) {
        TextView tvName = view.findViewById(R.id.tv_name);
        view.findViewById(R.id.tv_submit).setOnClickListener(new LuckyDrawConfirmListener(this));
        view.findViewById(R.id.iv_close).setOnClickListener(new LuckyDrawDismissListener(this));

        // The comparison is case-sensitive and tolerates a null type; any other type, including
        // null, hides all three views.
        if ("goods".equals(reward.getType())) {
            view.findViewById(R.id.tv_submit).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_shuoming).setVisibility(View.VISIBLE);
            view.findViewById(R.id.line).setVisibility(View.VISIBLE);

        } else {
            view.findViewById(R.id.tv_submit).setVisibility(View.GONE);
            view.findViewById(R.id.tv_shuoming).setVisibility(View.GONE);
            view.findViewById(R.id.line).setVisibility(View.GONE);
        }

        ImageView ivImg = view.findViewById(R.id.iv_good);

        // The placeholder colour shows while the image loads, and the same colour shows if the
        // load fails.
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(context).load(reward.getImgUrl());
        builder = builder.apply(RequestOptions.errorOf(R.color.color_line_navbar));
        builder = builder.apply(RequestOptions.placeholderOf(R.color.color_line_navbar));
        builder.into(ivImg);

        tvName.setText(reward.getRemark());
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Must be called before the first show(), since onCreate reads this reward.
     */
    public void setReward(QueryRewardData.ResultBean bean) {
        this.reward = bean;
    }
}
