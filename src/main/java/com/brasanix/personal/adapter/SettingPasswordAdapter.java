/*
 * Pager adapter over ready-made views. instantiateItem adds the view at that position to the
 * container and uses the view as the page key, and destroyItem removes it again.
 */
package com.brasanix.personal.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SettingPasswordAdapter extends PagerAdapter {

    private List<View> pages = new ArrayList<>();

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position, so pages must keep the same order while they are
        // shown.
        container.removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }
}
