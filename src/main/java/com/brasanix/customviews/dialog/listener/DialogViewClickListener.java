package com.brasanix.customviews.dialog.listener;

/**
 * The click listener under the name that most dialogs use.
 */
public interface DialogViewClickListener extends OnViewClickListener {
}
