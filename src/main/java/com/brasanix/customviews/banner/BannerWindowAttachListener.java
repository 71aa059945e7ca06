/*
 * Stops auto-scroll when the banner's window is detached by removing the pending task and dropping
 * the handler, so that the next startAutoScroll creates a new Handler. Attaching does nothing.
 */
package com.brasanix.customviews.banner;

import android.view.ViewTreeObserver;

class BannerWindowAttachListener implements ViewTreeObserver.OnWindowAttachListener {

    final BaseBannerAdapter adapter;

    BannerWindowAttachListener(BaseBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onWindowAttached() {
    }

    @Override
    public void onWindowDetached() {
        if (adapter.handler != null) {
            if (adapter.autoScrollRunnable != null)
                adapter.handler.removeCallbacks(adapter.autoScrollRunnable);
            adapter.handler = null;
        }
    }
}
