/*
 * Holds one process-wide queue of log strings. Creating the instance starts a LogQueueWorker on
 * TaskExecutor, which hands each enqueued string to upload, and upload stores it with
 * PointDatabase.insertPoint.
 */
package com.brasanix.aliyun

import com.brasanix.aliyun.localdb.PointDatabase
import java.util.concurrent.LinkedBlockingQueue

class LogQueue {
    internal val queue = LinkedBlockingQueue<String>()
    private var text: String = ""

    init {
        // 启动一个线程来从队列中取出并处理日志
        TaskExecutor.getInstance().execute(LogQueueWorker(this))
    }

    fun enqueue(str: String) {
        queue.add(str)
    }

    @Synchronized
    fun upload(content: String) {
        PointDatabase.getOrCreateInstance().insertPoint(content)
    }

    companion object {
        private var instance: LogQueue? = null

        /**
         * Returns null until getOrCreateInstance has run once.
         */
        fun getInstance(): LogQueue? {
            return instance
        }

        // 可以通过这个获得日志类单例
        fun getOrCreateInstance() = instance ?: synchronized(this) {
            instance ?: LogQueue().also {
                instance = it
            }
        }
    }
}
