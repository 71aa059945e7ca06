package com.brasanix.customviews.dialog.listener;

import com.brasanix.customviews.dialog.base.BindViewHolder;

/**
 * Fills the dialog's views once its layout is made, before it shows.
 */
public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
