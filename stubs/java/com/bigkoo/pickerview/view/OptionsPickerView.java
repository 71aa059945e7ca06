// Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview), which no registry here serves: up to three linked wheels of options (the second and third follow the one before).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Builds its wheels as platform NumberPicker widgets, unlike the library, which draws its own
 * WheelView; here moving the first or second wheel refills the later wheels from the nested lists.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2, nItems3;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel(pickerOptions.cyclic1);
        wheel2 = addWheel(pickerOptions.cyclic2);
        wheel3 = addWheel(pickerOptions.cyclic3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked) fillLinked();
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked) fillLinked();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        setWheelTexts(wheel1, texts(items1));
        wheel1.setValue(0);
        fillLinked();
    }

    /** Three wheels that do not depend on each other. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        setWheelTexts(wheel1, texts(items1));
        setWheelTexts(wheel2, texts(nItems2));
        setWheelTexts(wheel3, texts(nItems3));
        wheel2.setVisibility(nItems2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        wheel3.setVisibility(nItems3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private void fillLinked() {
        int i1 = wheel1.getValue();
        List<T> second = items2 != null && i1 < items2.size() ? items2.get(i1) : null;
        setWheelTexts(wheel2, texts(second));
        wheel2.setVisibility(items2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        int i2 = wheel2.getValue();
        List<List<T>> thirds = items3 != null && i1 < items3.size() ? items3.get(i1) : null;
        List<T> third = thirds != null && i2 < thirds.size() ? thirds.get(i2) : null;
        setWheelTexts(wheel3, texts(third));
        wheel3.setVisibility(items3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private static String[] texts(List<?> items) {
        if (items == null) return new String[0];
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setValue(option1);
        if (linked) fillLinked();
        wheel2.setValue(option2);
        if (linked) fillLinked();
        wheel3.setValue(option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), getClickView());
        }
    }
}
