package com.tencent.qcloud.tim.uikit.bean;

/**
 * Posted on the EventBus when the live show must stop; type 1 closes the live screen.
 */
public class StopLiveEvent {
    private int type;

    public StopLiveEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
