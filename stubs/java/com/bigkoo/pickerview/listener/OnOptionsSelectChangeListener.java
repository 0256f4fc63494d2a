// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (com.contrarywind:Android-PickerView, not served):
// told the rows each time an options wheel settles.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
