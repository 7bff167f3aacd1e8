/*
 * Keeps the two tab buttons in step with the manual flag. setManual stores the flag, marks bit 0x1
 * and requests a rebind. executeBindings later takes a snapshot of the bits, clears them, and sets
 * one button checked and the other unchecked. No observable fields are watched, so only setManual
 * or invalidateAll starts a pass.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds fragment_motion_record_all.xml: the manual / mobile tabs, the manual one checked while manual
 * records show. Dirty bits: 0x1L manual; 0x2L rebinds everything.
 */
public class FragmentMotionRecordAllBindingImpl extends FragmentMotionRecordAllBinding {

    /**
     * No included layouts here, so mapBindings gets null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the pager, tab group and manual button have id entries. The mobile button at index
        // 4 is mapped without one, and its tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rbManual, 3);
    }

    public final LinearLayout mboundView0;
    public final RadioButton manualButton;
    public final RadioButton mobileButton;

    public long mDirtyFlags = -1;

    public FragmentMotionRecordAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, the id views 1 to 3, and the mobile button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentMotionRecordAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed; that is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            , (RadioGroup) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.manualButton = (RadioButton) bindings[3];
        this.mobileButton = (RadioButton) bindings[4];
        this.mobileButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 mask, so both buttons are set on the next pass.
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
        if (BR.manual == variableId) {
            // The value is cast to Boolean and unboxed into setManual's boolean parameter.
            setManual((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setManual(boolean manual) {
        this.mManual = manual;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manual);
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
        boolean manual = mManual;
        // Worked case: setManual(false) sets 0x1 and the mask matches, so the pass checks the
        // mobile button and unchecks the manual one. Both buttons are written on every matching
        // pass, so they always end it opposite each other.
        if ((dirtyFlags & 0x3L) != 0) {
            this.manualButton.setChecked(manual);
            this.mobileButton.setChecked(!manual);
        }
    }
}
