/*
 * Lets a view holder react when a drag of it starts and when it ends.
 */
package com.brasanix.circle.helper;

/**
 * 类描述：拖动状态的回调
 */
public interface DragStateItem {

    void onDragStart();
    void onDragEnd();
}
