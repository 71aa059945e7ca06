/*
 * Shows toasts through one shared Toast, so a new message replaces the text of the current toast
 * instead of stacking another one.
 */
package com.zallalin.mitao.network.net.loading;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Copied once when the class loads, so AppContextHolder.context must already be set by then.
     */
    private static Context context = AppContextHolder.context;
    private static Toast toast;

    public static void showToast(int textId, int duration) {
        showToast(context.getResources().getText(textId), duration);
    }

    public static void showToast(final CharSequence text) {

        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text, int duration) {

        // Null or empty text is replaced with a fixed message asking the user to check the
        // network.
        if (TextUtils.isEmpty(text == null ? "" : text.toString())) {
            text = "请检查您的网络！";
        }
        if (toast == null) {
            toast = Toast.makeText(context, text, duration);
        } else {
            toast.setText(text);

        }
        toast.show();
    }

    public static void showToast(String format, Object... args) {
        showToast(String.format(format, args), Toast.LENGTH_SHORT);
    }
}
