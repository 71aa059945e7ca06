// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves: hears tab taps.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
