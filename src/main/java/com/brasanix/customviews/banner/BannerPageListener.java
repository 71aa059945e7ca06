/*
 * Forwards page changes from the adapter to RecyclerBanner so that its indicator follows the page.
 * Only the 1-based page number is passed on.
 */
package com.brasanix.customviews.banner;

class BannerPageListener implements BaseBannerAdapter.PageChangeListener {

    final RecyclerBanner banner;

    BannerPageListener(RecyclerBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageChanged(int total, int position) {
        banner.updateIndicator(position);
    }
}
