/*
 * Process-wide singleton around a cached thread pool whose threads come from NamedThreadFactory.
 * execute hands each Runnable to the pool, which reuses idle threads or creates new ones.
 */
package com.brasanix.aliyun

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutor private constructor() {
    private val threadFactory = NamedThreadFactory()
    private var executor: ExecutorService? = Executors.newCachedThreadPool(threadFactory)

    fun execute(command: Runnable) {
        executor?.execute(command)
    }

    companion object {
        //双层校验单例
        @Volatile
        private var instance: TaskExecutor? = null
        fun getInstance(): TaskExecutor = instance ?: synchronized(this) {
            instance ?: TaskExecutor().also { instance = it }
        }
    }
}
