/*
 * Caps a RecyclerView's height at maxHeight, read from the maxRecyclerHeight XML attribute or set
 * in code. A positive cap replaces the parent's height spec with AT_MOST. Zero or less leaves
 * measuring unchanged.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;

/**
 * 可配置最大高度的 RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current field value, 0, is the fallback when the attribute is absent;
        // getLayoutDimension can also return the negative match_parent or wrap_content constants,
        // which onMeasure treats as no cap.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxRecyclerHeight, maxHeight);
        a.recycle();
    }

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // With a 300px cap, items needing 500px are measured at 300px while 100px of items
            // stays 100px; the parent's own height spec is dropped.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
