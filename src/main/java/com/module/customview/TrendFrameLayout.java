/*
 * Adds nothing to FrameLayout beyond its three constructors, so its children are measured, laid
 * out and drawn exactly as in a FrameLayout.
 */
package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a patient trend chart row.
 */
public class TrendFrameLayout extends FrameLayout {

    public TrendFrameLayout(Context context) {
        super(context);
    }

    public TrendFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrendFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
