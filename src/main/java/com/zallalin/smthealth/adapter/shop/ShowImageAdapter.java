/*
 * Builds one ImageView per path when the pager asks for it, loads it with Glide scaled to fit, and
 * adds it to the container. The view itself is the page's key object: isViewFromObject compares by
 * identity, and destroyItem removes the same view. A tap passes that page's position to the
 * listener.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fensato.www.listener.ItemClickListener;

import java.util.List;

/**
 * The chosen voucher pictures full size, one page each; a tap on a page reaches the listener.
 */
public class ShowImageAdapter extends PagerAdapter {
    private final List<String> paths;
    private final Context context;
    /**
     * It may stay null, and taps are then ignored.
     */
    private ItemClickListener itemClickListener;

    public ShowImageAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(paths.get(position)).into(imageView);
        // The position is captured when the page is built. Because getItemPosition forces a
        // rebuild, a page never keeps an index from before a data change.
        imageView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // The page must be added to the container here, since the pager only receives the returned
        // key.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The list changes in place, so pages are rebuilt on every notifyDataSetChanged.
        return POSITION_NONE;
    }
}
