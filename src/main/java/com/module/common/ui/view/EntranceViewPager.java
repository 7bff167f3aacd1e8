/*
 * Makes a ViewPager take its height from its first child. While needMeasure is true, onMeasure
 * replaces the parent's height spec with an exact height measured from that child.
 * setNeedMeasure(false) returns measuring to the normal ViewPager rules.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class EntranceViewPager extends ViewPager {

    public boolean needMeasure = true;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以第一个 child 的高度作为自身高度
        if (needMeasure) {
            int height = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // UNSPECIFIED lets the child report its full natural height instead of being
                // limited by the parent's spec; with no children the pager height stays 0.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public EntranceViewPager(@NonNull Context context) {
        super(context);
    }

    public EntranceViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedMeasure(boolean needMeasure) {
        this.needMeasure = needMeasure;
    }
}
