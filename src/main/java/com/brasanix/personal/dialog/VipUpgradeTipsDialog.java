/*
 * Centered dialog telling the user a given membership level is required. Its later button just
 * closes it, and its now button opens the VIP center. The level name is fixed at construction and
 * merged into the tip text in onCreate. show widens the window to the display width and needs an
 * Activity context.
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
import android.widget.TextView;

import com.brasanix.personal.R;

public class VipUpgradeTipsDialog extends Dialog {
    private Context context;
    /**
     * Overwritten by the constructor argument; a null argument is concatenated as the text null.
     */
    private String levelName = "";
    TextView tipsView;

    public VipUpgradeTipsDialog(@NonNull Context context, String levelName) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.levelName = levelName;
    }

    private void bindViews(View contentView) {
        contentView.findViewById(R.id.tv_later).setOnClickListener(new VipTipsLaterListener(this));
        tipsView = contentView.findViewById(R.id.tv_1);
        // The level name is placed between the fixed prefix and suffix; for example, Gold appears
        // between them.
        tipsView.setText("您好，升级为" + levelName + "及以上才能");
        contentView.findViewById(R.id.tv_now).setOnClickListener(new VipTipsUpgradeListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_member_tips,null);
        bindViews(contentView);
        setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Casts context to Activity; any other context type fails here.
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
