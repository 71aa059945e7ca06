package com.brasanix.customviews.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.brasanix.customviews.BaseDialog;
import com.brasanix.customviews.R;

/**
 * Tells the user how many points an action earned, then closes itself after a short while so
 * that its dismiss listener can carry on.
 */
public class PointDialog extends BaseDialog {
    static final long SHOW_MILLIS = 2000L;

    private final TextView pointsView;

    public PointDialog(Context context) {
        super(context, R.style.PointDialogStyle);
        setContentView(R.layout.dialog_point);
        pointsView = findViewById(R.id.tvPoints);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    /** Shows "+points" and dismisses after SHOW_MILLIS. */
    public void show(String points) {
        pointsView.setText(getContext().getString(R.string.point_dialog_points, points));
        show();
        pointsView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, SHOW_MILLIS);
    }

    public void Show(String points) {
        show(points);
    }

    public void showPoint(String points) {
        show(points);
    }

    public void setPoints(String points) {
        show(points);
    }
}
