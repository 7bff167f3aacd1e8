/*
 * Concrete binding for the warning line: it maps the root FrameLayout and tvWarning, found by id,
 * then requests a full first bind. setArray and setInstruction each store their string, set their
 * own bit, notify listeners and request a rebind. executeBindings reads both strings and writes
 * one of them into tvWarning, so the two setters can be called in either order before a bind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_marquee_warning.xml. Dirty bits: 0x1L array, 0x2L instruction; 0x4L rebinds everything.
 */
public class LayoutMarqueeWarningBindingImpl extends LayoutMarqueeWarningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_warning, 1);
    }

    public final FrameLayout mboundView0;

    /**
     * Holds -1 only until invalidateAll in the constructor sets 0x4L.
     */
    public long mDirtyFlags = -1;

    public LayoutMarqueeWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutMarqueeWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit replaces the flags rather than joining them, since it already
            // covers both variables.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-String value throws ClassCastException at these casts; unknown ids return false
        // and change nothing.
        if (BR.array == variableId) {
            setArray((String) variable);
        }
        else if (BR.instruction == variableId) {
            setInstruction((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArray(String array) {
        this.mArray = array;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.array);
        super.requestRebind();
    }

    @Override
    public void setInstruction(String instruction) {
        this.mInstruction = instruction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.instruction);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String array = mArray;
        String instruction = mInstruction;
        // 0x7L covers both variable bits and 0x4L, so changing either string rewrites the text.
        // The choice tests only for null. With instruction "" and array "Warn", the view shows an
        // empty line; with instruction null, it shows "Warn".
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, instruction != null ? instruction : array);
        }
    }
}
