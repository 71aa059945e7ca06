/*
 * Supplies five order-list tabs to a ViewPager. Each fragment is created once in the constructor
 * and paired with the title at the same index. destroyItem is overridden with an empty body, so
 * pages scrolled away from are never detached, and every tab keeps its fragment and view.
 */
package com.zallalin.smthealth.adapter.center;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zallalin.smthealth.fragment.order.AllOrderFragment;
import com.zallalin.smthealth.fragment.order.DiliverFragment;
import com.zallalin.smthealth.fragment.order.PaidFinishFragment;
import com.zallalin.smthealth.fragment.order.PaidFragment;
import com.zallalin.smthealth.fragment.order.PayingFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * The titles must keep the same order and count as the fragments list, since getPageTitle
     * indexes this array directly by position.
     */
    private String[] titles = new String[]{"全部", "待付款","待发货", "待收货", "已完成"};


    public OrderViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // The order of adds fixes each tab's position: all, awaiting payment, awaiting shipment,
        // awaiting receipt and finished.
        fragments = new ArrayList<Fragment>();
        fragments.add(new AllOrderFragment());
        fragments.add(new PayingFragment());
        fragments.add(new PaidFragment());
        fragments.add(new DiliverFragment());
        fragments.add(new PaidFinishFragment());
    }

    @Override
    public int getCount() {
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

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
    }
}
