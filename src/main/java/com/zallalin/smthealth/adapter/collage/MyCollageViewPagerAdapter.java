/*
 * Supplies four MyCollageItemFragment pages to a ViewPager. The fragments are built once in the
 * constructor with the arguments 666, 0, 1 and 2, and each is paired by index with the title at
 * the same position. getFragments returns the list itself, so callers reach the same instances the
 * pager shows.
 */
package com.zallalin.smthealth.adapter.collage;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zallalin.smthealth.fragment.collage.MyCollageItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Desc      ：我的拼团页适配器
 *
 */
public class MyCollageViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * getPageTitle indexes this array with the same position getItem uses, so the array must keep
     * the fragment list's length and order.
     */
    private String titles[] = {"全部","拼团中","拼团成功","拼团失败"};

    public List<Fragment> getFragments() {
        return this.fragments;
    }

    public MyCollageViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(MyCollageItemFragment.newInstance(666));
        fragments.add(MyCollageItemFragment.newInstance(0));
        fragments.add(MyCollageItemFragment.newInstance(1));
        fragments.add(MyCollageItemFragment.newInstance(2));
    }

    @Override
    public int getCount() {
        // The count comes from the list, so any fragment added through getFragments also needs a
        // matching title.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
