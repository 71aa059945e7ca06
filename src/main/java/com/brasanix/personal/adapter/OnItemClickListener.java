/*
 * Contract an adapter uses to report a click on a row view with its position.
 */
package com.brasanix.personal.adapter;

import android.view.View;

public interface OnItemClickListener {
    /**
     * 按钮点击监听
     */
    void onItemClick(View v, int position);
}
