// Stand-in for glide-transformations (jp.wasabeef), which no registry here serves: a Glide 4 transformation that rounds the chosen corners of the image (inset by margin).
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "jp.wasabeef.glide.transformations.RoundedCornersTransformation.1";

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this(radius, margin, cornerType);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii(), Path.Direction.CW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /** Corner radii in the order top-left, top-right, bottom-right, bottom-left (x and y each). */
    private float[] radii() {
        boolean tl, tr, br, bl;
        switch (cornerType) {
            case TOP_LEFT: tl = true; tr = br = bl = false; break;
            case TOP_RIGHT: tr = true; tl = br = bl = false; break;
            case BOTTOM_LEFT: bl = true; tl = tr = br = false; break;
            case BOTTOM_RIGHT: br = true; tl = tr = bl = false; break;
            case TOP: tl = tr = true; br = bl = false; break;
            case BOTTOM: br = bl = true; tl = tr = false; break;
            case LEFT: tl = bl = true; tr = br = false; break;
            case RIGHT: tr = br = true; tl = bl = false; break;
            case OTHER_TOP_LEFT: tl = false; tr = br = bl = true; break;
            case OTHER_TOP_RIGHT: tr = false; tl = br = bl = true; break;
            case OTHER_BOTTOM_LEFT: bl = false; tl = tr = br = true; break;
            case OTHER_BOTTOM_RIGHT: br = false; tl = tr = bl = true; break;
            case DIAGONAL_FROM_TOP_LEFT: tl = br = true; tr = bl = false; break;
            case DIAGONAL_FROM_TOP_RIGHT: tr = bl = true; tl = br = false; break;
            default: tl = tr = br = bl = true; break;
        }
        float r = radius;
        return new float[]{tl ? r : 0, tl ? r : 0, tr ? r : 0, tr ? r : 0, br ? r : 0, br ? r : 0, bl ? r : 0, bl ? r : 0};
    }

    @Override
    public String toString() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
