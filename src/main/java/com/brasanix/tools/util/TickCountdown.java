/*
 * Passes each tick and the finish of a CountDownTimer on to one listener given through
 * setListener; while no listener is set, both callbacks do nothing.
 */
package com.brasanix.tools.util;

import android.os.CountDownTimer;

/** A countdown that reports each tick and its end to one listener, on the main thread. */
public class TickCountdown extends CountDownTimer {
    /**
     * Can be replaced or cleared at any time, since each callback reads it again.
     */
    private CountdownListener listener;

    public TickCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onCountdownTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onCountdownFinish();
        }
    }

    public interface CountdownListener {
        void onCountdownFinish();

        void onCountdownTick(long millisUntilFinished);
    }
}
