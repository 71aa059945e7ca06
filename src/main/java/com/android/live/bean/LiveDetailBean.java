/*
 * Wraps a single LiveBean in result; it is Serializable because LiveBean is too, and result is
 * null if unset.
 */
package com.android.live.bean;

import java.io.Serializable;

public class LiveDetailBean implements Serializable {


    private LiveBean result;

    public LiveBean getResult() {
        return result;
    }

    public void setResult(LiveBean result) {
        this.result = result;
    }

}
