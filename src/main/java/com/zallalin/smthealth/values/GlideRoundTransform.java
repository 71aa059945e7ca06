/*
 * Glide bitmap transformation that paints the source image into a new ARGB_8888 bitmap of the same
 * size, clipped to rounded corners. The radius is given in dp and converted to pixels once, using
 * the system display density. transform() hands the source to roundBitmap(). getId() adds the
 * rounded pixel radius to the cache key, so transforms with different radii do not share cached
 * results.
 */
package com.zallalin.smthealth.values;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.b.c.f;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 图片圆角转换
 */
public class GlideRoundTransform extends BitmapTransformation
{

    /**
     * Per instance, so each transform keeps the radius it was built with, which getId also reports.
     */
    private float cornerRadius;

    public GlideRoundTransform(Context context)
    {
        // Defaults the radius to 4 dp.
        this(context,4);
    }

    public GlideRoundTransform(Context context, int radius) {
        super(context);
        // The radius in px is density times dp; for example, density 2.0 and radius 4 give 8 px.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        new f(pool, new CenterCrop(pool));
        // outWidth and outHeight are not used, so the result keeps the source bitmap's own size.
        return roundBitmap(pool,toTransform);
    }



    private Bitmap roundBitmap(BitmapPool pool, Bitmap bmp) {
        if (bmp == null) {
            return null;
        }

        Bitmap result = pool.a(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            // If the pool call yields null, a fresh bitmap the size of the source is allocated
            // instead.
            result = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bmp.getWidth(), bmp.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;
    }
    @Override
    public String getId()
    {
        // For example, an 8 px radius gives the class name followed by 8.
        return GlideRoundTransform.class.getName() + Math.round(cornerRadius);
    }
}
