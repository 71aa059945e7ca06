/*
 * A process-wide registry that relays chat entities to listeners. Callers add and remove
 * listeners, and notifyCharFragmentMessage hands the entity to each registered LiveCharLinstener
 * in insertion order.
 */
package com.android.live.linstener

import com.android.live.comment.msg.TCChatEntity

class EventLinsenterHelper {
    var listeners: MutableList<BaseLinstener>

    companion object {
        private var instener: EventLinsenterHelper? = null
        fun getInstener(): EventLinsenterHelper {
            // The second check inside the lock stops a thread that waited there from creating
            // another instance.
            if (instener == null) {
                synchronized(this) {
                    if (instener == null) {
                        instener = EventLinsenterHelper()
                    }
                }
            }
            return instener!!
        }
    }


    init {
        listeners = mutableListOf<BaseLinstener>()
    }

    fun addListener(listener: BaseLinstener) {
        // A listener added twice receives each entity twice.
        listeners.add(listener)
    }

    fun removeListener(listener: BaseLinstener) {
        listeners.remove(listener)
    }

    fun notifyCharFragmentMessage(entity:TCChatEntity) {
        listeners.forEach{
            if (it is LiveCharLinstener){
                it.success(entity)
            }
        }
    }
}
