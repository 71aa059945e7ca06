/*
 * Shows a row of avatar images that overlap horizontally, each shifted seg pixels to the right of
 * the one before. bindHeadImages reuses existing children, inflates more from the given layout
 * when the list is longer, and hides the surplus when it is shorter. It then loads each URL as a
 * size-by-size thumbnail with Glide. layoutHeads later reapplies the size and offsets to the
 * leading visible children without loading anything.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

import java.util.List;

public class HeadListView extends RelativeLayout {

    public HeadListView(@NonNull Context context) {
        this(context, null);
    }

    public HeadListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindHeadImages(List<String> headImages, @LayoutRes int headLayout, int seg, int size) {
        // A null or empty list hides the whole view.
        if (headImages == null || headImages.size() <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        int headCount = headImages.size();
        int childCount = getChildCount();
        //需要创建的头像(子控件)个数
        int addCount = headCount - childCount;
        // New children continue the offsets after the existing ones. With seg 20, size 40 and two
        // existing children, the first new one gets a left margin of (2+0)*20 = 40, overlapping
        // its neighbour at 20..60 by 20 pixels.
        if (addCount > 0) {
            //不够时,创建够,并设置间距
            for (int i = 0; i < addCount; i++) {
                // The layout must inflate a CircleImageView, or the cast fails.
                CircleImageView headView = (CircleImageView) LayoutInflater.from(getContext()).inflate(headLayout, null);
                // The view was inflated without a root, so addView is what gives it the
                // RelativeLayout params that are sized and cast below.
                addView(headView);
                headView.setBorderWidth(DensityUtils.dp2px(getContext(), 1.0F));
                headView.getLayoutParams().width = size;
                headView.getLayoutParams().height = size;
                ((LayoutParams) (headView.getLayoutParams())).setMargins((childCount + i) * seg, 0, 0, 0);
            }
        } else {
            //多余时,隐藏
            for (int i = headCount; i < childCount; i++) {
                getChildAt(i).setVisibility(GONE);
            }
        }
        //给每个头像加载图片
        for (int i = 0; i < headCount; i++) {
            // Children hidden by an earlier, longer list are made visible again here.
            CircleImageView headView = (CircleImageView) getChildAt(i);
            headView.setVisibility(VISIBLE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                    .load(AppUtils.buildThumbnailUrl(headImages.get(i), size, size));
            requestBuilder.apply(RequestOptions.placeholderOf(R.drawable.icon_default_head));
            requestBuilder.into(headView);
        }
    }

    public void layoutHeads(int seg, int size) {
        int childCount = getChildCount();
        if (childCount == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        //遇到隐藏的头像即停止
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Stops at the first gone child, because bindHeadImages hides only the children past
            // the end of the list.
            if (child.getVisibility() == View.GONE) break;
            child.getLayoutParams().width = size;
            child.getLayoutParams().height = size;
            ((LayoutParams) (child.getLayoutParams())).setMargins(i * seg, 0, 0, 0);
        }
    }
}
