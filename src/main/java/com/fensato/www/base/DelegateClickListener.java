/*
 * Forwards a click on an item view to the adapter's ItemClickListener, with the position captured
 * when this listener was attached; does nothing if no listener is set.
 */
package com.fensato.www.base;

import android.view.View;

import com.brasanix.tools.listener.ControlledClickListener;

class DelegateClickListener extends ControlledClickListener {
    final BaseDelegateAdapter adapter;
    final int position;

    DelegateClickListener(BaseDelegateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onItemClick(v, position);
    }
}
