/*
 * Keeps filterView's text in step with the text variable. setText stores the value, sets bit 0x1L
 * under the lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits, and writes the text when that bit or the full-rebind bit is set. The constructor maps
 * the inflated views by index and starts with a full rebind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds std_layout_common_single_filter.xml: the filter's current choice on the filter view. Dirty bits: 0x1L text; 0x2L rebinds everything.
 */
public class StdLayoutCommonSingleFilterBindingImpl extends StdLayoutCommonSingleFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * is why three slots are asked for.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_model, 1);
        sViewsWithIds.put(R.id.filter_view, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public StdLayoutCommonSingleFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StdLayoutCommonSingleFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Ids other than BR.text return false and change nothing; a value that is not a String
        // throws ClassCastException.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
            // Copying and clearing under the lock means a setText that arrives during the update
            // queues a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        String text = mText;
        // 0x3L covers both bits: the flags are 0x1L after setText and 0x2L after invalidateAll,
        // and either one writes the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.filterView, text);
        }
    }
}
