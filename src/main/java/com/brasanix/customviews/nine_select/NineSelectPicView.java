/*
 * Arranges NineItem cells into a grid of square cells, columnCount wide, with an optional trailing
 * add cell. onMeasure derives the cell size once from the first non-zero width and appends the add
 * cell. onLayout then walks items in order, placing each view and reporting the content bottom.
 * The item list and the child views are kept in the same order, and the helper listener classes
 * read and write the package-private fields to drag cells, report taps and remove cells.
 */
package com.brasanix.customviews.nine_select;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brasanix.customviews.R;
import com.brasanix.tools.util.DensityUtils;

import java.util.LinkedList;
import java.util.List;

public class NineSelectPicView extends ViewGroup {

    private Context context;
    private boolean defaultAddWeight;  //是否默认添加添加按钮
    private int columnCount; //列数
    private int maxItemCount; // 最大可添加weight item个数
    private int crossInterval; //单元横向间隔
    private int columnInterval; //单元纵向间隔
    private String itemClassName; //item
    private String addClassName; //添加item类
    private int padding;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int cursorY;     //高度游标
    private int cursorX;    //行宽游标
    private int itemWidth;
    private int itemHeight;
    private int contentHeight;
    private int contentWidth;

    private NineItem addItem;    //添加view对象

    List<NineItem> items = new LinkedList<>();  //已添加的item

    private OnSelectPicTagListener selectPicTagListener;  //外部监听
    NineItem.ItemActionListener itemActionListener;  //内容被点击
    /**
     * addItem installs this handler on every item, so a cell's own action codes reach
     * WeightClickHandler rather than the external listener.
     */
    private NineItem.ItemActionListener weightClickHandler = new WeightClickHandler(this);  //处理item自身的操作


    public int getTopMargin() {
        return topMargin;
    }

    /**
     * Rows start at topMargin plus paddingTop, and onDown refuses touches above topMargin.
     */
    int topMargin;   //上方间距
    /**
     * Bottom of the last row plus one row gap; it is recomputed on each layout, reported to
     * selectPicTagListener and used as the lower touch bound.
     */
    int contentBottom;   //内容底部

    public void setOnSelectPicTagListener(OnSelectPicTagListener selectPicTagListener) {
        this.selectPicTagListener = selectPicTagListener;
    }

    public void setOnWeightClickListener(NineItem.ItemActionListener weightClickListener) {
        this.itemActionListener = weightClickListener;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        requestLayout();
    }

    public NineSelectPicView(Context context) {
        this(context, null);
    }

