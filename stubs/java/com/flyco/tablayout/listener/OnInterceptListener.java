// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves: asks before a tapped tab is switched to (the app's build of the library has setInterceptListener; the real names of this type are not known, these are plain ones).
package com.flyco.tablayout.listener;

public interface OnInterceptListener {
    /** True keeps the current tab: the tap at position is stopped. */
    boolean intercept(int position);

    /** A tap was stopped. */
    void onIntercepted();
}
