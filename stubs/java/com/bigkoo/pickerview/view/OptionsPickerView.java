// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
// served): up to three linked wheels over a list, its sub-lists and their sub-lists; each settle
// refreshes the wheels below it and is reported; confirm hands the rows to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheels = initWheels("options1", "options2", "options3");
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            // Wheels here are never cyclic; the library takes each wheel's cyclic setting from its
            // options.
            wheels[i].setCyclic(false);
            final int level = i;
            wheels[i].setOnItemSelectedListener(index -> {
                if (level == 0) refresh2(0);
                if (level <= 1) refresh3(0);
                notifyChanged();
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wheels[0] != null) {
            wheels[0].setAdapter(new ListWheelAdapter<>(items1));
            wheels[0].setCurrentItem(mPickerOptions.option1);
        }
        if (wheels[1] != null) wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        if (wheels[2] != null) wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        refresh2(mPickerOptions.option2);
        refresh3(mPickerOptions.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 != null) setPicker(items1, items2, items3);
    }

    private int current(int level) {
        return wheels[level] == null ? 0 : wheels[level].getCurrentItem();
    }

    private void refresh2(int selected) {
        if (items2 == null || wheels[1] == null) return;
        int o1 = current(0);
        wheels[1].setAdapter(new ListWheelAdapter<>(o1 < items2.size() ? items2.get(o1) : null));
        wheels[1].setCurrentItem(selected);
    }

    private void refresh3(int selected) {
        if (items3 == null || wheels[2] == null) return;
        int o1 = current(0), o2 = current(1);
        List<List<T>> sub = o1 < items3.size() ? items3.get(o1) : null;
        wheels[2].setAdapter(new ListWheelAdapter<>(sub != null && o2 < sub.size() ? sub.get(o2) : null));
        wheels[2].setCurrentItem(selected);
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), v);
        }
    }
}
