/*
 * Handles taps on the image cells of a CirclePicView and hands the chosen item to the view's item
 * listener. Before the hand-off it fills the item in with its position and the view's single-cell
 * width and height.
 */
package com.brasanix.customviews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.listener.ControlledClickListener;

class CirclePicClickListener extends ControlledClickListener
{
    final CirclePicView picView;

    CirclePicClickListener(CirclePicView circlePicView)
    {
        super();
        this.picView = circlePicView;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // The base class handles the click first; a clickedId still at -1 after that means this
        // tap is dropped.
        if (clickedId == -1)
            return;
        // Each cell view carries its item index as an Integer tag, and that index selects the
        // entry in picView.items.
        int position = (Integer) v.getTag();
        if (picView.itemListener != null)
        {
            CirclePicView.CirclePicBean bean = picView.items.get(position);
            bean.setPosition(position);
            bean.setmRight(picView.singleWidth);
            bean.setmBottom(picView.singleHeight);
            int tag = -1;
            if (picView.getTag() != null)
                tag = (Integer) picView.getTag();
            // The tapped cell is a ViewGroup, and its first child is the image handed to the
            // listener.
            ImageView imageView = (ImageView) ((ViewGroup) v).getChildAt(0);
            if(!picView.showPoint){
                Tracker.trackClick(picView.getContext().getString(R.string.HomeAttentionPage_view_post_picture));
            }
            picView.itemListener.onItemClick(picView, imageView, tag, bean);
        }
    }
}
