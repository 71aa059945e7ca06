package com.brasanix.customviews.mall

/**
 * 为规范 @see MallRecyclerView 的滑动冲突处理如果不使用 @see MallChildRecyclerView 作为子 RecyclerView，则子 RecyclerView 实现本接口 以明确说明其使用的子 RecyclerView。
 */
interface ChildRecyclerProvider {

    /**
     * Returns the child list that MallRecyclerView uses to resolve nested scroll conflicts.
     */
    fun getChildRecyclerView(): MallChildRecyclerView
}
