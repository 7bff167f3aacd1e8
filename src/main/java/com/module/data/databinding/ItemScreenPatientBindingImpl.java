/*
 * Binds a screening patient row. Each of the four setters stores item, screenTypeFlag, selected or
 * patient, sets its own dirty bit under the lock, notifies and requests a rebind. executeBindings
 * fills the name line and the details line from patient, and runs that step only when the patient
 * bit or rebind-all is set. Construction maps three views, the root LinearLayout and two
 * TextViews, then calls invalidateAll so the first bind runs.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.report.ItemScreenPatient;
import com.module.entities.BR;

/**
 * Binds item_screen_patient.xml. Dirty bits: 0x1L item, 0x2L screenTypeFlag, 0x4L selected, 0x8L patient; 0x10L rebinds everything.
 */
public class ItemScreenPatientBindingImpl extends ItemScreenPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    /**
     * Holds -1 until invalidateAll sets 0x10 at the end of construction.
     */
    public long mDirtyFlags = -1;

    public ItemScreenPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids are mapped, so the three slots hold the root and its two tagged text views in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemScreenPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false. An item or patient of the wrong type throws
        // ClassCastException, while screenTypeFlag and selected accept any object.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemScreenPatient) variable);
        }
        else if (BR.screenTypeFlag == variableId) {
            setScreenTypeFlag((Object) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Object) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemScreenPatient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemScreenPatient item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setScreenTypeFlag(Object screenTypeFlag) {
        this.mScreenTypeFlag = screenTypeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.screenTypeFlag);
        super.requestRebind();
    }

    @Override
    public void setSelected(Object selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setPatient(ItemScreenPatient patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a patient show only after
        // setPatient is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemScreenPatient item = mItem;
        Object screenTypeFlag = mScreenTypeFlag;
        Object selected = mSelected;
        ItemScreenPatient patient = mPatient;
        // The mask 0x18 is the patient bit 0x8 plus rebind-all 0x10. A null patient sets both
        // lines to null text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, patient != null ? patient.getPatientName() : null);
            // The three values are joined with single spaces: gender name "Female", age 42 and
            // number "123" give "Female 42 123". A null part appears as the text "null" through
            // string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, patient != null
                    ? patient.getPatientGenderName() + " " + patient.getPatientAge() + " " + patient.getPatientMobileNumber() : null);
        }
    }
}
