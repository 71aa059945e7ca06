/*
 * Lets only digits and a decimal point into a field. It refuses a leading point, a digit after a
 * lone "0", a third fraction digit and values above 2147483647, blocking an edit by returning ""
 * or the replaced text.
 */
package com.brasanix.personal.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberInputFilter implements InputFilter {

    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {


        String sourceText = source.toString();
        String destText = dest.toString();

        // Deletions arrive with an empty source, so returning "" lets them proceed.
        if (TextUtils.isEmpty(sourceText)) {

            return "";
        }

        Matcher matcher = numberPattern.matcher(source);

        if (destText.contains(".")) {
            if (!matcher.matches()) {

                return "";
            } else {
                if (".".equals(source.toString())) {

                    return "";
                }

                int y = destText.indexOf(".");

                // Counts from the point to the edit's end. With dest "3.1" and a digit typed at
                // the end, dend is 3 and length is 2, so the digit is kept; with "3.14" length is
                // 3 and it is refused.
                int length = dend - y;
                if (length > 2) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else
            //destText doesn't contain "."
            if (!matcher.matches()) {

                return "";
            } else {
                if (".".equals(source.toString()) && TextUtils.isEmpty(destText)) {

                    return "";
                }
                if (!".".equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }


        double len;
        try {
            // Parses dest followed by source, whatever the cursor position.
            len = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (len > 2147483647d) {// values above Integer.MAX_VALUE keep only the replaced text
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }


}
