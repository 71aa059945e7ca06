/*
 * Shows image paths in the same badge layout as the bitmap list, loading each through Glide. The
 * last path counts as the add tile unless there are exactly 9 paths. Any other path hides its
 * delete badge only when it equals selectedItem. Taps on an image or its badge reach the listener
 * with the adapter position.
 */
package com.brasanix.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasanix.personal.R;
import com.brasanix.tools.util.DensityUtils;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageListViewHolder> {

    private List<String> imagePaths;

    private Context context;

    private OnItemClickListener listener;

    /**
     * Compared with equals against each path; null matches no path.
     */
    private String selectedItem;

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public ImageListAdapter(Context context, List<String> imagePaths) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(ImageListViewHolder holder, int position) {

        // Example: with 3 paths, position 2 gets no badge. With 9 paths, position 8 shows one
        // unless it equals selectedItem.
        if (position == imagePaths.size() - 1 && imagePaths.size() != 9) {
            holder.deleteLayout.setVisibility(View.GONE);
        } else {

            // Paths must be non-null here, since equals is called on the list entry.
            if (imagePaths.get(position).equals(selectedItem)) {
                holder.deleteLayout.setVisibility(View.GONE);
            } else {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }

        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(context).load(imagePaths.get(position));
        // Decodes to a square of DensityUtils.dp2px(65) pixels per side instead of the source
        // size.
        request = request.apply(com.bumptech.glide.request.RequestOptions.overrideOf(DensityUtils.dp2px(context, 65.0F), DensityUtils.dp2px(context, 65.0F)));
        // The same color fills the view while the image loads and when the load fails.
        request = request.apply(com.bumptech.glide.request.RequestOptions.errorOf(R.color.color_line_navbar));
        request = request.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.color.color_line_navbar));
        // Glide cancels any earlier request on this ImageView, so a recycled holder does not show
        // a stale image.
        request.into(holder.imageView);
    }

    @Override
    public ImageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_g_releaseimg, null);
        return new ImageListViewHolder(view, listener);
    }

    /**
     * Holders copy the listener when they are created. It must therefore be set before the first
     * onCreateViewHolder; later calls do not reach existing holders.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ImageListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout parentLayout;
        private RelativeLayout deleteLayout;
        private ImageView imageView;
        private OnItemClickListener listener;

        @SuppressLint("WrongViewCast")
        public ImageListViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.listener = listener;
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.layoutitem_g_releaseparent);
            imageView = (ImageView) itemView.findViewById(R.id.imgitem_g_releaseimg);
            deleteLayout = (RelativeLayout) itemView.findViewById(R.id.layoutitem_g_releasedele);

            parentLayout.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) listener.onItemClick(v, getAdapterPosition());
        }

    }
}
