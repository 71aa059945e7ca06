package com.brasanix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tells its listener when the soft keyboard shows or hides, judged from how much the layout's
 * height shrinks or grows (a change of more than a quarter of the screen), while setOpenCalculate is on.
 */
public class KeyboardLayout extends LinearLayout {
    public static final byte KEYBOARD_STATE_SHOW = -3;
    public static final byte KEYBOARD_STATE_HIDE = -2;
    public static final byte KEYBOARD_STATE_INIT = -1;

    private KeyboardStateListener listener;
    private boolean keyboardShown;
    private boolean openCalculate;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports show and hide only while on: the app turns it on as it opens the input, off when done. */
    public void setOpenCalculate(boolean openCalculate) {
        this.openCalculate = openCalculate;
    }

    public void setOnkbdStateListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0) {
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_STATE_INIT);
            }
            return;
        }
        int threshold = getResources().getDisplayMetrics().heightPixels / 4;
        if (!openCalculate) {
            // Off: the state is followed but not reported.
            if (oldh - h > threshold) {
                keyboardShown = true;
            } else if (h - oldh > threshold) {
                keyboardShown = false;
            }
        } else if (oldh - h > threshold && !keyboardShown) {
            keyboardShown = true;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_STATE_SHOW);
            }
        } else if (h - oldh > threshold && keyboardShown) {
            keyboardShown = false;
            if (listener != null) {
                listener.onKeyboardStateChanged(KEYBOARD_STATE_HIDE);
            }
        }
    }

    public interface KeyboardStateListener {
        void onKeyboardStateChanged(byte state);
    }
}
