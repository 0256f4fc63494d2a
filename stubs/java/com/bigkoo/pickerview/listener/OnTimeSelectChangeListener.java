// Stand-in for Android-PickerView's OnTimeSelectChangeListener (com.contrarywind:Android-PickerView, not served):
// told the time each time a time wheel settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
