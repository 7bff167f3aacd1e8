/*
 * Abstract binding base holding tvWarning and two strings, array and instruction. Their setters
 * are abstract so the subclass can give each its own dirty bit. The getters return the stored
 * strings unchanged, with no fallback applied.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A scrolling warning line: the instruction, or the fixed warning text when there is none.
 */
public abstract class LayoutMarqueeWarningBinding extends ViewDataBinding {
    public final TextView tvWarning;

    @Bindable
    protected String mArray;

    @Bindable
    protected String mInstruction;

    public LayoutMarqueeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWarning = tvWarning;
    }

    public abstract void setArray(String array);

    public String getArray() {
        return mArray;
    }

    public abstract void setInstruction(String instruction);

    public String getInstruction() {
        return mInstruction;
    }
}
