/*
 * Binds each path with Glide as a centre-cropped picture and hides the delete button on the last
 * row only. Each holder is the click listener for both its picture and its delete button and
 * passes the current adapter position along. The owner therefore tells a picture tap from a delete
 * tap by the view's id. The path list is shared with the owner, which changes it and then notifies
 * the adapter.
 */
package com.zallalin.smthealth.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.live.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fensato.www.listener.ItemClickListener;

import java.util.List;

/**
 * The voucher pictures of a refund (ApplyRefundActivity, RefundExpressActivity): the chosen
 * paths, the last entry being the add-picture placeholder, which has no delete button. A tap on a
 * picture (image_iv) or on its delete button (delete_button) reaches the listener with the view
 * and the position.
 */
public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.ImageHolder> {
    private final Context context;
    private final List<String> paths;
    /**
     * It may stay null, and taps are then ignored.
     */
    private ItemClickListener itemClickListener;

    public SelectImageAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Glide.with(context).load(paths.get(position))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.image);
        // With paths [a, b, placeholder] (size 3), positions 0 and 1 show the button and position
        // 2 hides it. Visibility is set on every bind, so a recycled holder never keeps the
        // previous row's state.
        holder.deleteButton.setVisibility(position == paths.size() - 1 ? View.GONE : View.VISIBLE);
    }

    class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;
        final View deleteButton;

        ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_iv);
            deleteButton = view.findViewById(R.id.delete_button);
            // Both views share this holder as their listener, so a tap is told apart only by the
            // view passed on.
            image.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position is read at tap time, so it reflects inserts and removals since the
                // bind. It can be RecyclerView.NO_POSITION while the row is being removed, so the
                // listener must allow for that.
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
