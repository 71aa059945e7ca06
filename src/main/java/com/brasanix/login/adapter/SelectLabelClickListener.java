/*
 * Flips the isFlag selection of a tapped label cell, using the row index tagged on its image, then
 * rebinds only that row.
 */
package com.brasanix.login.adapter;

import android.view.View;

import com.brasanix.login.R;
import com.brasanix.login.bean.SelectLabelBean;
import com.brasanix.tools.listener.ControlledClickListener;

class SelectLabelClickListener extends ControlledClickListener {
    final SelectLabelAdapter adapter;

    SelectLabelClickListener(SelectLabelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Called before the check below, which reads the inherited clickedId.
        super.onClick(view);
        if (clickedId == R.id.src) {
            int position = (int) view.getTag(R.id.tag_first);
            SelectLabelBean.ResultBean selectData = adapter.beans.get(position);
            adapter.beans.get(position).setFlag(!selectData.isFlag());
            adapter.notifyItemChanged(position);
        }
    }
}
