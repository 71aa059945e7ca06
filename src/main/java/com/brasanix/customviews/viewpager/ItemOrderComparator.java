/*
 * Comparator for VerticalViewPager.ItemInfo entries that orders by the sign of the position
 * difference.
 */
package com.brasanix.customviews.viewpager;

import java.util.Comparator;

// Orders pager items by ascending position.
final class ItemOrderComparator implements Comparator<VerticalViewPager.ItemInfo> {

    @Override
    public int compare(VerticalViewPager.ItemInfo o1, VerticalViewPager.ItemInfo o2) {
        // Positions 2 and 5 give -3, so position 2 sorts first.
        return o1.position - o2.position;
    }

}
