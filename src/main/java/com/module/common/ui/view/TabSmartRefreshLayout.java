package com.module.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import we.b_2;

public class TabSmartRefreshLayout extends SmartRefreshLayout {

    public TabSmartRefreshLayout(Context context) {
        super(context);
    }

    public TabSmartRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDetachedFromWindow() {
        Log.e("TabSmartRefreshLayout", "before - onDetachedFromWindow: state = " + getState());
        // Both checks run before super.onDetachedFromWindow(). Each call is skipped when the state
        // is b_2.b4 or that check's own matching state.
        if (z5 != null && getState() != b_2.z4 && getState() != b_2.b4) {
            z5.c(this, false);
        }
        if (A5 != null && getState() != b_2.A4 && getState() != b_2.b4) {
            A5.c(this, false);
        }
        super.onDetachedFromWindow();
    }
}
