/*
 * Handles touches on a TagView. When the tag is editable, a drag moves it by changing its
 * FrameLayout margins. A short tap flips its direction, a long press asks to delete it, and the
 * end of a drag reports the new anchor point. When it is not editable, only a short tap is
 * reported. Every event is consumed and the parent is kept from intercepting.
 */
package com.brasanix.customviews;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

class TagTouchListener implements View.OnTouchListener
{
    final TagView tagView;

    TagTouchListener(TagView view)
    {
        this.tagView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Requested on every event so a scrolling parent cannot take over the gesture partway
        // through a drag.
        tagView.getParent().requestDisallowInterceptTouchEvent(true);
        if (tagView.editable)
        {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tagView.getLayoutParams();
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                {
                    tagView.downPoint.set(event.getRawX(), event.getRawY());//拿到摸点对屏幕点的距离
                    tagView.anchor.set(lp.leftMargin, lp.topMargin);//控件当前位置距离屏幕点的距离
                    tagView.timestamp = System.currentTimeMillis();//计算时间是否大于n秒判断长按，长按删除
                    break;
                }
                case MotionEvent.ACTION_UP:
                {
                    // A short tap lasts under 500 ms and passes isClick; the same isClick result
                    // at 500 ms or longer counts as a long press.
                    if (System.currentTimeMillis() - tagView.timestamp < 500L && tagView.isClick(event))
                    {//短按点击 切换方向
                        if (tagView.direction.equals("right"))
                        {
                            tagView.direction = "left";
                        }
                        else
                        {
                            tagView.direction = "right";
                        }
                        tagView.invalidate();//重绘
                        // After the flip, the stored anchor point is handed back to moveTo
                        // unchanged.
                        tagView.moveTo(tagView.touchX, tagView.touchY);
                        if (tagView.listener != null)
                        {
                            tagView.listener.onTagTextChanged(tagView.index, tagView.direction);
                        }
                    }
                    else if (tagView.isClick(event))
                    {//长按删除
                        tagView.moveTo(tagView.touchX, tagView.touchY);
                        if (tagView.listener != null)
                        {
                            tagView.listener.onTagDelete(tagView.index);
                        }
                    }
                    else
                    {
                        //move listener callback
                        tagView.touchX = lp.leftMargin + (tagView.direction.equals("right") ? tagView.maxPulseRadius : (tagView.viewWidth - tagView.maxPulseRadius));
                        tagView.touchY = lp.topMargin + (tagView.viewHeight / 2);
                        if (tagView.listener != null)
                        {
                            tagView.listener.onTagMove(tagView.index, tagView.touchX, tagView.touchY);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                {
                    // Raw screen coordinates are used, so the offset follows the finger even while
                    // the view moves under it.
                    lp.leftMargin = tagView.anchor.x + (int) (event.getRawX() - tagView.downPoint.x);
                    lp.topMargin = tagView.anchor.y + (int) (event.getRawY() - tagView.downPoint.y);//重新设置 view的 坐标
                    lp = tagView.clampParams(lp, true);//验证此View的坐标是否在窗口内
                    tagView.setLayoutParams(lp);//拖拽view
                    break;
                }
            }
        }
        else
        {
            // In read-only mode only short taps count; moves and long presses are ignored.
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                {
                    tagView.downPoint.set(event.getRawX(), event.getRawY());
                    tagView.timestamp = System.currentTimeMillis();
                    break;
                }

                case MotionEvent.ACTION_UP:
                {
                    if (System.currentTimeMillis() - tagView.timestamp < 500L && tagView.isClick(event))
                    {
                        if (tagView.listener != null)
                        {
                            tagView.listener.onTagClick(tagView.index);
                        }
                    }
                    break;
                }
            }
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
