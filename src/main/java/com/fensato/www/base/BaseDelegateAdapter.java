/*
 * Adapter for one vlayout section that shows a fixed number of items, all of one view type,
 * inflated from one layout and placed by the given LayoutHelper. When an image URL is set, every
 * bound item view gets that image as a bitmap through Glide, skipping the memory cache, into an
 * ImageLoadTarget wrapping the view. setItemClickListener lets subclasses route clicks, with their
 * position, to the ItemClickListener set on the adapter.
 */
package com.fensato.www.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensato.www.listener.ItemClickListener;
import com.brasanix.tools.image.ImageLoadTarget;

public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    ItemClickListener listener;
    protected String imageUrl;
    private int itemCount = -1;
    protected Context context;
    protected LayoutHelper layoutHelper;
    protected int layoutId = -1;
    protected int viewType = -1;
    /**
     * Holds only the most recently inflated item view, which reloadImage targets; earlier items
     * are not reloaded.
     */
    protected View view;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.context = context;
        itemCount = count;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    public void reloadImage() {
        loadImage(view, imageUrl);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    protected void setItemClickListener(View v, final int position) {
        // The listener is looked up at click time, so setListener may be called after binding.
        v.setOnClickListener(new DelegateClickListener(this, position));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // VirtualLayoutManager needs its own LayoutParams type, so the inflated params are wrapped
        // before layout.
        holder.itemView.setLayoutParams(
                new VirtualLayoutManager.LayoutParams(holder.itemView.getLayoutParams()));
        loadImage(holder.itemView, imageUrl);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置图片地址
     *
     * @param imageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void loadImage(View view, String url) {
        // Skips when there is no view yet or the URL is null or empty, e.g. when reloadImage runs
        // before any item was created.
        if (view == null || TextUtils.isEmpty(url)) return;

        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(context).asBitmap().load(url);
        request.apply(com.bumptech.glide.request.RequestOptions.skipMemoryCacheOf(true));
        request.into(new ImageLoadTarget(view));
    }
}
