/*
 * Forwards a tab click to the owning TabLayoutView's itemClickListener together with the fixed
 * index given at construction; if no listener is set, the click does nothing.
 */
package com.zallalin.smthealth.views;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final TabLayoutView tabLayout;
    final int index;

    TabClickListener(TabLayoutView tabLayout, int index) {
        this.tabLayout = tabLayout;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (this.tabLayout.itemClickListener != null) {
            this.tabLayout.itemClickListener.onItemClick(this.index);
        }
    }
}
