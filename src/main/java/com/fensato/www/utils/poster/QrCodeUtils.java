/*
 * Turns text into QR code bitmaps with ZXing's QRCodeWriter. Each generator encodes into a
 * BitMatrix, maps set modules to the foreground colour and the rest to the background in a
 * row-major int array, and builds an ARGB_8888 bitmap from it. createQrCode is the fixed-settings
 * shortcut the posters use. createQrCodeWithColors also crops the matrix to its dark area through
 * trimMatrix. getBitmapByView renders an already laid-out view into a bitmap.
 */
package com.fensato.www.utils.poster;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Hashtable;

public class QrCodeUtils {

    /**
     * 生成二维码（UTF-8，H 级纠错，无边距，黑白）
     */
    @Nullable
    public static Bitmap createQrCode(String text, int qrWidth, int qrHeight) {

        return createQrCodeWithHints(text, qrWidth, qrHeight, "UTF-8",
                "H", "0", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成二维码
     *
     * @param text        条码内容
     * @param qrWidth     最终生成的二维码图像的实际宽
     * @param qrHeight    最终生成的二维码图像的实际高
     * @param character   字符集
     * @param errCorLevel 纠错等级
     * @param margin      二维码周围的空白边距宽度，0为无空白。
     * @param onCor       二维码前景色
     * @param offCor      二维码背景色
     */
    @Nullable
    public static Bitmap createQrCodeWithHints(String text, int qrWidth, int qrHeight, @Nullable String character,
                                               @Nullable String errCorLevel, @Nullable String margin, @ColorInt int onCor, @ColorInt int offCor) {

        // Empty or null text and negative sizes return null instead of encoding; zero sizes pass
        // through to the writer.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (qrWidth < 0 || qrHeight < 0) {
            return null;
        }

        try {
            // 生成二维码配置信息
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Only non-empty hint strings are added, so a null argument leaves that setting to
            // ZXing's default.
            if (!TextUtils.isEmpty(character)) {
                hst.put(EncodeHintType.CHARACTER_SET, character);
            }
            if (!TextUtils.isEmpty(errCorLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errCorLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }

            // 生成二维码
            com.google.zxing.common.BitMatrix bm = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, qrWidth, qrHeight, hst);

            // 转换二维码为图片内容数组
            int width = bm.getWidth();
            // Width and height are read back from the matrix instead of reusing qrWidth and
            // qrHeight, because the writer can return a larger matrix when the requested size is
            // too small for the code.
            int height = bm.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bm.get(x, y)) {
                        // Row-major index: in a 70-pixel-wide matrix, module (x=3, y=2) lands at
                        // 2*70+3 = 143.
                        pixels[y * width + x] = onCor;
                    } else {
                        pixels[y * width + x] = offCor;
                    }
                }
            }

            // 用图片内容数组生成二维码位图
            Bitmap qrBitmap = Bitmap
                    .createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array rows are packed without padding.
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return qrBitmap;

        } catch (WriterException e) {
            // An encoding failure is only printed; the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 生成二维码，自动计算二维码尺寸大小，并且自动将二维码的“白色部分”删除
     */
    @Nullable
    public static Bitmap createQrCodeWithColors(String text, int qrWidth, int qrHeight, @ColorInt int onCor, @ColorInt int offCor) {

        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (qrWidth < 0 || qrHeight < 0) {
            return null;
        }

        try {
            // 生成二维码配置信息
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, "H");
            hst.put(EncodeHintType.MARGIN, "0");

            // 生成二维码
            com.google.zxing.common.BitMatrix bm = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, qrWidth, qrHeight, hst);

            // Cropping to the enclosing rectangle drops any border the writer added, so the bitmap
            // takes the size of the dark region and can be smaller than qrWidth by qrHeight.
            bm = trimMatrix(bm);

            // 转换二维码为图片内容数组
            int width = bm.getWidth();
            int height = bm.getHeight();
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * width + x] = onCor;
                    } else {
                        pixels[y * width + x] = offCor;
                    }
                }
            }

            // 用图片内容数组生成二维码位图
            Bitmap qrBitmap = Bitmap
                    .createBitmap(width, height, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return qrBitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 移除二维码 0 边距部分
     */
    private static com.google.zxing.common.BitMatrix trimMatrix(com.google.zxing.common.BitMatrix bitMatrix) {
        // rec[0] and rec[1] are used as the offset into the source, and rec[2] and rec[3]
        // as the result size. For example, {4, 4, 9, 9} yields a 9 by 9 matrix read from (4, 4).
        int[] rec = bitMatrix.getEnclosingRectangle();
        int resWidth = rec[2]; // resWidth 移除二维码白边部分后的宽
        int resHeight = rec[3]; // resHeight 移除二维码白边部分后的高

        com.google.zxing.common.BitMatrix resMatrix = new com.google.zxing.common.BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        // Each result cell (i, j) copies the source cell shifted by the rectangle's left and top
        // offsets.
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (bitMatrix.get(i + rec[0], j + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }


    /**
     * 把一个已布局的视图画成图片（海报保存、分享用）；尚未布局（宽或高为0）时为null
     */
    @Nullable
    public static Bitmap getBitmapByView(android.view.View view) {
        // Unlike PosterGenerator.captureView, no measure or layout is forced here; view.draw
        // paints the view as it is, at its current size.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
