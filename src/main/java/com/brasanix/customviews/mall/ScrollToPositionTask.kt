/*
 * Runnable that, when run, scrolls the given MallRecyclerView to the stored position.
 */
package com.brasanix.customviews.mall

/**
 * 滚动到指定位置任务
 */
internal class ScrollToPositionTask(private val recyclerView: MallRecyclerView, private val position: Int) : Runnable {

    override fun run() {
        recyclerView.scrollToPosition(position)
    }
}
