/*
 * Binds a list-shaped dialog: when the dialog's view is bound, it searches the layout for its
 * first RecyclerView and attaches the builder's layout manager and adapter. It also hands the
 * adapter this dialog and the item click listener. The Builder writes straight into the one
 * TListDialog it creates, and its overrides return the list Builder so chains keep the list-only
 * setters.
 */
package com.brasanix.customviews.dialog.list;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.customviews.dialog.base.BindViewHolder;
import com.brasanix.customviews.dialog.base.TBaseAdapter;
import com.brasanix.customviews.dialog.listener.OnViewClickListener;

/**
 * A TDialog whose layout holds a list: the first RecyclerView in the layout gets the builder's
 * layout manager and adapter, and a tap on a row goes to the adapter item click listener.
 */
public class TListDialog extends TDialog {

    private TBaseAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView boundList;
    private int orientation = LinearLayoutManager.VERTICAL;
    private TBaseAdapter.OnAdapterItemClickListener adapterItemClickListener;

    /**
     * Does nothing when the layout has no RecyclerView or no adapter was set. The same layout
     * manager instance is reused on every bind.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onViewBound(BindViewHolder holder) {
        RecyclerView list = findRecyclerView(holder.itemView);
        if (list == null || adapter == null) {
            return;
        }
        // Created lazily, once: the orientation matters only here, so it is ignored when the
        // builder supplied a layout manager.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(list.getContext(), orientation, false);
        }
        // A layout manager can belong to only one RecyclerView, so it is released from a
        // previously bound list before being given to a new one, for example when the view is
        // re-created.
        if (boundList != null && boundList != list) {
            boundList.setLayoutManager(null);
        }
        boundList = list;
        list.setLayoutManager(layoutManager);
        adapter.setTDialog(this);
        // Any listener set directly on the adapter is replaced here, even by null, so the listener
        // must come through the builder.
        adapter.setOnAdapterItemClickListener(adapterItemClickListener);
        list.setAdapter(adapter);
    }

    /**
     * Depth-first, in child order, including the view itself. The first match wins, so a
     * RecyclerView nested in an earlier child beats a direct child that comes later.
     */
    static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static class Builder extends TDialog.Builder {
        private final TListDialog listDialog;

        public Builder(FragmentManager fragmentManager) {
            super(new TListDialog(), fragmentManager);
            // The dialog field is inherited from TDialog.Builder and holds the TListDialog passed
            // to super, so this cast always succeeds.
            listDialog = (TListDialog) dialog;
        }

        /** The dialog's layout, the list's orientation, and its layout manager. */
        public Builder setListLayoutRes(@LayoutRes int layoutRes, int orientation, RecyclerView.LayoutManager layoutManager) {
            setLayoutRes(layoutRes);
            listDialog.orientation = orientation;
            listDialog.layoutManager = layoutManager;
            return this;
        }

        /**
         * Same as setListLayoutRes.
         */
        public Builder setLayout(@LayoutRes int layoutRes, int orientation, RecyclerView.LayoutManager layoutManager) {
            return setListLayoutRes(layoutRes, orientation, layoutManager);
        }

        public Builder setAdapter(TBaseAdapter adapter) {
            listDialog.adapter = adapter;
            return this;
        }

        public Builder setOnAdapterItemClickListener(TBaseAdapter.OnAdapterItemClickListener listener) {
            listDialog.adapterItemClickListener = listener;
            return this;
        }

        /**
         * Same as setOnAdapterItemClickListener, as is setItemListener.
         */
        public Builder setItemClickListener(TBaseAdapter.OnAdapterItemClickListener listener) {
            return setOnAdapterItemClickListener(listener);
        }

        public Builder setItemListener(TBaseAdapter.OnAdapterItemClickListener listener) {
            return setOnAdapterItemClickListener(listener);
        }

        /**
         * Same as setScreenWidthAspect, with the list Builder returned.
         */
        public Builder setActivity(Context context, float widthAspect) {
            setScreenWidthAspect(context, widthAspect);
            return this;
        }

        /**
         * Despite its name, this sets the view click listener, not a dismiss listener.
         */
        public Builder setDismissListener(OnViewClickListener listener) {
            setOnViewClickListener(listener);
            return this;
        }

        @Override public Builder setScreenWidthAspect(Context context, float widthAspect) { super.setScreenWidthAspect(context, widthAspect); return this; }
        @Override public Builder setDim(Context context, float widthAspect) { super.setDim(context, widthAspect); return this; }
        @Override public Builder setGravity(int gravity) { super.setGravity(gravity); return this; }
        @Override public Builder setDialogAnimationRes(int animationRes) { super.setDialogAnimationRes(animationRes); return this; }
        @Override public Builder addOnClickListener(int[] ids) { super.addOnClickListener(ids); return this; }
        @Override public Builder setClickIds(int[] ids) { super.setClickIds(ids); return this; }
        @Override public Builder setClickViewIds(int[] ids) { super.setClickViewIds(ids); return this; }
        @Override public Builder setOnViewClickListener(OnViewClickListener listener) { super.setOnViewClickListener(listener); return this; }
        @Override public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) { super.setOnDismissListener(listener); return this; }

        /**
         * Returns the same instance on each call rather than a new dialog, and so does build.
         */
        @Override
        public TListDialog create() {
            return listDialog;
        }

        @Override
        public TListDialog build() {
            return listDialog;
        }
    }
}
