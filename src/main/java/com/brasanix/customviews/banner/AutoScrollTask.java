/*
 * Advances the banner by one page and then reposts itself after the adapter's duration, so each
 * run schedules the next. The chain stops once the adapter has no RecyclerView.
 */
package com.brasanix.customviews.banner;

import android.util.Log;

class AutoScrollTask implements Runnable {
    final BaseBannerAdapter adapter;

    AutoScrollTask(BaseBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Log.d("banner", "切换: ");
        if (adapter.recyclerView != null) {
            adapter.scrollToNextPage();
            adapter.handler.postDelayed(adapter.autoScrollRunnable, adapter.duration);
        }
    }
}
