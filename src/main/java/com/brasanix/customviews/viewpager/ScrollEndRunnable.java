/*
 * Runnable bound to one pager that, when run, sets the pager's scroll state to 0 and then calls
 * populate.
 */
package com.brasanix.customviews.viewpager;

class ScrollEndRunnable implements Runnable {

    final VerticalViewPager pager;

    ScrollEndRunnable(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setScrollState(0);
        pager.populate();
    }
}
