package com.android.live.comment.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.Locale;

/**
 * Small helpers of the live screens: text, time, pictures and the kicked-out notice.
 */
public class TCUtils {
    /** The text cut to at most max characters, with "..." where it was cut; null gives "". */
    public static String getLimitString(String source, int max) {
        if (source == null) return "";
        return source.length() <= max ? source : source.substring(0, max) + "...";
    }

    /** Seconds as hh:mm:ss, e.g. 3725 gives "01:02:05". */
    public static String formattedTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
    }

    /** Shows url in view, or defaultRes while it loads or when there is none. */
    public static void showPicWithUrl(Context context, ImageView view, String url, int defaultRes) {
        if (context == null || view == null) return;
        if (url == null || url.isEmpty()) {
            view.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(view);
    }

    /** Shows url blurred in view, as a live room's background; defaultRes while it loads or when there is none. */
    public static void blurBgPic(Context context, ImageView view, String url, int defaultRes) {
        if (context == null || view == null) return;
        if (url == null || url.isEmpty()) {
            view.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 3)).placeholder(defaultRes).error(defaultRes))
                .into(view);
    }

    /** Tells the user the account signed in elsewhere, and closes the screen on OK. */
    public static void showKickOut(final Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage("您的账号已在其他设备登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> activity.finish())
                .show();
    }
}
