/*
 * Binds each preview bitmap with its name by position: nameList and selectId are checked against
 * the holder's layout position, and both setters refresh every row so the names and the marking
 * stay current.
 */
package com.brasanix.camrea;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter previews of the beauty preview: each effect's picture with its name; the chosen one
 * is marked.
 */
public class FilterAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    private List<String> nameList = new ArrayList<>();
    /**
     * Defaults to 0, so the first preview is marked until setSelectId is called.
     */
    private int selectId;

    public FilterAdapter(ArrayList<Bitmap> bitmaps) {
        super(R.layout.item_filter, bitmaps);
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
        notifyDataSetChanged();
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        int position = helper.getLayoutPosition();
        helper.setImageBitmap(R.id.iv_filter, item);
        TextView name = helper.getView(R.id.tv_filter_name);
        // A name list shorter than the bitmap list leaves the extra names blank.
        name.setText(position < nameList.size() ? nameList.get(position) : "");
        name.setSelected(position == selectId);
        helper.getView(R.id.iv_filter).setSelected(position == selectId);
    }
}
