// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, JCenter only, not served):
// com.bigkoo.pickerview.listener.OnTimeSelectListener, the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
