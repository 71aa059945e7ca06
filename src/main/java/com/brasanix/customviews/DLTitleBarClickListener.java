/*
 * Routes clicks on a DLTitleBar's back control to its onBackListener and passes it the clicked
 * view; nothing happens when no listener is set.
 */
package com.brasanix.customviews;

import android.view.View;

class DLTitleBarClickListener implements View.OnClickListener
{
    final DLTitleBar titleBar;

    DLTitleBarClickListener(DLTitleBar bar)
    {
        this.titleBar = bar;
    }

    @Override
    public void onClick(View v)
    {
        if (titleBar.onBackListener != null)
        {
            titleBar.onBackListener.setOnBack(v);
        }
    }
}
