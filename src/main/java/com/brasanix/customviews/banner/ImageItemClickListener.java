/*
 * Reports a tap on a banner page to the adapter's item click listener. It passes the real item
 * index, found from the holder's current layout position modulo the item count, and the item
 * itself when items is set.
 */
package com.brasanix.customviews.banner;

import android.view.View;

class ImageItemClickListener implements View.OnClickListener {

    final ImageBannerAdapter adapter;
    final ImageBannerAdapter.ViewHolder holder;

    ImageItemClickListener(ImageBannerAdapter adapter, ImageBannerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int realPosition = adapter.getRealPosition(holder.getLayoutPosition());
        adapter.itemClickListener.onItemClick(adapter.items != null ? adapter.items.get(realPosition) : null, realPosition);
    }
}
