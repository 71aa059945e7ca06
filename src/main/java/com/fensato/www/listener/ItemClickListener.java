/*
 * Callback that receives the clicked view and its position in the list.
 */
package com.fensato.www.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
