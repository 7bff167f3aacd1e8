/*
 * Concrete binding for the patient card. It takes eighteen bound views, passes seventeen of them
 * to the base class in tag order and keeps the ConstraintLayout root. Six variables can be set
 * through setVariable; each of their setters stores the value and calls dirty, which sets the bit,
 * notifies listeners and requests a rebind. setProviderStatusName can only be called directly, and
 * it sets its bit and rebinds without a property-change notification. executeBindings rewrites
 * every label and visibility together whenever any bit is set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

/**
 * Binds layout_continuous_care_patient_info.xml, the patient card of the continuous-care form.
 * Dirty bits: 0x1L patient, 0x2L name, 0x4L expanded, 0x8L checked, 0x10L active, 0x20L status,
 * 0x40L providerStatusName; 0x80L rebinds everything.
 */
public class LayoutMelsaVelPatientInfoBindingImpl extends LayoutMelsaVelPatientInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag, none by id alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutMelsaVelPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public LayoutMelsaVelPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match both the base constructor's parameters and the tag indices 1
        // to 17. A mismatch fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CustomCircleImage) bindings[2]
            , (Barrier) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (Barrier) bindings[15]
            , (TextView) bindings[16]
            , (Barrier) bindings[17]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each of slots 1 to 17 came from a binding tag, so each tag is cleared once mapping is
        // done.
        for (int i = 1; i < 18; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        if (BR.patient == variableId) {
            setPatient((ItemPatient) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.expanded == variableId) {
            // In these three calls, unboxing a null Boolean throws NullPointerException; the
            // String and ItemPatient variables accept null.
            setExpanded((Boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.active == variableId) {
            setActive((Boolean) variable);
        }
        else if (BR.status == variableId) {
            setStatus((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shared tail of the six setters: the bit goes in under the lock, then listeners hear of the
     * change, then a rebind is scheduled.
     */
    private void dirty(long flag, int field) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(field);
        super.requestRebind();
    }

    @Override
    public void setPatient(ItemPatient patient) {
        this.mPatient = patient;
        dirty(0x1L, BR.patient);
    }

    @Override
    public void setName(String name) {
        this.mName = name;
        dirty(0x2L, BR.name);
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        dirty(0x4L, BR.expanded);
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        dirty(0x8L, BR.checked);
    }

    @Override
    public void setActive(boolean active) {
        this.mActive = active;
        dirty(0x10L, BR.active);
    }

    @Override
    public void setStatus(String status) {
        this.mStatus = status;
        dirty(0x20L, BR.status);
    }

    @Override
    public void setProviderStatusName(String providerStatusName) {
        this.mProviderStatusName = providerStatusName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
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
        ItemPatient patient = mPatient;
        // 0xffL covers all eight bits, so a change to any variable rewrites the whole card. For
        // example, setChecked alone leaves 0x8L, which still passes this test.
        if ((dirtyFlags & 0xffL) != 0) {
            // the patient's name (the one given, else the patient's own), gender, age and address;
            // the order's status and this provider's own status beside it
            String patientName = mName != null ? mName : (patient != null ? patient.getNameCN() : null);
            // A non-null mName wins even when empty, so "" shows a blank name rather than the
            // patient's own. The patient's name is used only when mName is null.
            TextViewBindingAdapter.setText(nameView, patientName);
            TextViewBindingAdapter.setText(firstLabel, patient != null && patient.getGender() != null ? patient.getGender().getNameCN() : null);
            // Only a positive age is shown; an age of 0 or below leaves the label empty.
            TextViewBindingAdapter.setText(secondLabel, patient != null && patient.getAge() > 0 ? String.valueOf(patient.getAge()) : null);
            TextViewBindingAdapter.setText(thirdLabel, patient != null ? patient.getPatientAddress() : null);
            TextViewBindingAdapter.setText(fourthLabel, mStatus);
            TextViewBindingAdapter.setText(fifthLabel, mProviderStatusName);
            // The provider status label is hidden for both null and "", so an empty status takes
            // no space.
            fifthLabel.setVisibility(mProviderStatusName == null || mProviderStatusName.isEmpty() ? View.GONE : View.VISIBLE);
            // Each flag shows or hides one view outright. GONE rather than INVISIBLE means a
            // hidden view takes no space in the layout.
            infoContainer.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
            dividerView.setVisibility(mChecked ? View.VISIBLE : View.GONE);
            lineView.setVisibility(mActive ? View.VISIBLE : View.GONE);
        }
    }
}
