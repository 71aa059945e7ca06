/*
 * Moves a GuideView's pager to the page index stored as the tapped dot's tag, and skips the call
 * when that page is already current.
 */
package com.brasanix.customviews;

import android.view.View;

class GuidePointClickListener implements View.OnClickListener
{
    final GuideView guide;

    GuidePointClickListener(GuideView guideView)
    {
        this.guide = guideView;
    }

    @Override
    public void onClick(View v)
    {
        int clickIndex = (int) v.getTag();
        if (guide.viewPager.getCurrentItem() != clickIndex)
        {
            guide.viewPager.setCurrentItem(clickIndex);
        }
    }
}
