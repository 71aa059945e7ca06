/*
 * Replaces QuoteSpan's stripe with an icon. The icon is decoded from resources and resized to
 * 16x12 dp once, when the span is constructed. It is drawn at the top-left of the margin on only
 * the line where the span starts. Every line of the span reserves a fixed 21 dp margin.
 */
package com.melreza.editor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.QuoteSpan;

import com.melreza.editor.R;
import com.melreza.editor.util.BitmapUtils;
import com.melreza.editor.util.DisplayUtils;

public class MyQuoteSpan extends QuoteSpan {

    private Bitmap quoteBitmap;
    private int quoteColor;

    private Context context;

    /**
     * The context is kept because loadBitmap needs its resources, and each span instance decodes
     * its own copy of the icon.
     */
    public MyQuoteSpan(Context context) {
        this.context = context;
        loadBitmap();
    }

    private void loadBitmap() {
        quoteBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_quote_span);
        quoteBitmap = BitmapUtils.resize(quoteBitmap, DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(12.0F));
    }


    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @NonNull Layout layout) {
        // Continuation lines of the quote get only the blank margin, not the icon.
        if (((Spanned) text).getSpanStart(this) == start) {
            // These flags are set on the shared paint and not restored, so they stay on for the
            // text drawn afterwards.
            p.setAntiAlias(true);
            p.setDither(true);
            c.drawBitmap(quoteBitmap, x * 1F, top * 1F, p);
        }
    }


    @Override
    public int getLeadingMargin(boolean first) {
        return DisplayUtils.dpToPx(21.0F);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // quoteColor is appended after the superclass fields.
        dest.writeInt(this.quoteColor);
    }


}
