package com.brasanix.circle.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.brasanix.circle.adapter.CircleViewPageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The circle tab's pager (关注, 推荐, 圈子): each page shows its title, and a page without a title
 * (more pages than titles, or none set) shows an empty one instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTabPagerTest {

    @Test
    public void titlesFollowTheTabsAndMissingOnesAreEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CircleViewPageAdapter adapter = new CircleViewPageAdapter(activity.getSupportFragmentManager());
        assertEquals("", adapter.getPageTitle(0));

        adapter.setTabs(new ArrayList<>(Arrays.asList("关注", "推荐", "圈子")));
        assertEquals("推荐", adapter.getPageTitle(1));
        assertEquals("圈子", adapter.getPageTitle(2));
        assertEquals("", adapter.getPageTitle(3));
        assertEquals(0, adapter.getCount());
    }
}
