/*
 * A TextView used as one choice in a group. setChecks records the state and shows it through the
 * selected state and the alpha: full when checked, half when not. A tap never changes the state
 * itself; it only passes the view to the listener, which decides what to check.
 */
package com.android.live.comment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A radio-like choice: a text that shows whether it is checked; a tap tells the listener.
 */
public class DaLongRadioVeiw extends TextView {
    public interface OnCheckLinstener {
        void setOnCheck(View view);
    }

    private boolean checked;
    private OnCheckLinstener onCheckLinstener;

    public DaLongRadioVeiw(Context context) {
        this(context, null);
    }

    public DaLongRadioVeiw(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (onCheckLinstener != null) onCheckLinstener.setOnCheck(v);
        });
        // New views start unchecked, at half opacity.
        setChecks(false);
    }

    public void setChecks(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setAlpha(checked ? 1f : 0.5f);
    }

    public void setOnCheckLinstener(OnCheckLinstener listener) {
        onCheckLinstener = listener;
    }
}
