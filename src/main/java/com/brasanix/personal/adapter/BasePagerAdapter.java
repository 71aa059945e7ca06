/*
 * Base for ViewPager adapters whose pages are fresh inflations of one layout, filled by a subclass
 * through bindView. The adapter also becomes the pager's page-change listener so it can keep
 * currentPage. A click on any page reports currentPage to the item listener, not that page's own
 * position.
 */
package com.brasanix.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePagerAdapter<T> extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private int currentPage = 0;// 当前页

    private Context context;    //上下文

    private OnItemClickListener clickListener;

    private List<T> items = new ArrayList<>();

    private int layoutId;  //布局

    public BasePagerAdapter(Context context, ViewPager vp, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layoutId = layout;

        // Removes every listener already on the pager, so any other listeners must be added after
        // this adapter is built.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so comparing identity is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets a new view, inflated with no parent. destroyItem removes it again.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        bindView(view, position);
        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The method is package-private, so subclasses must live in this package. postion is the pager
     * index of the page being built.
     */
    abstract void bindView(View view, int postion);

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, currentPage);
        }
    }
}
