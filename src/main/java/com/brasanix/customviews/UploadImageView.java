/*
 * Stacks a RoundImageView and an UploadProgressView, both filling this layout and given the same
 * corner values, so the progress overlay sits on the image with matching corners. Construction
 * reads four corner values from the RoundImageView styleable, converts them from dp to pixels and
 * then builds the two children. The getters return the image size and URLs held in fields.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brasanix.tools.util.DensityUtils;

public class UploadImageView extends RelativeLayout {
    /**
     * Fallback used when a corner attribute is missing. It is read during construction, while
     * still 0, so later changes do not reach the children.
     */
    public float defaultRadius = 0;
    private UploadProgressView progressView;
    private RoundImageView imageView;
    private int imageWidth;
    private int imageHeight;
    private String imgUrl;
    private String videoUrl;
    private boolean uploading = false;
    private int progress = 0;
    float leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;


    public UploadImageView(Context context) {
        this(context, null);
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Corner values are read with getFloat and treated as dp, e.g. 8 becomes 8 dp converted to
     * pixels.
     */
    private void initAttrs(AttributeSet attrs) {
        final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float leftTop = arr.getFloat(R.styleable.RoundImageView_leftTopRound, defaultRadius);
        float rightTop = arr.getFloat(R.styleable.RoundImageView_rightTopRound, defaultRadius);
        float leftBottom = arr.getFloat(R.styleable.RoundImageView_leftBottomRound, defaultRadius);
        float rightBottom = arr.getFloat(R.styleable.RoundImageView_rightBottomRound, defaultRadius);

        leftTopRadius = DensityUtils.dpToPx(getContext(), leftTop);
        rightTopRadius = DensityUtils.dpToPx(getContext(), rightTop);
        leftBottomRadius = DensityUtils.dpToPx(getContext(), leftBottom);
        rightBottomRadius = DensityUtils.dpToPx(getContext(), rightBottom);

        // Recycled once the values are read. The children are built afterwards because they need
        // the converted radii.
        arr.recycle();
        initViews();
    }

    public UploadImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initViews() {
        imageView = new RoundImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadii(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);

        // Added first, so the progress view added after it is drawn on top.
        addView(imageView);
        progressView = new UploadProgressView(getContext());
        progressView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView.setCornerRadii(leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius);
        addView(progressView);
    }

}
