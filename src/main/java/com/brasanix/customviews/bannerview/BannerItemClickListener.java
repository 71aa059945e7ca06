package com.brasanix.customviews.bannerview;

import android.view.View;

/**
 * Passes a page click to the adapter's item listener with the real page position.
 */
class BannerItemClickListener implements View.OnClickListener {
    final BannerPager.BannerPagerAdapter adapter;
    final BannerPager.BannerViewHolder holder;

    BannerItemClickListener(BannerPager.BannerPagerAdapter adapter, BannerPager.BannerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getItemListener() != null) {
            adapter.getItemListener().onItemClick(v, adapter.convertPosition(holder.getAdapterPosition()));
        }
    }
}
