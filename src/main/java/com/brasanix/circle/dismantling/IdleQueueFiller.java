/*
 * Runs once when the message queue it is registered on goes idle, adding one newly created web
 * view to the shared static pool while that pool holds fewer than two.
 */
package com.brasanix.circle.dismantling;

import android.os.MessageQueue;

class IdleQueueFiller implements MessageQueue.IdleHandler {
    final BridgeWebViewProvider provider;

    IdleQueueFiller(BridgeWebViewProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean queueIdle() {
        if (BridgeWebViewProvider.pool.size() < 2) {
            BridgeWebViewProvider.pool.push(provider.create());
        }
        return false; // 执行完此次就移除
    }
}
