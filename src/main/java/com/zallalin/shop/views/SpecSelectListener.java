package com.zallalin.shop.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class SpecSelectListener implements View.OnClickListener {
    final ShoppingCartPopWindow spec;
    final int position;

    SpecSelectListener(ShoppingCartPopWindow spec, int position) {
        this.spec = spec;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        //sensor
        Tracker.INSTANCE.trackDialogView(v);
        //尺码、规格选择
        spec.position = position;
        // Another spec shows its stored count (0 becomes 1 in selectItem); the chosen spec keeps
        // the quantity shown, as onItemClick returns early for it.
        if (position != spec.selectedIndex) {
            spec.numberView.setText("" + spec.storage.getResult().get(spec.position).getSelectNum());
        }

        spec.clickListener.onItemClick(v, position);

    }
}
