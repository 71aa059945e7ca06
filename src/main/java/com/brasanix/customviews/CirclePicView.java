/*
 * Shows up to nine pictures in a grid. The constructor inflates nine item views once, each with an
 * image at child 0 and a badge label at child 1. setData or setDataMaxThree binds a list, picks
 * displayMode (1 for one picture, 4 for two to four, 9 for five or more), starts thumbnail loads,
 * sets badges and hides unused items. onMeasure derives cellSize from the measured width and a
 * height from displayMode, and onLayout places visible items with the same cellSize, gap and
 * single-picture size. One shared click listener forwards the item's index and bean to the
 * registered OnItemClickListener.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brasanix.customviews.bean.ListTagBean;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ScreenUtils;

import java.util.List;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.request.ShapeSize;
import me.panpf.sketch.shaper.RoundRectImageShaper;

/**
 * 朋友圈九格
 */

public class CirclePicView extends ViewGroup {

    /**
     * Any value other than 10 is handled like 11 by onMeasure and onLayout, and setData sizes a
     * lone thumbnail as a grid cell only when this is 10.
     */
    private int layoutMode = 11;    //  10=单张图压缩成宫格  11=单张图原图
    /**
     * The whole list from the last bind call. setData stores the same list object here and in
     * items, so its trimming to nine also shortens this one.
     */
    private List<CirclePicBean> allItems;

    public List<CirclePicBean> getValues() {
        return allItems;
    }

    public interface OnItemClickListener{
        void onItemClick(CirclePicView circlePicView, ImageView imageView, int position, CirclePicBean data );
    }

    List<CirclePicBean> items;
    //显示模式
    private int displayMode = 0;
    //单格宽高
    private int cellSize = 0;

    public int padding;

    /**
     * Replaced by 5 dp in initChildViews; used between columns and rows and in the cellSize
     * formula.
     */
    private int gap = 20;
    // 1/3 宽
    private int thirdWidth = 0;
    //当图片只有一张时显示的尺寸
    int singleWidth = 200;
    /**
     * Recomputed from a lone picture's width and height by setData, then read by onMeasure and
     * onLayout.
     */
    int singleHeight= 200;
    private int badgeWidth = 0;
    private int badgeHeight = 0;
    /**
     * Kept as a float so the cellSize division in onMeasure is done in floating point before
     * truncation.
     */
    private float measuredWidth;
    private int measuredHeight;
    OnItemClickListener itemListener;
    boolean showPoint;
    /**
     * 允许自定义View，在布局文件中使用
     *
     * @param context
     */
    public CirclePicView(Context context) {
        this(context, null);
    }

    /**
     * 允许自定义View，在布局文件中使用
     *
     * @param context
     * @param attrs
     */
    public CirclePicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 允许自定义View，在布局文件中使用
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CirclePicView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Both shorter constructors delegate here, so every instance gets its nine item views.
        super(context, attrs, defStyleAttr);

