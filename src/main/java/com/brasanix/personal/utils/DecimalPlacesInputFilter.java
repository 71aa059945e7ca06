/*
 * Limits typed text to a non-negative decimal with no leading zeros and a bounded number of
 * fraction digits, two until setDecimalDigits changes it. Each edit is tried on a copy of the
 * current text and is kept only when that result matches decimalPattern.
 */
package com.brasanix.personal.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalPlacesInputFilter implements InputFilter {
    //检测是否有其他无效字符
    private static final Pattern invalidCharPattern = Pattern.compile("[^0-9.]");

    //小数点后保留位
    private Pattern decimalPattern = Pattern.compile(String.format("^(0|[1-9]\\d*)(\\.\\d{0,%s})?$", "2"));
    /**
     * 最大值
     */
    private double maxValue = 2147483647d;

    /**
     * 设置小数点后的位数
     */
    public void setDecimalDigits(int decimalDigits) {
        // Passing 3 turns the group into \d{0,3}, so "1.234" is then accepted.
        decimalPattern = Pattern.compile(String.format("^(0|[1-9]\\d*)(\\.\\d{0,%s})?$", String.valueOf(decimalDigits)));
    }

    /**
     * @param sourceStart 需要添加的字符的开始索引
     * @param sourceEnd   需要添加的字符的结束索引
     * @param destStart   需要替换的位置的开始索引
     * @param destEnd     需要替换的位置的结束索引
     * @return null正常输入  ""空值，不替换
     */
    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        if (TextUtils.isEmpty(source)) {
            // An empty source is a deletion, and returning null lets it through unchecked.
            return null;
        }
        Matcher matcher = invalidCharPattern.matcher(source);

        if (matcher.find()) {
            return "";
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dest);
        spannableStringBuilder.replace(destStart, destEnd, source, sourceStart, sourceEnd);

        Matcher matcher1 = decimalPattern.matcher(spannableStringBuilder);
        // With dest "12.3" and "4" appended, the copy reads "12.34" and passes; a further "5"
        // gives "12.345", which fails and is dropped, as is "05".
        if (!matcher1.find()) {
            return "";
        }
        return source;
    }


    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }
}
