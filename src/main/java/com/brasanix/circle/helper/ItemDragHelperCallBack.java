/*
 * Configures item dragging for a RecyclerView through ItemTouchHelper: grids drag in four
 * directions, lists only vertically, and swiping is off. Valid moves go to an ItemMoveListener as
 * adapter positions. View holders that implement DragStateItem are told when a drag starts and
 * ends.
 */
package com.brasanix.circle.helper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 类描述： RecyclerView Item拖动的Helper，对外仅暴露一个拖动的实现接口
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    private ItemMoveListener moveListener;

    /**
     * No listener is set here, so moves are accepted but nothing is reported that would reorder
     * the data.
     */
    public ItemDragHelperCallBack() {
        super();
    }

    public ItemDragHelperCallBack(ItemMoveListener moveListener) {
        super();
        this.moveListener = moveListener;
    }

    /**
     * 配置拖动方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlags;
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        // No swipe directions, so only dragging is possible.
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 不实现左右滑动的item处理
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * 拖动的真实回调
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Refusing moves across view types keeps, for example, a header from trading places with
        // an ordinary item.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        if (moveListener != null) {
            moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even without a listener, so the helper treats the move as done.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press does not start a drag; the owner has to call ItemTouchHelper.startDrag
        // itself, for example from a handle's touch listener.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state means a holder has just been picked up for dragging.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragStateItem) {
                ((DragStateItem) viewHolder).onDragStart();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DragStateItem) {
            ((DragStateItem) viewHolder).onDragEnd();
        }

        super.clearView(recyclerView, viewHolder);
    }
}
