// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves: hears a tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
