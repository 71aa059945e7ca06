/*
 * Toggles the selection of a tapped circle cell: it recovers the row from the image's tag, flips
 * isSelect on the adapter's list and rebinds only that row.
 */
package com.brasanix.login.adapter;

import android.view.View;

import com.brasanix.login.R;
import com.brasanix.login.bean.SelectCircleBean;
import com.brasanix.tools.listener.ControlledClickListener;

class SelectCircleClickListener extends ControlledClickListener {
    final SelectCircleAdapter adapter;

    SelectCircleClickListener(SelectCircleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (clickedId == R.id.src) {
            // The position comes from the tag written in onBindViewHolder.
            int position = (int) view.getTag(R.id.tag_first);
            SelectCircleBean.ResultBean selectData = adapter.beans.get(position);
            adapter.beans.get(position).setSelect(!selectData.isSelect());
            adapter.notifyItemChanged(position);
        }
    }
}
