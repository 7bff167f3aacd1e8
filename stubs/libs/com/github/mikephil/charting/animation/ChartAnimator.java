// Stand-in for MPAndroidChart's ChartAnimator (library not served): the share (0..1) of the data
// drawn along x and y, animated by animateX / animateY.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateX(int durationMillis) {
        // ValueAnimator's default interpolator eases in and out here, whereas MPAndroidChart's
        // animateX and animateY without an easing argument run linearly.
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> mPhaseX = (Float) v.getAnimatedValue());
        a.addUpdateListener(listener);
        a.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> mPhaseY = (Float) v.getAnimatedValue());
        a.addUpdateListener(listener);
        a.start();
    }
}
