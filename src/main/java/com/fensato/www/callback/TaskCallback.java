/*
 * onMessage passes a text message, while onStart and onFinish mark the ends.
 */
package com.fensato.www.callback;

/**
 * 一项异步任务（如加入群组）的回调：开始、消息、结束
 */
public interface TaskCallback {
    void onStart();

    void onMessage(String msg);

    void onFinish();
}
