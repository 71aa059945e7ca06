/*
 * Runs an Android CountDownTimer and passes each onTick and the final onFinish to a
 * CountDownCallback set after construction. With no callback set, ticks and the finish are
 * dropped.
 */
package com.zallalin.smthealth.common;

import android.os.CountDownTimer;

import com.fensato.www.callback.CountDownCallback;

/**
 * A countdown that hands each tick and its end to one CountDownCallback.
 */
public class CountDownTimerHelper extends CountDownTimer {
    private CountDownCallback callback;

    public CountDownTimerHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * The callback can be replaced or set to null while the timer runs. The next tick uses
     * whichever callback is set at that moment.
     */
    public void setCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    /**
     * Checks null on every tick, because setCallback may run after start or may clear the
     * callback.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (callback != null) {
            callback.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }
}
