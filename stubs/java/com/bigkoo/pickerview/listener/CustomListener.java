// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView, not served):
// lets a custom picker layout bind its own views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
