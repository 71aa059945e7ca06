/*
 * Serves as a SmartRefreshLayout header made of a centered LinearLayout holding one TextView. The
 * layout reports state changes through onStateChanged, which swaps the text for the pull, release
 * and refreshing states, and onFinish sets the success or failure text. The drag, color and
 * animation callbacks are left empty, so the header draws no progress of its own and only moves
 * with the content.
 */
package com.fensato.www.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensato.www.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 应用的下拉刷新头：一行文字随刷新状态变化（下拉刷新、释放刷新、正在刷新、刷新完成）。
 */
public class BrasanixHeader extends LinearLayout implements RefreshHeader {
    private final TextView stateText;

    public BrasanixHeader(Context context) {
        this(context, null);
    }

    public BrasanixHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Converts 16dp to pixels: a density of 2.0 gives 32 px of padding above and below the
        // text.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        stateText = new TextView(context);
        stateText.setTextColor(0xff999999);
        // Starts with the pull text, which matches the first state a drag reaches.
        stateText.setText(R.string.refresh_header_pull);
        addView(stateText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                stateText.setText(R.string.refresh_header_pull);
                break;
            case ReleaseToRefresh:
                stateText.setText(R.string.refresh_header_release);
                break;
            case Refreshing:
                stateText.setText(R.string.refresh_header_refreshing);
                break;
            // Other states keep the text that is already shown; the finish and failure text comes
            // from onFinish instead.
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        stateText.setText(success ? R.string.refresh_header_finish : R.string.refresh_header_failed);
        // SmartRefreshLayout waits this many milliseconds before closing the header, so the result
        // text stays visible for 300 ms.
        return 300;
    }
}
