/*
 * Creates threads named with one shared atomic counter, so they are numbered from 1 in the order
 * they are created.
 */
package com.miteria.common.executor

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory internal constructor() : ThreadFactory {
    private val threadCounter = AtomicInteger(1)
    override fun newThread(r: Runnable) = Thread(r, "ZThread #" + threadCounter.getAndIncrement())
}
