/*
 * Adds no drawing, measuring or state to View; the three constructors only pass their arguments
 * on, so the gauge shows just what a plain View shows.
 */
package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The arc-shaped progress gauge of a weight record.
 */
public class ArcProgress extends View {

    public ArcProgress(Context context) {
        super(context);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
