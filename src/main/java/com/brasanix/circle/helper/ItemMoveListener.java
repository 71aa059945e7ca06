/*
 * Receives item moves as a pair of adapter positions, plus a finish call with a single position.
 */
package com.brasanix.circle.helper;

public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
    void onFinish(int position);
}
