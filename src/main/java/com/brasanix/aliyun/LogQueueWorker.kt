/*
 * Loops forever, blocking on the owner's queue and passing each taken string to upload.
 */
package com.brasanix.aliyun

internal class LogQueueWorker(private val owner: LogQueue) : Runnable {
        override fun run() {
            while (true) {
                val log = owner.queue.take()
                owner.upload(log)
            }
        }
    }
