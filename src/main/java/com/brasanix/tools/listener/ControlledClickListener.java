/*
 * Records the clicked view's id on each click, but sets clickedId to -1 when isControl is true and
 * ClickThrottle refuses the click.
 */
package com.brasanix.tools.listener;

import android.view.View;

import com.brasanix.tools.util.ClickThrottle;

/**
 * Funtion :  限制点击间隔的监听器
 */

public class ControlledClickListener implements View.OnClickListener {

    protected boolean isControl = true;
    protected int clickedId;
    @Override
    public void onClick(View v) {
        clickedId = v.getId();
        if (isControl && !ClickThrottle.allowClick()) {
            clickedId = -1;
        }
    }
}
