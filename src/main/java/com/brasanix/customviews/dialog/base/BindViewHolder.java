/*
 * Wraps one inflated view and finds its children by id through a per-holder cache, so repeated
 * getView calls for one id search the view tree once; setText and setImageResource both go through
 * getView and return the holder, so calls can be chained.
 */
package com.brasanix.customviews.dialog.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a dialog's (or a dialog list row's) views and finds them by id once.
 */
public class BindViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps each id to its found view. A failed lookup stores null, which get treats as a miss, so
     * that search runs again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View bindView;

    public BindViewHolder(View view) {
        super(view);
        this.bindView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = bindView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so a wrong type only fails where the caller assigns the result:
        // asking for a TextView at an ImageView's id throws ClassCastException there.
        return (T) view;
    }

    public BindViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BindViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }
}
