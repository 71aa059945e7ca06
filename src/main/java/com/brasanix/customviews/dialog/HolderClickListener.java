package com.brasanix.customviews.dialog;

import android.view.View;

/**
 * Told when a clickable view of the dialog is clicked, with that view's index among the ids
 * handed to the builder.
 */
public interface HolderClickListener {
    void onClick(TDialog tDialog, View view, int position);
}
