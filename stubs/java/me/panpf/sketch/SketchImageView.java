// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: an ImageView that shows an image uri (loaded through Glide with the display options' shape and size) and can place it with an ImageZoomer.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.cache.SketchRefBitmap;
import me.panpf.sketch.request.DisplayOptions;
import me.panpf.sketch.request.ShapeSize;
import me.panpf.sketch.request.Resize;
import me.panpf.sketch.zoom.ImageZoomer;

public class SketchImageView extends ImageView {
    private DisplayOptions options = new DisplayOptions();
    private ImageZoomer zoomer;
    private String uri;

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DisplayOptions getOptions() {
        return options;
    }

    public void setOptions(DisplayOptions options) {
        this.options = options != null ? options : new DisplayOptions();
    }

    public void setZoomEnabled(boolean enabled) {
        if (enabled && zoomer == null) {
            zoomer = new ImageZoomer(this);
            zoomer.update();
        } else if (!enabled) {
            zoomer = null;
        }
    }

    public boolean isZoomEnabled() {
        return zoomer != null;
    }

    /** The zoomer, or null while zoom is off. */
    public ImageZoomer getZoomer() {
        return zoomer;
    }

    public String getImageUri() {
        return uri;
    }

    /** Shows the image at uri (http(s), file or content uri, or a path). */
    public void displayImage(final String uri) {
        this.uri = uri;
        if (TextUtils.isEmpty(uri)) {
            if (options.getErrorImage() != 0) setImageResource(options.getErrorImage());
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        ShapeSize shapeSize = options.getShapeSize();
        Resize resize = options.getResize();
        int width = shapeSize != null ? shapeSize.getWidth() : resize != null ? resize.getWidth() : 0;
        int height = shapeSize != null ? shapeSize.getHeight() : resize != null ? resize.getHeight() : 0;
        ImageView.ScaleType scaleType = shapeSize != null ? shapeSize.getScaleType() : resize != null ? resize.getScaleType() : null;
        if (width > 0 && height > 0) {
            requestOptions = requestOptions.override(width, height);
            transformations.add(scaleType == ImageView.ScaleType.CENTER_CROP ? new CenterCrop() : new FitCenter());
        }
        if (options.getShaper() != null) transformations.add(options.getShaper().toTransformation());
        if (transformations.size() == 1) requestOptions = requestOptions.transform(transformations.get(0));
        else if (transformations.size() > 1) requestOptions = requestOptions.transform(new MultiTransformation<>(transformations));
        if (options.getLoadingImage() != 0) requestOptions = requestOptions.placeholder(options.getLoadingImage());
        if (options.getErrorImage() != 0) requestOptions = requestOptions.error(options.getErrorImage());
        RequestBuilder<Bitmap> request = Glide.with(getContext()).asBitmap().load(uri).apply(requestOptions);
        request.into(new ImageViewTarget<Bitmap>(this) {
            @Override
            protected void setResource(Bitmap resource) {
                if (resource != null) setImageBitmap(resource);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                Sketch.with(getContext()).getConfiguration().getMemoryCache().put(uri, new SketchRefBitmap(resource));
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomer != null) zoomer.update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (zoomer != null) zoomer.update();
    }
}