    public NineSelectPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineSelectPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NineSelectPicView);
        this.defaultAddWeight = typedArray.getBoolean(R.styleable.NineSelectPicView_isDefaultAddWeight, true);
        this.columnCount = typedArray.getInt(R.styleable.NineSelectPicView_count, 3);
        // Out-of-range column counts fall back to 3; the lower bound also keeps the row test in
        // onLayout working, since with one column (i + 1) % columnCount is never 1.
        if (columnCount < 2 || columnCount > 5) {
            columnCount = 3;
        }
        this.maxItemCount = typedArray.getInt(R.styleable.NineSelectPicView_maxItemCount, 9);
        this.crossInterval = DensityUtils.dpToPx(this.context, typedArray.getInt(R.styleable.NineSelectPicView_crossInterval, 10));
        this.columnInterval = typedArray.getInt(R.styleable.NineSelectPicView_columnInterval, -1);
        if (columnInterval <= -1) {
            columnInterval = crossInterval;
        }
        this.itemClassName = typedArray.getString(R.styleable.NineSelectPicView_itemPackageStr);
        if (TextUtils.isEmpty(itemClassName)) {
            itemClassName = "com.brasanix.customviews.nine_select.DefaultNineItemView";
        }
        this.addClassName = typedArray.getString(R.styleable.NineSelectPicView_addPackageStr);
        if (TextUtils.isEmpty(addClassName)){
            addClassName = "com.brasanix.customviews.nine_select.NineAddView";
        }
        this.padding = (int) typedArray.getDimension(R.styleable.NineSelectPicView_mPadding, 0);
        this.paddingLeft = (int) typedArray.getDimension(R.styleable.NineSelectPicView_mPaddingLeft, padding);
        this.paddingRight = (int) typedArray.getDimension(R.styleable.NineSelectPicView_mPaddingRight, padding);
        this.paddingTop = (int) typedArray.getDimension(R.styleable.NineSelectPicView_mPaddingTop, padding);
        this.paddingBottom = (int) typedArray.getDimension(R.styleable.NineSelectPicView_mPaddingBtoom, padding);
        typedArray.recycle();

        // The touch and gesture listener fields declared further down are already set here,
        // because field initializers run right after the super constructor and before this body.
        setOnTouchListener(touchListener);

        gestureDetector = new GestureDetector(this.context, gestureListener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cell sizes are unknown until onMeasure finds a non-zero content width, so nothing is
        // placed.
        if (contentWidth == 0) {
            return;
        }
        int count = items.size();
        cursorY = topMargin + paddingTop;
        for (int i = 0; i < count; i++) {
            //每行第一个item换行
            if ((i + 1) % columnCount == 1) {
                // Example with 3 columns: i = 0, 3 and 6 give (i + 1) % 3 == 1 and start rows; the
                // first row adds no height, and each later one adds itemHeight plus
                // columnInterval.
                cursorY += i == 0 ? 0 : itemHeight + columnInterval;
                cursorX = paddingLeft;
            } else {
                cursorX += itemWidth + crossInterval;
            }
            NineItem weight = this.items.get(i);
            View temp = weight.getView();
            // Bringing each view to the front in item order leaves the child order equal to the
            // item order, which indexOfChild lookups into items depend on.
            this.bringChildToFront(temp);
            temp.setTag(R.id.tag_one, i);
            temp.layout(cursorX, cursorY, cursorX + itemWidth, cursorY + itemHeight);
            weight.layoutView(cursorX, cursorY, cursorX + itemHeight, cursorY + itemHeight);
        }
        contentBottom = cursorY + itemHeight + columnInterval;
        /**
         * 内容总高度变化
         */
        if (this.selectPicTagListener != null) {
            selectPicTagListener.onContentBottomChanged(contentBottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are computed only on the first measure that yields a non-zero content width; later
        // measures keep them.
        if (contentWidth == 0) {
            contentWidth = getMeasuredWidth() - paddingLeft - paddingRight;
            if (contentWidth == 0) {
                return;
            }
            contentHeight = getMeasuredHeight() - paddingTop - paddingBottom;
            // Example: contentWidth 330, 3 columns and crossInterval 30 give (330 - 60) / 3 = 90.
            itemWidth = (int) ((Float.valueOf(contentWidth) - (columnCount - 1) * crossInterval) / columnCount);
            itemHeight = itemWidth;
            addAddItemIfNeeded();
            requestLayout();
        }
    }

    /**
     * The add item is created once by reflection and reused. It is appended only when the view its
     * createView returns is not already a child, and addItem calls createView again for the view
     * it adds.
     */
    final void addAddItemIfNeeded() {
        if (contentWidth != 0 && defaultAddWeight) {
            if (addItem == null) {
                addItem = createItem(addClassName);
            }
            View newAdd = addItem.createView(context);
            if (this.indexOfChild(newAdd) == -1) {
                addItem(addItem, -1);
            }
        }
    }

    /**
     * 删除item
     */
    void removeItemView(View view) {
        // A view that is not a child is ignored; otherwise the same index removes the matching
        // item, because child and item order match.
        int index = this.indexOfChild(view);
        if (index != -1) {
            this.removeView(view);
            items.remove(index);
        }
    }

    private NineItem createItem(String className) {
        NineItem item = null;
        try {
            // The class needs a public no-argument constructor; a class that is not a NineItem
            // fails the cast with a ClassCastException, which is not caught here.
            Class subClass = Class.forName(className);
            item = (NineItem) subClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        if (item == null) {
            throw new RuntimeException("请配置有效的item weight");
        }
        return item;
    }

    /**
     * 不校验
     * @param item
     * @param index
     */
    private void addItem(NineItem item, int index) {
        item.setItemActionListener(this.weightClickHandler);
        View itemView = item.createView(this.context);
        // -1 appends; any other index inserts the view and the item at the same position, keeping
        // the two lists parallel.
        if (index == -1) {
            this.addView(itemView);
            items.add(item);
        }else {
            this.addView(itemView, index);
            items.add(index, item);
        }
    }

    public interface OnSelectPicTagListener {
        void onContentBottomChanged(int contentBottom);
    }

    View findChildAt(MotionEvent e) {
        View target = null;
        float x = e.getX();
        float y = e.getY();
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            target = this.getChildAt(i);
            // Edges are exclusive, and the first child in child order that contains the point
            // wins.
            if (x > target.getLeft() && x < target.getRight() && y > target.getTop() && y < target.getBottom()) {
                break;
            }
            target = null;
        }
        if (target == null) {
            return null;
        }
        int index = this.indexOfChild(target);
        if (index == -1) {
            return null;
        }
        return target;
    }


    GestureDetector gestureDetector;
    /**
     * Position of the latest down, set in DragGestureListener.onDown and used as the origin of
     * drag offsets.
     */
    float downX;
    float downY;

    private View.OnTouchListener touchListener = new DragTouchListener(this);

    /**
     * Non-null from a long press on an unselected cell until the finger lifts or the gesture is
     * cancelled.
     */
    View dragView;

    int dragTop;
    int dragLeft;
    int dragRight;
    int dragBottom;

    int originTop;
    int originLeft;
    int originRight;
    int originBottom;

    View clickedView;

    private GestureDetector.SimpleOnGestureListener gestureListener = new DragGestureListener(this);
}
