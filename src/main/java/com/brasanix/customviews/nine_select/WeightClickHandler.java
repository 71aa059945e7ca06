/*
 * Handles actions that cells report about themselves; other codes are ignored.
 */
package com.brasanix.customviews.nine_select;

import android.view.View;

/**
 * code为1时移除item并补回添加按钮
 */
class WeightClickHandler implements NineItem.ItemActionListener {
    final NineSelectPicView owner;

    WeightClickHandler(NineSelectPicView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemAction(int code, View view) {
        switch (code){
            case 1:
                owner.removeItemView(view);
                // Runs after the removal, so the add-cell check sees the updated children.
                owner.addAddItemIfNeeded();
                break;
        }
    }
}
