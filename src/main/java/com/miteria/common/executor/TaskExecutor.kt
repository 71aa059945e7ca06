/*
 * Keeps one lazily created executor for the process, backed by a cached thread pool that names its
 * threads through NamedThreadFactory; callers get it from getInstance and hand it Runnables.
 */
package com.miteria.common.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutor {

    companion object {
        @Volatile private var instance: TaskExecutor? = null

        fun getInstance(): TaskExecutor {
            // The first read needs no lock; the second check inside the lock stops two racing
            // first callers from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: TaskExecutor().also { instance = it }
            }
        }
    }
    private val threadFactory = NamedThreadFactory()

    private var executor:ExecutorService?=Executors.newCachedThreadPool(threadFactory)

    private constructor()

    fun execute(command: Runnable) {
        executor?.execute(command)
    }


}
