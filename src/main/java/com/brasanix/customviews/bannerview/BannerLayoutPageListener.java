/*
 * Forwards each page selection from the BannerPager to BannerLayout.onPageSelected, which updates
 * the dot or number indicator.
 */
package com.brasanix.customviews.bannerview;

class BannerLayoutPageListener implements BannerPager.OnPageSelectedListener {
    final BannerLayout bannerLayout;

    BannerLayoutPageListener(BannerLayout layout) {
        bannerLayout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        bannerLayout.onPageSelected(position);
    }
}
