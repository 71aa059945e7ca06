/*
 * Click handler for goods rows. It forwards the clicked view and the position of the order the row
 * belongs to to the adapter's item click listener, and does nothing when no listener is set.
 */
package com.zallalin.smthealth.adapter.center;

import android.view.View;

class OrderItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    OrderItemClickListener(OrderListAdapter orderListAdapter, int i) {
        this.adapter = orderListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
