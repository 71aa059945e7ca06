/*
 * Keeps a GuideView's indicator dots and buttons in step with the selected page. On each selection
 * it marks the matching dot, shows skip only before the last page when enabled, and on the last
 * page hides the dot row and shows join.
 */
package com.brasanix.customviews;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener
{
    final GuideView guide;

    GuidePageChangeListener(GuideView guideView)
    {
        super();
        this.guide = guideView;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        int point_index = 0;
        int size = guide.items.size();
        if (guide.showPoints)
        {
            for (point_index = 0; point_index < size; point_index++)
            {
                // Each child of guideRoot wraps one dot as its first child, one per item, in the
                // order createPoint built them.
                ViewGroup point_point = (ViewGroup) guide.guideRoot.getChildAt(point_index);
                View point = point_point.getChildAt(0);
                point.setBackgroundResource(point_index == position ? R.drawable.point_s : R.drawable.point_n);
            }
        }
        if (guide.showSkip)
        {
            // Skip is visible on every page but the last; with four items it is hidden only at
            // position 3.
            guide.skipView.setVisibility(position == size - 1 ? View.GONE : View.VISIBLE);
        }
        else
        {
            guide.skipView.setVisibility(View.GONE);
        }
        guide.joinView.setVisibility(position == size - 1 ? View.VISIBLE : View.GONE);
        guide.guideRoot.setVisibility(position == size - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }
}
