/*
 * A ConstraintLayout whose whole subtree can be left out of instance-state save and restore. While
 * complex is set, both dispatch overrides skip the normal recursion into children, and setComplex
 * keeps the layout's own save flag in step.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * complex 为 true 时，不保存也不恢复子视图的状态
 */
public class NavRootConstraintLayout extends ConstraintLayout {

    public boolean complex;

    public NavRootConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public NavRootConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavRootConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isComplex() {
        return complex;
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        if (!isComplex()) {
            super.dispatchRestoreInstanceState(container);
        }
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        if (!isComplex()) {
            super.dispatchSaveInstanceState(container);
        }
    }

    public void setComplex(boolean complex) {
        this.complex = complex;
        // setSaveEnabled(false) also stops this layout's own state from being saved, so nothing in
        // the subtree is kept; clearing complex turns both back on.
        setSaveEnabled(!complex);
    }
}
