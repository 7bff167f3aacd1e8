/*
 * RecyclerView that settles touch conflicts with a scrolling parent by the direction of the drag.
 * It blocks parent interception on press and keeps blocking while the drag is mostly horizontal.
 * It releases the block once the drag turns vertical or the gesture ends.
 */
package com.module.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ReportRecyclerView extends RecyclerView {

    public ReportRecyclerView(@NonNull Context context) {
        super(context);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN :
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Blocking at ACTION_DOWN stops the parent from claiming the gesture before any
                // movement is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE :
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                Log.e("ReportRecyclerView", "dispatchTouchEvent: startX=" + startX + ";endX=" + endX );
                // For example, moving from (100,100) to (140,110) gives disX 40 against disY 10,
                // so the parent stays blocked. Equal distances let the parent intercept.
                if (disX > disY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // The gesture is over, so parent interception is restored for the next one.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Always passes the event on, so the list itself still handles it.
        return super.dispatchTouchEvent(event);
    }

    public ReportRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Press position in whole pixels, updated only on ACTION_DOWN.
     */
    public int startX, startY;
}
