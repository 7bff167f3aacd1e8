/*
 * Caps a WebView's height at maxHeight, taken from the maxWebHeight XML attribute or from
 * setMaxHeight. Any positive value replaces the parent's height spec with an AT_MOST limit, so
 * short pages keep their own height.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.ui.R;

/**
 * 支持设置最大高度的 WebView 视图
 */
public class MaxHeightWebView extends WebView {
    public int maxHeight;

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightWebView);
        // An absent attribute keeps the field's current 0, meaning no cap; negative layout
        // constants are also ignored by the positive check in onMeasure.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightWebView_maxWebHeight, maxHeight);
        a.recycle();
    }

    /**
     * This constructor reads no attributes, so there is no cap until setMaxHeight is called.
     */
    public MaxHeightWebView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MaxHeightWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes onMeasure run again so the new cap takes effect.
        requestLayout();
    }
}
