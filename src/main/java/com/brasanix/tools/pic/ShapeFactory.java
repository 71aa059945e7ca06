package com.brasanix.tools.pic;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class ShapeFactory {

    /**
     * @param strokeWidth 边线的宽度，-1表示不设置。数字就是像素
     * @param cornerRadius 圆角，-1表示不设置
     * @param shape 形状，-1表示不设置 或者取值 @link GradientDrawable 下面四个值之一
     * 圆形 {@link GradientDrawable#OVAL}
     * 矩形 {@link GradientDrawable#RECTANGLE}
     * 线形 {@link GradientDrawable#LINE}
     * 环形 {@link GradientDrawable#RING}
     * @param strokeColorStr 边线颜色，null表示不设置。字符串形式: #6320f363
     * @param solidColorStr 主体填充色,同上
     * @return
     */
    public static GradientDrawable createShape(int strokeWidth,int cornerRadius,int shape, String strokeColorStr, String solidColorStr){
        // A null or empty string leaves the stroke color unset.
        int strokeColor = -1;
        if(null != strokeColorStr &&
                !strokeColorStr.equals("")){
            strokeColor = Color.parseColor(strokeColorStr);
        }

        // solidColorStr has no unset case. An unparseable string throws IllegalArgumentException.
        int solidColor = Color.parseColor(solidColorStr);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(solidColor);
        // -1 falls back to RECTANGLE.
        if(-1 == shape) {
            gd.setShape(GradientDrawable.RECTANGLE);
        }else{
            gd.setShape(shape);
        }

        // cornerRadius is in pixels, like strokeWidth.
        if(-1 != cornerRadius) {
            gd.setCornerRadius(cornerRadius);
        }

        // A stroke is drawn only when both width and color are set.
        if(-1 != strokeWidth &&
                null != strokeColorStr && !strokeColorStr.equals("")){
            gd.setStroke(strokeWidth, strokeColor);
        }
        return gd;
    }

    public static GradientDrawable createSolidShape(int cornerRadius,String color){
        // Fill only: no stroke, rectangle shape.
        return createShape(-1,cornerRadius,-1,null,color);
    }

}
