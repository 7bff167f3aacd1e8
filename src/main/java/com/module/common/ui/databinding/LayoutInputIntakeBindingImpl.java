/*
 * Concrete binding that maps three views from the inflated root: the LinearLayout at index 0, the
 * RecyclerView at 1 and the total's TextView at 2. It then requests a first full bind.
 * setTotalEnergy stores the string, sets bit 0x1L under the lock and requests a rebind.
 * executeBindings later takes the flags and writes the string into the TextView.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_input_intake.xml: the recipe's ingredient weights and its total energy. Dirty bits: 0x1L totalEnergy; 0x2L rebinds everything.
 */
public class LayoutInputIntakeBindingImpl extends LayoutInputIntakeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 makes mapBindings put the RecyclerView, found by its id rather than by a binding
        // tag, into bindings[1], which the constructor passes to the base class.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2L before any
     * bind runs.
     */
    public long mDirtyFlags = -1;

    public LayoutInputIntakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutInputIntakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.totalEnergy == variableId) {
            setTotalEnergy((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTotalEnergy(String totalEnergy) {
        this.mTotalEnergy = totalEnergy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.totalEnergy);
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
            // Taking and clearing the flags together under the lock means a setter called while
            // this pass runs sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String totalEnergy = mTotalEnergy;
        // 0x3L joins the totalEnergy bit and the full-rebind bit. Right after construction the
        // flags are 0x2L, so the text is set once even while totalEnergy is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalEnergy);
        }
    }
}