        //初始化9个ImageView放入本自定义View中
        initChildViews();
    }

    private void initChildViews() {
        // singleWidth is 230 units of a 375-unit-wide screen: on a 1080 px screen, 1080 / 375 *
        // 230 = 662.4, truncated to 662, and a lone picture starts square.
        gap = DensityUtils.dp2px(getContext(), 5.0F);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        thirdWidth = screenWidth / 3;
        singleWidth = (int) (Float.valueOf(screenWidth)/375 * 230);
        singleHeight = singleWidth;
        badgeWidth = DensityUtils.dp2px(getContext(), 30.0F);
        badgeHeight = DensityUtils.dp2px(getContext(), 15.0F);
        // Exactly nine item views are made once and kept, and binding only toggles their
        // visibility. Tag i is the index the click listener reads back, and ids 100 to 108 keep
        // the items distinct.
        for (int i = 0; i < 9; i++) {
            RelativeLayout sketchImageView = (RelativeLayout) LayoutInflater.
                    from(getContext()).inflate(R.layout.circle_pic_view_item, null);
            sketchImageView.setTag(i);
            sketchImageView.setId(i + 100);
            sketchImageView.setOnClickListener(itemClickListener);
            addView(sketchImageView);
        }
    }

    /**
     * Children are placed with the cellSize, gap and single-picture size that onMeasure and
     * setData computed; only the left padding enters the coordinates.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //判断图片个数，来决定layout的方式
        switch (displayMode) {
            // Mode 0 means no data: the view is GONE and nothing is placed.
            case 0:
                break;
            case 1:
                //只有一张图片
                //单张图片（已根据实际大小加载）
                if(layoutMode == 11){
                    ViewGroup viewGroupS = (ViewGroup) getChildAt(0);
                    viewGroupS.layout(0 + getPaddingLeft(), 0,
                            singleWidth, singleHeight);
                    View sImageView = viewGroupS.getChildAt(0);
                    sImageView.layout(0, 0,
                            singleWidth, singleHeight);
                    View sTextView = viewGroupS.getChildAt(1);
                    sTextView.layout(singleWidth - badgeWidth, singleHeight - badgeHeight,
                            singleWidth, singleHeight);
                }else if(layoutMode == 10){
                    ViewGroup viewGroupS = (ViewGroup) getChildAt(0);
                    viewGroupS.layout(0 + getPaddingLeft(), 0,
                            cellSize, cellSize);
                    View sImageView = viewGroupS.getChildAt(0);
                    sImageView.layout(0, 0,
                            cellSize, cellSize);
                    View sTextView = viewGroupS.getChildAt(1);
                    sTextView.layout(cellSize - badgeWidth, cellSize - badgeHeight,
                            cellSize, cellSize);

                }else{
                    ViewGroup viewGroup = (ViewGroup) getChildAt(0);
                    viewGroup.layout(0 + getPaddingLeft(), 0,
                            singleWidth, singleHeight);
                    View imageView = viewGroup.getChildAt(0);
                    imageView.layout(0, 0, singleWidth, singleHeight);
                    View textView = viewGroup.getChildAt(1);
                    textView.layout(singleWidth - badgeWidth, singleHeight - badgeHeight,
                            singleWidth, singleHeight);
                }
                break;
            // Two to four pictures: exactly three share one row, otherwise two go per row. With
            // cellSize 310, gap 15 and no padding, index 3 lands at left 325, top 325, right 635,
            // bottom 635.
            case 4:
                int childCount = items.size();
                for (int i = 0; i < childCount; i++) {
                    ViewGroup viewGroup = (ViewGroup) getChildAt(i);
                    if(childCount == 3){
                        viewGroup.layout((cellSize * i + i * gap) + getPaddingLeft(), 0,
                                cellSize * (i + 1) + i * gap + getPaddingLeft(), cellSize);
                    }else{
                        if (i < 2) {
                            viewGroup.layout((cellSize * i + i * gap) + getPaddingLeft(), 0,
                                    cellSize * (i + 1) + i * gap + getPaddingLeft(), cellSize);
                        } else {
                            viewGroup.layout((cellSize * (i - 2) + (i - 2) * gap) + getPaddingLeft(), cellSize + gap,
                                    cellSize * (i - 1) + (i - 2) * gap + getPaddingLeft(), cellSize * 2 + gap);
                        }
                    }
                    // Inside each item the image fills the cell and the badge is pinned to its
                    // bottom-right, in coordinates relative to the item.
                    View imageView = viewGroup.getChildAt(0);
                    imageView.layout(0, 0, cellSize, cellSize);
                    View textView = viewGroup.getChildAt(1);
                    textView.layout(cellSize - badgeWidth, cellSize - badgeHeight,
                            cellSize, cellSize);
                }
                break;

            // Five to nine pictures fill rows of three: index i goes to column i % 3 and row i /
            // 3, each step adding cellSize plus gap, so index 7 starts at left cellSize + gap, top
            // 2 * (cellSize + gap).
            default:
                int cellCount = items.size();
                if (cellCount > 9) {
                    cellCount = 9;
                }
                for (int i = 0; i < cellCount; i++) {
                    ViewGroup viewGroup = (ViewGroup) getChildAt(i);
                    if (i < 3) {
                        viewGroup.layout((cellSize * i + i * gap) + getPaddingLeft(), 0,
                                cellSize * (i + 1) + i * gap + getPaddingLeft(), cellSize);
                    } else if (i < 6) {
                        viewGroup.layout((cellSize * (i - 3) + (i - 3) * gap) + getPaddingLeft(), cellSize + gap,
                                cellSize * (i - 2) + (i - 3) * gap + getPaddingLeft(), cellSize * 2 + gap);
                    } else {
                        viewGroup.layout((cellSize * (i - 6) + (i - 6) * gap) + getPaddingLeft(), (cellSize + gap) * 2,
                                cellSize * (i - 5) + (i - 6) * gap + getPaddingLeft(), cellSize * 3 + 2 * gap);
                    }
                    View imageView = viewGroup.getChildAt(0);
                    imageView.layout(0, 0, cellSize, cellSize);
                    View textView0 = viewGroup.getChildAt(1);
                    textView0.layout(cellSize- badgeWidth, cellSize- badgeHeight,
                            cellSize, cellSize);
                }
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lets the parent decide the width first, then splits the inner width into three cells and
        // two gaps: width 1000 with 20 px padding per side and gap 15 gives (1000 - 40 - 30) / 3 =
        // 310.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        cellSize = (int) ((measuredWidth - getPaddingLeft() - getPaddingRight() - gap * 2) / 3);

        if (this.items == null || this.items.size() <= 0) {
            return;
        }

        // Height follows displayMode. A lone picture takes singleHeight, or one cell in layoutMode
        // 10. Two to three pictures take one cell, four to six take two cells plus a gap, and
        // seven or more take the full width, giving a square.
        switch (displayMode) {
            case 0:
                break;
            case 1:
                if (layoutMode == 11) {
                    measuredHeight = singleHeight;
                } else if(layoutMode == 10){
                    measuredHeight = cellSize;
                } else {
                    measuredHeight = singleHeight;
                }
                break;
            case 4:
                if (this.items.size() <= 3) {
                    measuredHeight = cellSize;
                } else {
                    measuredHeight = cellSize * 2 + gap;
                }
                break;
            default:
                int itemCount = this.items.size();
                if (itemCount > 6) {
                    measuredHeight = (int) measuredWidth;
                } else if (itemCount > 3) {
                    measuredHeight = cellSize * 2 + gap;
                } else {
                    measuredHeight = cellSize;
                }
                break;
        }

        setMeasuredDimension((int) measuredWidth, measuredHeight);
    }

    /**
     * Field initializers run right after the super constructor call, so this shared listener
     * already exists when initChildViews attaches it to all nine items.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RelativeLayout clickTarget = (RelativeLayout) v;
            SketchImageView img = (SketchImageView)clickTarget.getChildAt(0);
            if(itemListener != null){
                // The tag set in initChildViews gives the index, so the callback receives the same
                // position for the image view and for its bean.
                itemListener.onItemClick(CirclePicView.this, img, Integer.parseInt(clickTarget.getTag().toString()), items == null ? null : items.get(Integer.parseInt(clickTarget.getTag().toString())));
            }
        }
    };

    /**
     * Call setOneModel first, because the single-picture sizing below reads layoutMode.
     */
    public void setData(List<CirclePicBean> items) {
        this.items = items;
        this.allItems = items;
        // Null or empty input hides the whole view and sets mode 0. Entries beyond nine are
        // removed from the end of the caller's own list, so 12 entries lose indexes 11, 10 and 9.
        if (this.items == null || this.items.size() <= 0) {
            displayMode = 0;
            setVisibility(GONE);
            return;
        } else if (this.items.size() > 9) {
            int lastIndex = this.items.size() - 1;
            while (lastIndex > 9 - 1) {
                this.items.remove(lastIndex);
                lastIndex--;
            }
        }

        //决定九宫格显示的方式
        int size = this.items.size();
        // One picture gives mode 1, two to four give 4, and five or more give 9 (4 + 5).
        displayMode = size > 4 ? 4 + 5 : size > 1 ? 4 : 1;
        if (size > 9) {
            size = 9;
        }
        for (int i = 0; i < size; i++) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(i);
            viewGroup.setVisibility(VISIBLE);
            SketchImageView imageView = (SketchImageView) viewGroup.getChildAt(0);
            TextView textView = (TextView)viewGroup.getChildAt(1);
            CirclePicBean data = items.get(i);
            int width = data.getWidth();
            int height = data.getHeight();
            String url = data.getUrl();
            // Each thumbnail gets 5 dp rounded corners, with GIF decoding turned off.
            imageView.getOptions().setDecodeGifImage(false)
                    .setShaper(new RoundRectImageShaper(ScreenUtils.dp2px(getContext(), 5.0F)));
            // A URL containing ".gif" in any letter case gets the first label. Otherwise a picture
            // more than twice as tall as wide gets the second, so 400 by 900 qualifies because 900
            // > 800.
            if(!TextUtils.isEmpty(url)&& url.toLowerCase().contains(".gif")){
                textView.setText("动图");
                textView.setVisibility(VISIBLE);
            }else{
                if(height > width * 2){
                    textView.setText("长图");
                    textView.setVisibility(VISIBLE);
                }else{
                    textView.setVisibility(GONE);
                }
            }

            // A lone picture outside mode 10 keeps singleWidth and takes its height by shape: a
            // square stays square, a wide picture gets 175/230 of the width and a tall one
            // 310/230. With singleWidth 662 that gives 503 or 892, and 0 by 0 counts as square.
            if(size == 1 && layoutMode != 10){
                if(height == width){
                    singleHeight = singleWidth;
                }else{
                    singleHeight = (int)(Float.valueOf(singleWidth)/230 * (width > height ? 175 : 310));
                }
                imageView.getOptions().setShapeSize(new ShapeSize(singleWidth, singleHeight, ImageView.ScaleType.CENTER_CROP));
                imageView.displayImage(AppUtils.buildThumbnailUrl(items.get(i).getUrl(), singleWidth, singleHeight));
            }else{
                // Grid cells request square thumbnails of a third of the screen width, not of
                // cellSize.
                imageView.getOptions().setShapeSize(new ShapeSize(thirdWidth, thirdWidth, ImageView.ScaleType.CENTER_CROP));
                imageView.displayImage(AppUtils.buildThumbnailUrl(items.get(i).getUrl(), thirdWidth, thirdWidth));
            }
        }

        //隐藏不需要显示View
        for (int i = size; i < 9; i++) {
            // Items beyond size stay GONE, so a shorter list bound after a longer one leaves no
            // stale pictures.
            getChildAt(i).setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Binds the same way as setData, but only the first three pictures are shown while getValues
     * still returns the whole list.
     */
    public void setDataMaxThree(List<CirclePicBean> items) {
        this.allItems = items;
        if(items != null && items.size() > 3){
            // subList is a view over the caller's list, not a copy.
            this.items = items.subList(0,3);
        }else{
            this.items = items;
        }
        if (this.items == null || this.items.size() <= 0) {
            displayMode = 0;
            setVisibility(GONE);
            return;
        } else if (this.items.size() > 9) {
            int lastIndex = this.items.size() - 1;
            while (lastIndex > 9 - 1) {
                this.items.remove(lastIndex);
                lastIndex--;
            }
        }

        //决定九宫格显示的方式
        int size = this.items.size();
        // With at most three pictures this yields mode 1 or 4, so the pictures always occupy one
        // row.
        displayMode = size > 4 ? 4 + 5 : size > 1 ? 4 : 1;
        if (size > 9) {
            size = 9;
        }
        for (int i = 0; i < size; i++) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(i);
            viewGroup.setVisibility(VISIBLE);
            SketchImageView imageView = (SketchImageView) viewGroup.getChildAt(0);
            TextView textView = (TextView)viewGroup.getChildAt(1);
            CirclePicBean data = items.get(i);
            int width = data.getWidth();
            int height = data.getHeight();
            String url = data.getUrl();
            imageView.getOptions().setDecodeGifImage(false)
                    .setShaper(new RoundRectImageShaper(ScreenUtils.dp2px(getContext(), 5.0F)));
            if(!TextUtils.isEmpty(url)&& url.toLowerCase().contains(".gif")){
                textView.setText("动图");
                textView.setVisibility(VISIBLE);
            }else{
                if(height > width * 2){
                    textView.setText("长图");
                    textView.setVisibility(VISIBLE);
                }else{
                    textView.setVisibility(GONE);
                }
            }

            if(size == 1 && layoutMode != 10){
                if(height == width){
                    singleHeight = singleWidth;
                }else{
                    singleHeight = (int)(Float.valueOf(singleWidth)/230 * (width > height ? 175 : 310));
                }
                imageView.getOptions().setShapeSize(new ShapeSize(singleWidth, singleHeight, ImageView.ScaleType.CENTER_CROP));
                imageView.displayImage(AppUtils.buildThumbnailUrl(items.get(i).getUrl(), singleWidth, singleHeight));
            }else{
                imageView.getOptions().setShapeSize(new ShapeSize(thirdWidth, thirdWidth, ImageView.ScaleType.CENTER_CROP));
                imageView.displayImage(AppUtils.buildThumbnailUrl(items.get(i).getUrl(), thirdWidth, thirdWidth));
            }
        }

        //隐藏不需要显示View
        for (int i = size; i < 9; i++) {
            getChildAt(i).setVisibility(GONE);
        }
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Replaces any earlier listener, and passing null turns off click callbacks.
     */
    public void setOnCirclePicItemLensenter(OnItemClickListener listener){
        itemListener = listener;
    }

    /**
     * Takes 10 or 11 (see layoutMode); it affects the next setData, measure and layout, not
     * thumbnails already requested.
     */
    public void setOneModel(int mode){
        layoutMode = mode;
    }

    /** The list row this view is bound to; the row's adapter sets it and its click listener reads it back. */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPoint(boolean showPoint){
        this.showPoint = showPoint;
    }

    /**
     * Per-picture data: the source URL plus pixel width and height, which both default to 0 and
     * drive the badge and the single-picture sizing.
     */
    public static class CirclePicBean extends ListTagBean {
        private int drId;

        //源图片地址
        private String url;
        private int position;
        private int width = 0;
        private int height = 0;
        private int mRight;
        private int mBottom;

        public int getDrId() {
            return drId;
        }

        @Override
        public String getUrl() {
            return url;
        }

        public int getPosition() {
            return position;
        }

        public int getmRight() {
            return mRight;
        }

        public int getmBottom() {
            return mBottom;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setDrId(int drId) {
            this.drId = drId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setmRight(int mRight) {
            this.mRight = mRight;
        }

        public void setmBottom(int mBottom) {
            this.mBottom = mBottom;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            // Serializes the bean with fastjson, so printing it shows its properties as JSON.
            return JSON.toJSONString(this);
        }
    }
}
