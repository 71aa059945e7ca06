// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: what a header or footer view gives the layout and hears from it (all but getView have plain defaults).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    View getView();

    default SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    default void setPrimaryColors(int... colors) {
    }

    /** The layout has taken this header (footer) in, at this height. */
    default void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    /** The content is pulled (isDragging) or springs back; percent is offset / height. */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** The finger let go past the height: refreshing (loading) starts. */
    default void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** The layout starts refreshing (or loading) with this header (footer) shown at full height. */
    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** The layout is done; returns how many milliseconds the finished look stays. */
    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    default void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    default boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
