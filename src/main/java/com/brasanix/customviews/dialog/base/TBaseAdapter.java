package com.brasanix.customviews.dialog.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasanix.customviews.dialog.TDialog;

import java.util.List;

/**
 * The rows of a TListDialog: one layout per row, filled by onBind (or convert, or bindItem,
 * whichever the subclass writes). A tap on a row goes to the item click listener with the
 * row's item and the dialog.
 */
public abstract class TBaseAdapter<T> extends RecyclerView.Adapter<BindViewHolder> {

    private final int layoutRes;
    private final List<T> datas;
    private OnAdapterItemClickListener<T> adapterItemClickListener;
    private TDialog tDialog;

    public TBaseAdapter(@LayoutRes int layoutRes, List<T> datas) {
        this.layoutRes = layoutRes;
        this.datas = datas;
    }

    protected void onBind(BindViewHolder holder, int position, T item) {
        convert(holder, position, item);
    }

    protected void convert(BindViewHolder holder, int position, T item) {
        bindItem(holder, position, item);
    }

    protected void bindItem(BindViewHolder holder, int position, T item) {
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BindViewHolder holder, int position) {
        onBind(holder, position, datas.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                if (adapterItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    adapterItemClickListener.onItemClick(holder, at, datas.get(at), tDialog);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setTDialog(TDialog tDialog) {
        this.tDialog = tDialog;
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener<T> listener) {
        this.adapterItemClickListener = listener;
    }

    /** Told when a row is tapped. */
    public interface OnAdapterItemClickListener<T> {
        void onItemClick(BindViewHolder holder, int position, T item, TDialog tDialog);
    }

    /** The row click listener under another name. */
    public interface OnItemClickListener<T> extends OnAdapterItemClickListener<T> {
    }

    /** The row click listener whose method is named onItemSelected. */
    public interface OnItemSelectedListener<T> extends OnAdapterItemClickListener<T> {
        void onItemSelected(BindViewHolder holder, int position, T item, TDialog tDialog);

        @Override
        default void onItemClick(BindViewHolder holder, int position, T item, TDialog tDialog) {
            onItemSelected(holder, position, item, tDialog);
        }
    }
}
