/*
 * Scales a view tree laid out for a design size so that it fits the real screen. initScale must
 * run first: it stores the screen size (minus the status bar on request) and derives per-axis and
 * diagonal ratios into static fields that every method reads. adaptView then walks the tree
 * depth-first. It scales each view's text by the diagonal ratio and its sizes, padding and margins
 * by the axis ratios. Each call multiplies the view's current values, so a tree adapted twice is
 * scaled twice.
 */
package com.zallalin.smthealth.screenadapt;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenAdapter {

    private static int screenWidth;
    private static int screenHeight;
    private static float widthRatio;
    private static float heightRatio;
    /**
     * 实际设备对角线的像素长度，与参考屏幕（ui设计）对角线长度的比值
     */
    private static double diagonalRatio;

    /**
     *
     * @param activity 当前Activity
     * @param containStatusBar 是否包含状态栏（如果包含，会将其减掉）
     * @param pxWidth ui设置的宽度
     * @param pxHeight ui设置的高度
     */
    public static void initScale(Activity activity, boolean containStatusBar, int pxWidth, int pxHeight) {
        // Invalid arguments keep the previous values; before any valid call screenWidth stays 0
        // and adaptViewWithFilter does nothing.
        if (activity == null || pxWidth < 1 || pxHeight < 1) {
            return;
        }
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics2(activity);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The height is reduced only when the lookup returns a positive value; a -1 failure keeps
        // the full height.
        if (containStatusBar) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
            if (statusBarHeight > 0) {
                height -= statusBarHeight;
            }
        }

        ScreenAdapter.screenWidth = width;
        ScreenAdapter.screenHeight = height;

        // E.g. design 750x1334 on 1080x1920 with a 72px status bar removed: height 1848,
        // widthRatio 1.44, heightRatio 1848 / 1334 ≈ 1.385.
        widthRatio = ScreenAdapter.screenWidth * 1.0f / pxWidth;
        heightRatio = ScreenAdapter.screenHeight * 1.0f / pxHeight;

        // Same example: the screen diagonal is about 2140.4 and the design diagonal about 1530.4,
        // so diagonalRatio ≈ 1.399.
        double screenDiagonal = Math.sqrt(Math.pow(ScreenAdapter.screenWidth, 2) + Math.pow(ScreenAdapter.screenHeight, 2));
        double targetDiagonal = Math.sqrt(Math.pow(pxWidth, 2) + Math.pow(pxHeight, 2));
        diagonalRatio = screenDiagonal / targetDiagonal;
    }

    public static void scaleMargins(View v) {
        if (!(v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        if (mlp == null) {
            return ;
        }
        // The one-argument scaleWidth and scaleHeight use the smaller ratio, so all four margins
        // scale by the same factor.
        mlp.leftMargin = scaleWidth(mlp.leftMargin);
        mlp.topMargin = scaleHeight(mlp.topMargin);
        mlp.rightMargin = scaleWidth(mlp.rightMargin);
        mlp.bottomMargin = scaleHeight(mlp.bottomMargin);
    }

    public static void scalePadding(View v) {
        int paddingLeft = v.getPaddingLeft();
        int paddingTop = v.getPaddingTop();
        int paddingRight = v.getPaddingRight();
        int paddingBottom = v.getPaddingBottom();

        // Also uses the one-argument forms, so every side scales by the smaller ratio.
        paddingLeft = scaleWidth(paddingLeft);
        paddingTop = scaleHeight(paddingTop);
        paddingRight = scaleWidth(paddingRight);
        paddingBottom = scaleHeight(paddingBottom);

        v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static void scaleTextSize(View v) {
        if (!(v instanceof TextView)) {
            return ;
        }
        TextView tv = (TextView) v;

        // getTextSize is in pixels and is multiplied by the diagonal ratio, e.g. 30px × 1.399 ≈
        // 42px; font padding is turned off as well.
        double textSize = tv.getTextSize();
        textSize *= diagonalRatio;
        tv.setIncludeFontPadding(false);

        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
    }

    public static void scaleSize(View v, boolean useMin) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Only explicit pixel sizes are scaled. MATCH_PARENT and WRAP_CONTENT are negative and
        // stay as they are.
        // 特判 lp.width == lp.height
        boolean same = (lp.width == lp.height);
        // Square sizes pass true and scale both sides by the smaller ratio, so they stay square.
        // With ratios 1.44/1.385, 100x100 becomes 138x138, while 200x100 becomes 288x138.
        if (lp.width > 0) {
            int width = scaleWidth(lp.width, same);
            lp.width = width;
        }
        if (lp.height > 0) {
            // same was computed from the unscaled width and height, before width was scaled.
            int height = scaleHeight(lp.height, same);
            lp.height = height;
        }

        // Zero minimum sizes are left alone; useMin picks the smaller ratio for both minimums.
        int minWidth = v.getMinimumWidth();
        int minHeight = v.getMinimumHeight();

        if (minWidth != 0) {
            minWidth = scaleWidth(minWidth, useMin);
            v.setMinimumWidth(minWidth);
        }
        if (minHeight != 0) {
            minHeight = scaleHeight(minHeight, useMin);
            v.setMinimumHeight(minHeight);
        }
    }

    /**
     * Defaults to scaling by the smaller of the two ratios.
     */
    public static void adaptView(View v) {
        adaptView(v, true);
    }

    public static void adaptView(View v, boolean useWidthLarger) {
        adaptViewWithFilter(v, useWidthLarger, null);
    }

    /**
     * 适配更新View
     * @param v View
     * @param useWidthLarger 最小宽高是否统一使用宽高比例中较小的一个
     * @param filter 过滤器，返回为假时不处理该控件及其孩子的尺寸
     */
    public static void adaptViewWithFilter(View v, boolean useWidthLarger, ViewFilter filter) {
        // Does nothing until initScale has stored a valid screen size.
        if (v == null || screenWidth < 1 || screenHeight < 1) {
            return;
        }

        // Ratios of exactly 1 mean the screen equals the design size, so there is nothing to
        // scale.
        if (widthRatio == 1 && heightRatio == 1) {
            return;
        }

        // 过滤
        if (filter != null && !filter.accept(v, v.getId())) {
            return;
        }

        // Each view is scaled before its children, and the whole subtree uses the same flag and
        // filter.
        scaleTextSize(v);
        scaleSize(v, useWidthLarger);
        scalePadding(v);
        scaleMargins(v);

        if (v instanceof ViewGroup) {
            adaptChildren((ViewGroup) v, useWidthLarger, filter);
        }
    }

    public static int scaleWidth(int value) {
        return scaleWidth(value, true);
    }

    public static int scaleWidth(int value, boolean useWidthLarger) {
        // Values below 2 come back unchanged, which covers 0, 1 and the MATCH_PARENT (-1) and
        // WRAP_CONTENT (-2) constants. Other values are truncated, e.g. 3 × 1.385 = 4.
        if (value < 2) {
            return value;
        }
        float ratio = widthRatio;
        // When true, the smaller of the two ratios is used instead of widthRatio.
        if (useWidthLarger) {
            ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
        }
        return (int) (value * ratio);
    }

    private static void adaptChildren(ViewGroup v, boolean useWidthLarger, ViewFilter filter) {
        int childCount = v.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = v.getChildAt(i);
            // Null children are skipped.
            if (child == null) {
                continue;
            }
            adaptViewWithFilter(child, useWidthLarger, filter);
        }
    }

    public static int scaleHeight(int value) {
        return scaleHeight(value, true);
    }

    public static int scaleHeight(int value, boolean useWidthLarger) {
        // Same rules as scaleWidth, with heightRatio as the default ratio.
        if (value < 2) {
            return value;
        }
        float ratio = heightRatio;
        if (useWidthLarger) {
            ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
        }
        return (int) (value * ratio);
    }

    /**
     * The id passed is the view's own getId(), which is View.NO_ID for views without an id.
     */
    public interface ViewFilter {
        /**
         * 是否允许处理控件
         * @param v 控件
         * @return 是否允许处理控件
         */
        boolean accept(View v, @IdRes int id);
    }

}
