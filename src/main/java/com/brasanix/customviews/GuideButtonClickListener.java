/*
 * Dispatches clicks on a GuideView's skip and join buttons, chosen by view id, to the matching
 * listener stored on the guide. Other ids, and listeners that were never set, are ignored.
 */
package com.brasanix.customviews;

import android.view.View;

class GuideButtonClickListener implements View.OnClickListener
{
    final GuideView guide;

    GuideButtonClickListener(GuideView guideView)
    {
        super();
        this.guide = guideView;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.skip)
        {
            if (guide.skipListener != null)
            {
                guide.skipListener.onClick();
            }
        }
        else if (id == R.id.join)
        {
            if (guide.joinListener != null)
            {
                guide.joinListener.onClick();
            }
        }
    }
}
