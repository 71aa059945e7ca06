package com.brasanix.customviews.dialog.listener;

/**
 * The bind listener under another name.
 */
public interface DialogViewBinder extends OnBindViewListener {
}
