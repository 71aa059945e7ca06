package com.android.live.bean;

/**
 * One figure of a finished live show: its name and its value as shown.
 */
public class LiveStopKeyBean {
    private String key;
    private String value;

    public LiveStopKeyBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
