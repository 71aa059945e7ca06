/*
 * Lets the user pick a quantity and shows its cost as unitPrice times count. The close, minus,
 * plus and exchange views are each wired to a listener holding this dialog. The layout is inflated
 * and bound in the constructor, so onCreate only configures the window and attaches rootView.
 * setUnitPrice, setMaxCount and setContentText must be called before show, because show copies
 * those values into the views.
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

/**
 * 兑换时长
 */
public class ChangeTimeDialog extends Dialog{
    View rootView;
    /**
     * Points per unit; 0 until setUnitPrice is called.
     */
    int unitPrice;
    /**
     * Selected quantity, starting at 1, and the multiplier in the cost label.
     */
    int count = 1;
    /**
     * Upper bound supplied through setMaxCount; 0 until set.
     */
    int maxCount;
    private Context context;
    OnCountChangedListener listener;
    TextView usePointsView;
    TextView countView;
    TextView contentView;
    private String contentText;

    public ChangeTimeDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        // Inflated here, so rootView and its TextViews exist as soon as the dialog object does.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_change_time, null);
        bindViews(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(rootView);
    }

    @Override
    public void show() {
        super.show();
        // Refreshes every label from the current fields. For example, unitPrice 50 and count 3
        // show a cost of 150. Appending an empty string turns count into text.
        usePointsView.setText("将消耗：" + unitPrice * count);
        contentView.setText(contentText);
        countView.setText(count + "");
        // Context must be an Activity or the cast fails. The window is widened to the display
        // width on each show.
        Display windowManager = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowManager.getWidth();
        getWindow().setAttributes(params);
    }

    public void setListener(OnCountChangedListener listener) {
        this.listener = listener;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    private void bindViews(View rootView) {
        usePointsView = rootView.findViewById(R.id.tv_use_points);
        countView = rootView.findViewById(R.id.tv_num);
        contentView = rootView.findViewById(R.id.count_content);
        // unitPrice is still 0 at construction, so this first cost reads 0 until show rewrites it.
        usePointsView.setText("将消耗：" + unitPrice * count);
        countView.setText(count + "");
        rootView.findViewById(R.id.iv_close).setOnClickListener(new ChangeTimeCloseListener(this));
        rootView.findViewById(R.id.tv_reduce).setOnClickListener(new ChangeTimeMinusListener(this));
        rootView.findViewById(R.id.tv_add).setOnClickListener(new ChangeTimePlusListener(this));
        rootView.findViewById(R.id.tv_exchange).setOnClickListener(new ChangeTimeConfirmListener(this));
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Implemented by callers to receive the chosen count.
     */
    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }


}
