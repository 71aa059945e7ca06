/*
 * Base for clickable text spans that draw with no underline and a transparent link color, leaving
 * onClick to subclasses.
 */
package com.zallalin.smthealth.screenadapt;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.linkColor = Color.TRANSPARENT;
    }

}
