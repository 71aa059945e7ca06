/*
 * Base for one grid cell: subclasses build, place and return its view. The grid reads selected to
 * decide dragging and tap codes, and it assigns the listener through which the cell reports its
 * own actions.
 */
package com.brasanix.customviews.nine_select;

import android.content.Context;
import android.view.View;

public abstract class NineItem {

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    protected ItemActionListener listener;

    protected boolean selected = false;    //是否选中


    public NineItem() {

    }

    abstract View createView(Context context);

    abstract void layoutView(int l, int t, int r, int b);

    abstract View getView();

    /**
     * item的内容被点击
     */
    public interface ItemActionListener {
        /**
         *    内容被点击  1 -》  删除或取消按钮被点击
         */
        void onItemAction(int code, View view);
    }
}
