/*
 * Shows a centered, screen-wide reminder with the number of days left, plus confirm and close
 * buttons. Confirm reports index 0 to the listener, and both buttons dismiss the dialog. The
 * constructor builds the view first and then sizes the window; initWindow's cast needs an Activity
 * context.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brasanix.camrea.R;
import com.brasanix.customviews.BaseDialog;

public class ExpireReminderDialog extends BaseDialog implements View.OnClickListener {

    private OnReminderActionListener listener;

    public interface OnReminderActionListener {
        public void onSelected(int index);
    }

    public ExpireReminderDialog(@NonNull Context context, int themeResId, OnReminderActionListener listener,int days) {
        super(context, themeResId);
        this.listener = listener;
        initView(context,days);
        initWindow(context);
    }

    private void initView(Context context,int days) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_reminder_screen, null);
        view.findViewById(R.id.close).setOnClickListener(this);
        TextView confirmView = (TextView) view.findViewById(R.id.confirm);
        confirmView.setOnClickListener(this);
        // With days = 3 the text reads 仅剩3天，快去瞧瞧; days is shown as given, so 0 or a negative value
        // appears unchanged.
        confirmView.setText(String.format("仅剩%d天，快去瞧瞧",days));
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button notifies, and a null listener just skips the callback.
        if (v.getId() == R.id.confirm) {
            if (listener != null) {
                listener.onSelected(0);
            }
        }
        // Dismiss runs for either button, after any callback.
        dismiss();
    }

    private void initWindow(Context context) {
        getWindow().setGravity(Gravity.CENTER);
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p);
    }
}
