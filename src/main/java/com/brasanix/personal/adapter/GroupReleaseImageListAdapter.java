/*
 * Shows picked images as bitmaps, each with a delete badge, and forwards taps on an image or its
 * badge to one listener with the adapter position. The last item counts as the add-picture tile
 * unless the list holds exactly 9 bitmaps. Other items hide the badge only when their pixels equal
 * the choosepicture drawable.
 */
package com.brasanix.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fensato.www.base.BaseApplication;
import com.brasanix.personal.R;

import java.util.List;

public class GroupReleaseImageListAdapter extends RecyclerView.Adapter<GroupReleaseImageListAdapter.GroupReleaseViewHolder> {

    private List<Bitmap> bitmaps;

    private Context context;

    private OnItemClickListener listener;

    public GroupReleaseImageListAdapter(Context context, List<Bitmap> bitmaps, OnItemClickListener listener) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GroupReleaseViewHolder holder, int position) {

        // Example: with 4 bitmaps, position 3 never shows the badge. With 9 bitmaps, position 8
        // goes through the pixel check like the rest.
        if (position == bitmaps.size() - 1 && bitmaps.size() != 9) {
            holder.deleteLayout.setVisibility(View.GONE);
        } else {
            // The choosepicture resource is decoded again on every bind. Bitmap.sameAs is true
            // only for matching size, config and pixel data.
            if (bitmaps.get(position).sameAs(BitmapFactory.decodeResource(BaseApplication.getContext().getResources(), R.drawable.choosepicture))) {
                holder.deleteLayout.setVisibility(View.GONE);
            } else {
                holder.deleteLayout.setVisibility(View.VISIBLE);
            }

        }

        // Each bind wraps the same list bitmap in a new BitmapDrawable, so that bitmap must not be
        // recycled while it is shown.
        holder.imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmaps.get(position)));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public GroupReleaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_g_releaseimg, null);
        return new GroupReleaseViewHolder(view, listener);
    }

    class GroupReleaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout parentLayout;
        private RelativeLayout deleteLayout;
        private ImageView imageView;
        private OnItemClickListener listener;

        @SuppressLint("WrongViewCast")
        public GroupReleaseViewHolder(View itemView, OnItemClickListener listener) {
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
            // The position may be RecyclerView.NO_POSITION (-1) if the item is being removed.
            if (listener != null) listener.onItemClick(v, getAdapterPosition());
        }

    }
}
