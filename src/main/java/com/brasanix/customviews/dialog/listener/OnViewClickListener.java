package com.brasanix.customviews.dialog.listener;

import android.view.View;

import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.customviews.dialog.base.BindViewHolder;

/**
 * Told when one of the views whose ids were handed to the dialog builder is clicked.
 */
public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
