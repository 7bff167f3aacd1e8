/*
 * Maps the date-time picker popup's root, header and three wheels into the binding and runs the
 * rebind cycle, which writes nothing because the layout has no variables. The constructor passes
 * the four children to the base class, keeps the root, clears its tag, registers the binding on
 * the root and sets the single dirty bit. The scheduled pass then clears that bit under the
 * instance lock.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.module.common.ui.R;
import com.module.common.ui.dialog.CommonBottomDialogHeader;
import com.module.customview.wheel.DateWheel;
import com.module.entities.BR;

/**
 * Binds pop_date_time_picker.xml. Dirty bits: none; 0x1L rebinds everything.
 */
public class PopDateTimePickerBindingImpl extends PopDateTimePickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Header, date, hour and minute take slots 1 to 4; the constructor's casts rely on this
        // order, and a mismatch throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_header, 1);
        sViewsWithIds.put(R.id.date_wheel, 2);
        sViewsWithIds.put(R.id.hour_wheel, 3);
        sViewsWithIds.put(R.id.minute_wheel, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public PopDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonBottomDialogHeader) bindings[1]
            , (DateWheel) bindings[2]
            , (WheelPicker) bindings[3]
            , (WheelPicker) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only dirty bit, set in place of the initial -1; it keeps hasPendingBindings true
            // until a pass runs.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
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
            // Clearing the flags is the whole pass: no view here is driven by a variable, so a
            // rebind never resets the wheel positions.
            mDirtyFlags = 0;
        }
    }
}
