/*
 * Shows a single video cover image inside a ViewGroup, sized from the video's shape and the screen
 * width. The constructors chain into initViews, which inflates one item layout (cover image,
 * overlay and a round status view), adds it as the only child and attaches the click listener.
 * loadVideoCover then sets itemWidth and itemHeight and starts the Glide image load. onMeasure
 * keeps the width the parent offers but forces the height to itemHeight. onLayout places the
 * pieces inside that item box, with the status view centred on it.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ScreenUtils;

/**
 * 视频播放view
 */
public class CircleVideoView extends ViewGroup {

    /**
     * Inflated once in initViews and added as the only direct child, so every layout call here
     * works on this one item.
     */
    private View itemView;
    ImageView videoImageView;
    private View suspendedStatusView; /*初始 视频开始播放 暂停按钮 view*/
    private View overlayView; /*视频图片上的 蒙层 view*/
    OnCircleVideoItemListener itemListener;
    private int spare = 0; /* 边距 */
    private int margin = 20;
    private int gap = 0;//间距
    private float measuredWidth;
    /**
     * Stays at 200px until loadVideoCover runs; together with itemHeight it sets the measured
     * height, the layout bounds and the requested thumbnail size.
     */
    private int itemWidth = 200;
    private int itemHeight = 200;
    private int screenWidth = 0; /*屏幕宽度*/
    private int horizontalMargin =0;
    /**
     * Half the side of the centred status view, taken from 21dp in initViews.
     */
    private int circleRadius;
    /*需要跳转播放视频的url*/
    String videoUrl;
    /*视频视图的 封面图片 url*/
    String coverUrl;

    /**
     * Created with this view as its argument, and set on itemView in initViews, so a tap anywhere
     * on the item reaches it.
     */
    private OnClickListener itemClickListener = new CircleVideoClickListener(this);
    //构造方法
    public CircleVideoView(Context context) {
        // Each constructor passes down to the three-argument one, so initViews runs once whichever
        // constructor the inflater uses.
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The right edge is itemWidth itself rather than left padding plus itemWidth, so any left
        // padding narrows the item instead of shifting it.
        itemView.layout(getPaddingLeft(), 0, itemWidth, itemHeight);
        videoImageView.layout(getPaddingLeft(), 0, itemWidth, itemHeight);
        overlayView.layout(getPaddingLeft(), 0, itemWidth, itemHeight);
        // A square of side 2 × circleRadius centred on the item box; with a 600×400 item and a
        // radius of 63 it spans 237..363 by 137..263.
        suspendedStatusView.layout( (itemWidth / 2) - circleRadius, itemHeight / 2 - circleRadius, (itemWidth / 2) + circleRadius, itemHeight / 2 + circleRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec decides the width, while the height is always replaced with
        // itemHeight, so a layout height set in XML has no effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        setMeasuredDimension((int) measuredWidth, itemHeight);
    }

    //设置item的监听接口
    public void setOnCircleVideoItemLensenter(OnCircleVideoItemListener onCircleVideoItemLensenter) {
        this.itemListener = onCircleVideoItemLensenter;
    }

    //构造方法
    public CircleVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        margin = DensityUtils.dip2px(getContext(), 5.0F);  /*view item 之间的间隔*/
        this.screenWidth = ScreenUtils.getScreenWidth(getContext());
        this.horizontalMargin = DensityUtils.dip2px(getContext(), 30.0F);
        gap = screenWidth / 3;  //初始值
        // Inflated without a root, so no layout params come from XML; size and position come only
        // from onMeasure and onLayout.
        itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.circle_video_view_item, null);
        videoImageView = (ImageView) itemView.findViewById(R.id.videoImg);
        this.suspendedStatusView = itemView.findViewById(R.id.videoStatusSuspended);
        this.overlayView = itemView.findViewById(R.id.montmorillonite);
        itemView.setOnClickListener(itemClickListener);
        this.addView(itemView);
        circleRadius = DensityUtils.dip2px(getContext(), 21.0F);
    }

    public CircleVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * 加载视频 封面图片
     *
     * @param videoUrl
     * @param videoCoverUrl
     * @param width         视频宽
     * @param height        视频高
     * @param position      位置角标
     */
    public void loadVideoCover(String videoUrl, String videoCoverUrl, int width, int height, int position) {
        this.videoUrl = videoUrl;
        this.coverUrl = videoCoverUrl;
        // When the cover URL is empty the view hides and returns before setting the tag or the
        // size, but both URLs have already been stored.
        if (TextUtils.isEmpty(videoCoverUrl)) {
            setVisibility(GONE);
            return;
        } else {
            setTag(position);
            // For a landscape video the item fills the screen minus horizontalMargin at a 345:195
            // ratio; on a 1080px screen with a 90px margin this gives 990 × 559. Otherwise the
            // width is 230/375 of the screen at a 230:310 ratio, so 1080 gives 662 × 892.
            if (width > height) {
                /*如果视频宽度大于高度*/
                itemWidth = screenWidth-horizontalMargin;
                itemHeight = (int) (Float.valueOf(itemWidth) / 345f * 195f);
            } else {
                itemWidth = (int) (Float.valueOf(screenWidth) / 375 * 230);
                itemHeight = (int) (Float.valueOf(itemWidth) / 230f * 310f);
            }
            // The image is a thumbnail built from the video URL at the item size, not from
            // videoCoverUrl, which is only tested for emptiness and kept in coverUrl.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                    .load(AppUtils.getThumbnailUrl(this.videoUrl, itemWidth, itemHeight));
            // DiskCacheStrategy.DATA keeps the fetched source data on disk, so the same thumbnail
            // URL is not downloaded again.
            requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
            requestBuilder.into(videoImageView);
            this.videoUrl = videoUrl;
            setVisibility(VISIBLE);
            invalidate();
        }
    }

    /**
     * Callback that hands over the view, the clicked child, and the stored cover and video URLs.
     */
    public interface OnCircleVideoItemListener {
        void onItemClick(CircleVideoView circleVideoView,View view, String coverUrl, String videoUrl);
    }

}
