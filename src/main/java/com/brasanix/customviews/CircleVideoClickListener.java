/*
 * Forwards a tap on a CircleVideoView to its item listener, passing the view's image, cover URL
 * and video URL, once the base class click handling has run.
 */
package com.brasanix.customviews;

import android.view.View;

import com.brasanix.tools.listener.ControlledClickListener;

class CircleVideoClickListener extends ControlledClickListener
{
    final CircleVideoView videoView;

    CircleVideoClickListener(CircleVideoView circleVideoView)
    {
        super();
        this.videoView = circleVideoView;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // A clickedId left at -1 after the base handling means the tap is ignored.
        if (clickedId == -1)
            return;
        if (this.videoView.itemListener != null)
        {
            this.videoView.itemListener.onItemClick(videoView,videoView.videoImageView,videoView.coverUrl,videoView.videoUrl);
        }
    }
}
