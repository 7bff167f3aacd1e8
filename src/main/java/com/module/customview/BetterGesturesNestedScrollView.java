/*
 * A NestedScrollView that takes over a drag only when the drag is steeper than angleThreshold
 * degrees from horizontal, leaving flatter drags to its children. It remembers the active pointer
 * and where that pointer started, updating both on down, secondary-pointer-down and pointer-up
 * events. Each move is measured against that start point.
 */
package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class BetterGesturesNestedScrollView extends NestedScrollView {

    /**
     * Angle in degrees above horizontal; a move's rounded angle must exceed it before the base
     * class may intercept.
     */
    public int angleThreshold = 40;

    public int activePointerId;
    public float initialX;
    public float initialY;

    public BetterGesturesNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public BetterGesturesNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BetterGesturesNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAngleThreshold(int value) {
        angleThreshold = value;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        final int actionIndex = event.getActionIndex();
        boolean innerThink = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture always starts from pointer index 0, and the base class still sees
                // the down event so its own drag tracking begins.
                activePointerId = event.getPointerId(0);
                initialX = event.getX();
                initialY = event.getY();
                innerThink = super.onInterceptTouchEvent(event);
                return innerThink;
            }
            case MotionEvent.ACTION_MOVE: {
                final int index = event.findPointerIndex(activePointerId);
                // If the tracked pointer is not in this event, the move is not intercepted.
                if (index < 0) {
                    Log.e("RecyclerView", "Error processing scroll; pointer index for id " +
                            activePointerId + " not found. Did any MotionEvents get skipped?");
                    return false;
                }

                final float x = event.getX(index);
                final float xDiff = x - initialX;
                final float y = event.getY(index);
                final float yDiff = y - initialY;

                // Takes the drag angle as the arcsine of |dy| over the distance. Example: dx=30,
                // dy=40 gives distance 50, sine 0.8, about 53.13 degrees, rounded to 53; that
                // exceeds 40, so the base class decides. dx=40, dy=30 rounds to 37, so nothing is
                // intercepted. With no movement the distance is 0, the angle is NaN and rounds to
                // 0, so nothing is intercepted.
                double hypotenuse = Math.sqrt(Math.abs(xDiff) * Math.abs(xDiff) + Math.abs(yDiff) * Math.abs(yDiff));
                double sin = Math.abs(yDiff) / hypotenuse;
                double radian = Math.asin(sin);
                double degree = radian / Math.PI * 180;
                int realDegree = Math.round((float) degree);

                // If only a very small "cone area" is allowed to trigger a vertical scroll
                // and a failure to understand the gesture render the RecyclerView to not scroll,
                // allow the event to be propagated upwards to the parent to handle the gesture.
                if (realDegree > angleThreshold) { // vertical scroll
                    innerThink = super.onInterceptTouchEvent(event);
                    return innerThink;
                } else {
                    return innerThink;
                }
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newest finger becomes the tracked pointer, and its position becomes the new
                // start point.
                activePointerId = event.getPointerId(actionIndex);
                initialX = event.getX(actionIndex);
                initialY = event.getY(actionIndex);
                innerThink = super.onInterceptTouchEvent(event);
                return innerThink;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (event.getPointerId(actionIndex) == activePointerId) {
                    // When the tracked finger lifts, tracking moves to index 1 if it was index 0,
                    // otherwise to index 0, and later angles are measured from that finger's
                    // current position.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    initialX = event.getX(newIndex);
                    initialY = event.getY(newIndex);
                }
                innerThink = super.onInterceptTouchEvent(event);
                return innerThink;
            }
            default: { // do the normal behavior
                innerThink = super.onInterceptTouchEvent(event);
                return innerThink;
            }
        }
    }
}
