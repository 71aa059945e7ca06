/*
 * NumberPicker that shows a list of strings by mapping the indices 0 to size minus 1 onto
 * displayed values. The selected item is the picker's current value, which is an index into that
 * list.
 */
package com.fensato.www.custom.port;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 滚轮选择器：显示一组文字，滚动选择其中一项
 */
public class LoopView extends NumberPicker {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<String> items) {
        // Clearing first keeps the old array from being paired with the new range while min and
        // max change.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives the range 0 to 0 with no displayed values, so a single numeric
        // entry 0 is shown.
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setValue(0);
        setWrapSelectorWheel(false);
    }

    /**
     * 为选择器铺上白色底
     */
    public void setBg(boolean show) {
        setBackgroundColor(show ? 0xffffffff : 0x00000000);
    }

    public int getSelectedItem() {
        return getValue();
    }
}
