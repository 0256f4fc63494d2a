// Stand-in for Android-PickerView's NumericWheelAdapter (com.contrarywind:Android-PickerView, not
// served): the whole numbers from min to max, for the date and time wheels.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int min, max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }

    @Override
    public int indexOf(Integer o) {
        return o - min;
    }
}
