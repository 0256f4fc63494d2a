// Stand-in for AndroidPicker's OnDateSelectedListener (com.github.gzu-liyujiang:WheelPicker, not
// served): told the date each time a wheel of a DateWheelLayout settles.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
