/*
 * Banner adapter that shows one image per String item. It inflates item_banner for each page and
 * hands the item and its iv_banner view to the image loader. Clicks are wired only when an item
 * click listener was set before the view holders are created.
 */
package com.brasanix.customviews.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasanix.customviews.R;

public class ImageBannerAdapter extends BaseBannerAdapter<String, ImageBannerAdapter.ViewHolder> {

    public ImageBannerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items == null) return;
        // With no loader set, the bound view is left as it was.
        if (imageLoader != null)
            imageLoader.displayImage(context, items.get(getRealPosition(position)), holder.imageView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        ViewHolder holder = new ViewHolder(view);
        if (itemClickListener != null)
            holder.itemView.setOnClickListener(new ImageItemClickListener(this, holder));
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        View imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_banner);
        }
    }
}
