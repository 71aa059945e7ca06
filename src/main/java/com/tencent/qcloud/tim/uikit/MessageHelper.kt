/*
 * Runs a process-wide singleton that passes incoming message strings through a blocking queue to
 * one background loop, which keeps the newest in lastMessage. sendMessage is the producer, and the
 * loop started in init is the consumer for the instance's lifetime. clear resets the flag and text
 * but leaves queued items.
 */
package com.tencent.qcloud.tim.uikit

import com.miteria.common.executor.TaskExecutor
import com.miteria.common.utils.FileLogger

import java.util.concurrent.LinkedBlockingQueue

/**
 * 接受一条消息即生产一条消息
 */
class MessageHelper {
    /**
     * 添加一条消息
     **/
    @Throws(InterruptedException::class)
    fun sendMessage(message: String) {
        FileLogger.debug("DaLongConversation", "来消息啦" + message)
        lastMessageTask.put(message)
    }

    fun clear() {
        isLogin = false
        lastMessage = ""
    }

    var isLogin = false;

    companion object {
        private var mInstance: MessageHelper? = null
        @JvmStatic
        val instance: MessageHelper
            get() {
                if (mInstance == null) {
                    synchronized(this) {
                        if (mInstance == null) {
                            mInstance = MessageHelper()
                        }
                    }
                }
                return mInstance!!
            }
    }

    private val lastMessageTask: LinkedBlockingQueue<String> = LinkedBlockingQueue(); //阻塞队列消息队列
    @Volatile
    var lastMessage: String = "";
    init {
        //串行执行
        TaskExecutor.getInstance().execute {
            while (true) {
                FileLogger.debug("DaLongConversation", "准备开始获取Message")
                // take() blocks until a message is queued, so the loop idles between messages.
                val message = lastMessageTask.take();

                lastMessage = message;
            }
        }
    }
}
