/*
 * Names each new thread "ZThread #n", with n counting up from 1 across this factory's threads.
 */
package com.brasanix.aliyun

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory : ThreadFactory {
    private val threadCount = AtomicInteger(1)
    override fun newThread(r: Runnable): Thread = Thread(r, "ZThread #${threadCount.getAndIncrement()}")
}
