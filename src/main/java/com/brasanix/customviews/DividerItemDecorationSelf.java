/*
 * Draws solid-colour dividers between RecyclerView items and reserves space for them. The
 * orientation value (0 horizontal lines, 1 vertical lines, 2 grid, 3 grid without edge checks)
 * picks the offsets in getItemOffsets and the drawing in onDraw. For grids, getSpanCount,
 * isLastRowOrColumn and isLastInSpanEdge decide which edge of an item gets no gap. Drawing goes
 * through dividerPaint, created in the constructor, and through divider when it is set.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 *DividerItemDecoration
 *
 */
public class DividerItemDecorationSelf extends RecyclerView.ItemDecoration {

    private static final int[] attrs = new int[]{android.R.attr.listDivider};
    //设置两个分隔线的值，默认值为2px
    private int dividerSize = 2;
    /**
     * Drawn before the painted rectangle, and only when it is non-null.
     */
    private Drawable divider;
    private Paint dividerPaint;//分隔绘制画笔
    /**
     * Checked by setOrientation to be between 0 and 3.
     */
    private int orientation;
    private boolean drawLastHorizontal = true;//是否绘制最后一根水平线
    private boolean drawLastVertical = true;//是否绘制最后一根垂直线

    /**
     *
     * @param context 上下文
     * @param orientation 方向
     * @param dividerSize 分割线大小
     * @param lineColor 分割线颜色
     */
    public DividerItemDecorationSelf(Context context,int orientation,int dividerSize,int lineColor){
        // setOrientation runs first, so a bad orientation throws before the paint is created.
        setOrientation(orientation);
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(lineColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }




    /**
     * 判断是否处于网格的最后一行（水平方向时为最后一列）
     * @param parent recyclerView
     * @param itemPosition 当前view的位置
     * @param spanCount 网格计数列数，行数
     * @param childCount 总数
     * @return 是否处于最后一行（列）
     */
    private boolean isLastRowOrColumn(RecyclerView parent, int itemPosition, int spanCount,int childCount) {
        // The row and column tests only apply to GridLayoutManager and StaggeredGridLayoutManager;
        // any other layout manager returns false.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // For grids the count is first reduced to the position where the last row starts. 10 items
            // with 3 spans gives 9 and 9 items gives 6, so in a vertical grid positions from there on
            // count as the last row.
            childCount = childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) {
                //如果是最后一行，则不需要绘制底部
                if (itemPosition >= childCount - childCount % spanCount) {
                    return true;
                }
            } else {
                //如果是最后一列，则不需要绘制右边
                 if ((itemPosition + 1) % spanCount == 0) {
                     return true;//itemPosition + 1 加的一 是因为 itemPosition位置依然是从0开始算起的
                 }

            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                //如果是最后一行，则不需要绘制底部
                if (itemPosition >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount)) {
                    return true;
                }
            } else {
                //如果是最后一列，则不需要绘制右边
                 if ((itemPosition + 1) % spanCount == 0) {
                     return true;
                 }

            }
        }
        return false;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position is used rather than the adapter position, so it follows what is
        // currently laid out.
        int childPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int childCount = parent.getAdapter().getItemCount();
        switch (orientation) {
            // Orientation 0: each item except the last gets a bottom gap of dividerSize.
            case 0://水平分割线
                //最后一个不需要绘制
                outRect.set(0, 0, 0, childPosition != childCount - 1 ? dividerSize : 0);
                break;
            // Orientation 1: each item except the last gets a right gap of dividerSize.
            case 1://垂直分割线
                //最后一个不需要绘制
                outRect.set(0, 0, childPosition != childCount - 1 ? dividerSize : 0, 0);
                break;
            case 2://宫格布局
                // Gives -1 for layout managers that are not grids; both checks then return false,
                // so every item gets both gaps.
                int spanCount = getSpanCount(parent);
                if (isLastRowOrColumn(parent, childPosition, spanCount, childCount)) {//最后一行（或水平网格的最后一列），只留右边
                    // The first test wins: an item that is both on the last row and at the span
                    // edge only keeps its right gap.
                    outRect.set(0, 0, dividerSize, 0);
                } else if (isLastInSpanEdge(parent, childPosition, spanCount, childCount)) {//最后一列（或水平网格的最后一行），只留底部
                    outRect.set(0, 0, 0, dividerSize);
                } else {
                    outRect.set(0, 0, dividerSize, dividerSize);
                }
                break;
            case 3:
                // Orientation 3 ignores position and always reserves both a right and a bottom
                // gap.
                outRect.set(0, 0, dividerSize, dividerSize);
                break;
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Orientations 2 and 3 both draw horizontal and vertical lines.
        if (orientation == 1) {//
            drawVertical(c, parent);
        } else if(orientation == 0) {
            drawHorizontal(c, parent);
        }else {//宫格布局
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }

    /**
     * 设置方法
     */
    public void setOrientation(int orientation) {
        // Any value outside 0..3 throws IllegalArgumentException, so getItemOffsets and onDraw
        // only see known values.
        if (orientation < 0 || orientation > 3) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * 获取列数
     *
     * @param parent
     * @return 列数，非网格布局时为 -1
     */
    private int getSpanCount(RecyclerView parent) {
        // -1 marks a layout manager that is not a grid.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();//列数
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();//行数
        }
        return spanCount;
    }


    /**
     * 判断是否是网格布局的最后一列（水平方向时为最后一行）
     *
     * @param position     位置
     * @param spanCount    列数
     * @param childCount   孩子总数
     * @param parent
     * @return 是否处于最后一列（行）
     */
    private boolean isLastInSpanEdge(RecyclerView parent, int position, int spanCount,int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            //网格布局方向
            int gridOrientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (gridOrientation == GridLayoutManager.VERTICAL) {//如果是垂直方向的网格，判断是否是最后一列
                // In a vertical grid an item is at the span edge when its position plus one is a
                // multiple of spanCount; with 4 spans that is positions 3, 7 and 11.
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            } else {//如果不是垂直方向的网格，判断是否是网格的最后一行
                // With 10 items and 3 spans the limit is 9, so only position 9 matches. With 9
                // items the limit is also 9, and no position from 0 to 8 reaches it.
                if (position >= childCount - childCount % spanCount) {
                          return true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            //瀑布流布局方向
            int staggeredOrientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (staggeredOrientation == StaggeredGridLayoutManager.VERTICAL) {//如果是垂直方向的瀑布流，判断是否是最后一列
                if ((position + 1) % spanCount == 0) {
                    return true;
                }
            } else {//如果不是垂直方向的网格，判断是否是网格的最后一行
                if (position >= childCount - childCount % spanCount) {
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * 绘制
     * @param c
     * @param parent
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Works only on the children attached right now, so lines follow visible items and span
        // the parent's width inside its padding.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {//遍历
            // When the last-line flag is off, the loop stops before the last attached child, not
            // before the last adapter item.
            if(!drawLastHorizontal && i == childSize-1 ) return;
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            //这里注意的是 如果你使用的是粗线条的图 那么可以在top bottom之间留出粗线条的距离（例如 大于ItemDecoration 已经设置好的偏移值就可以了），否则会盖在View上面
            int top = child.getBottom() + params.bottomMargin;
            // The line sits right under the child's bottom margin, inside the offset that
            // getItemOffsets reserved.
            int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            //画矩形
            if(dividerPaint != null) c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }


    /**
     * 是否需要绘制最后一根竖线
     * @param drawLastVertical
     */
    public void setDrawLastVertical(boolean drawLastVertical) {
        this.drawLastVertical = drawLastVertical;
    }

    /**
     * 绘制垂直
     * @param c
     * @param parent
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Same as drawHorizontal turned sideways: full inner height, placed after each child's
        // right edge and right margin.
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {//遍历
            // setDrawLastVertical controls this flag, and it affects only the last attached child.
            if(!drawLastVertical && i == childSize -1) return;
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            //这里注意的是 如果你使用的是粗线条的图 那么可以在top bottom之间留出粗线条的距离（例如 大于ItemDecoration 已经设置好的偏移值就可以了），否则会盖在View上面
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            //画矩形
            if(dividerPaint != null) c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }



}
