/*
 * A Glide bitmap transformation that redraws each loaded bitmap as a rounded rectangle of the same
 * size. The source is painted through a clamped BitmapShader onto an ARGB_8888 bitmap. That bitmap
 * comes from Glide's pool when one is free and is made new otherwise. Corners outside the radius
 * stay transparent. The radius is given in dp and turned into pixels once, at construction, using
 * the system display density. Its rounded pixel value goes into the disk cache key.
 */
package com.brasanix.tools.pic;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ToolGlideRoundTransform extends BitmapTransformation {
	/**
	 * Per instance, so each transform keeps the radius it was created with.
	 */
	private float radiusPx;
public ToolGlideRoundTransform(Context context) {

	// The default radius is 4 dp, which is 8 px at density 2.0.
	this(context,4);
}

	public ToolGlideRoundTransform(Context context,int radiusDp){
		super();
		//将radiusDp从dp转换为像素
		radiusPx = (Resources.getSystem().getDisplayMetrics().density * radiusDp);
	}
    private Bitmap roundBitmap(BitmapPool pool ,Bitmap source) {
        if (source == null) return null;

        // outWidth and outHeight are not used, so the result always has the source's size.
        Bitmap bitmap = pool.get(source.getWidth(),source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader s = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);//位图着色器
        paint.setShader(s);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f,0f,source.getWidth(),source.getHeight());
        canvas.drawRoundRect(rectF,radiusPx,radiusPx,paint);

        return bitmap;
    }

	@Override protected Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
		return roundBitmap(bitmapPool,toTransform);
	}

	@Override public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Transforms whose pixel radii round to the same value give equal keys. For example, 4 dp
		// at density 2.75 is 11 px, which gives the key suffix 11.
		messageDigest.update((ToolGlideRoundTransform.class.getName()+ Math.round(radiusPx)).getBytes(Charset.forName("UTF-8")));
	}
}
