/*
 * Binds the two boolean variables to the visibility of the two texts in the hospital switch
 * layout. Each setter stores its value, sets a dirty bit and schedules a rebind. executeBindings
 * then reads both values together and shows exactly one of the texts. No LiveData or observable
 * field is involved, so the constructor declares zero local fields.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import colorbinding.ViewBindingAdapters;
import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds fragment_switch_hospital.xml. Dirty bits: 0x1L showHospital, 0x2L switchEnabled; 0x4L rebinds everything.
 */
public class FragmentSwitchHospitalBindingImpl extends FragmentSwitchHospitalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 1 and 2. The root LinearLayout is slot 0.
        sViewsWithIds.put(R.id.select_hospital_text, 1);
        sViewsWithIds.put(R.id.hospital_name_text, 2);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then makes it 0x4L.
     */
    public long mDirtyFlags = -1;

    public FragmentSwitchHospitalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentSwitchHospitalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since both variables are primitive booleans and nothing is observed.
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
            // 0x4L falls inside the 0x7L mask, so the first pass sets both visibilities from the
            // fields' default false.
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
        // The cast unboxes to boolean, so passing a null Object for either id throws a
        // NullPointerException.
        if (BR.showHospital == variableId) {
            setShowHospital((Boolean) variable);
        }
        else if (BR.switchEnabled == variableId) {
            setSwitchEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowHospital(boolean showHospital) {
        this.mShowHospital = showHospital;
        synchronized(this) {
            // Dirty bits are ORed, so setting both variables before the next frame gives one
            // rebind with 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showHospital);
        // Schedules one rebind instead of updating the views at once, so several setter calls
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setSwitchEnabled(boolean switchEnabled) {
        this.mSwitchEnabled = switchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.switchEnabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice reaches this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped under the lock, so a setter called during binding marks new work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read in the same pass, since the visibility depends on both even when
        // only one changed.
        boolean showHospital = mShowHospital;
        boolean switchEnabled = mSwitchEnabled;
        // A hospital that can be switched shows the selectable text; any other case shows the plain name.
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: showHospital true and switchEnabled false give selectable false, so the
            // selectable text is hidden and the name text is shown. Both true shows the selectable
            // text instead.
            boolean selectable = showHospital && switchEnabled;
            ViewBindingAdapters.setVisible(this.selectHospitalText, selectable);
            ViewBindingAdapters.setVisible(this.hospitalNameText, !selectable);
        }
    }
}
