/*
 * Gives every item the same size along the layout orientation: available width or height divided
 * by spanCount, or by the item count when spanCount is 0. The size is written into the layout
 * params each time they are generated, using the current dimensions and item count at that moment.
 * Scrolling on each axis is governed by two public flags that start false.
 */
package com.module.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that supports span size.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {
    //Number of items sharing the available space. If 0, all items share it.
    public int spanCount = 0;

    //Used to reserve space when computing span size.
    public int reservedSpace = 0;

    public int getSpanCount() {
        return spanCount;
    }

    public int getReservedSpace(){
        return reservedSpace;
    }
    public final int getAvailableWidth() {
        // Reserved space is subtracted only from the width, so it affects horizontal layouts
        // alone.
        return getWidth() - (getPaddingStart() + getPaddingEnd() + getReservedSpace());
    }
    public final int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }


    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams layoutParams) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // With width 1000, padding 20 on each side and 60 reserved, 900 is available;
            // spanCount 3 gives 300 per item, and spanCount 0 with 4 items gives 225.
            layoutParams.width = (int) Math.round((double) getAvailableWidth()/(spanCount==0?getItemCount():getSpanCount()));
        } else if(getOrientation() == LinearLayoutManager.VERTICAL){
            layoutParams.height = (int) Math.round((double) getAvailableHeight()/(spanCount==0?getItemCount():getSpanCount()));
        }
        return layoutParams;
    }

    public boolean verticalScrollEnabled;
    public boolean horizontalScrollEnabled;
    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Each of the three generate methods routes through applySpanSize, so every new params
        // object gets the span size.
        return applySpanSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applySpanSize(super.generateLayoutParams(lp));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return applySpanSize(super.generateLayoutParams(c, attrs));
    }


    @Override
    public boolean canScrollHorizontally() {
        // Returns the flag as is, so with it left false the list never scrolls horizontally.
        return horizontalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled;
    }
}
