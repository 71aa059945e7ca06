/*
 * Handles a tap on one spec tile in CollagePopWindow. It records the tile's index, restores that
 * spec's saved quantity into the count text, and then passes the tap to the popup's listener.
 */
package com.zallalin.smthealth.views.shop.collage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class CollageItemClickListener implements View.OnClickListener {
    final CollagePopWindow collagePopWindow;
    final int index;

    CollageItemClickListener(CollagePopWindow collagePopWindow, int index) {
        this.collagePopWindow = collagePopWindow;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);

        // Set before the listener runs, so the +/- buttons edit this spec's quantity.
        this.collagePopWindow.selectedIndex = this.index;
        // The saved selectNum is put into countText before onItemClick runs. selectSpec then reads
        // it back, raises 0 to 1, and resets it to 1 when it exceeds stock.
        this.collagePopWindow.countText.setText("" + this.collagePopWindow.goodPD.getResult().getGoodlist().get(this.collagePopWindow.selectedIndex).getSelectNum());
        // The listener is the popup itself (set in its constructor), so this calls
        // CollagePopWindow.onItemClick.
        this.collagePopWindow.listener.onItemClick(v, this.index);
    }
}
