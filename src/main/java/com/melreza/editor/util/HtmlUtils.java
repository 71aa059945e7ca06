package com.melreza.editor.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * HTML helpers for showing formatted text.
 */
public class HtmlUtils {

    /** The HTML as styled text; null reads as empty. */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        String source = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
