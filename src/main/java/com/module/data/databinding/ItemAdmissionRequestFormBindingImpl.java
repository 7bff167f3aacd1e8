/*
 * Fills four TextViews of an admission request row from the bound ItemAdmissionRequestForm and
 * leaves the divider and visit link to callers. setAdmissionRequestForm stores the form, marks bit
 * 0x1 and requests a rebind. executeBindings swaps the flags for zero under the lock and, on
 * either bit, rewrites all four texts, using null for each when no form is bound. The patient's
 * name is also null when the form has no patient, so such a form shows only its department, date
 * and status.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.entities.BR;

/**
 * Binds item_admission_request_form.xml. Dirty bits: 0x1L admissionRequestForm; 0x2L rebinds everything.
 */
public class ItemAdmissionRequestFormBindingImpl extends ItemAdmissionRequestFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider and visit link are looked up by id, because the base class exposes
        // them; the four texts in slots 3 to 6 are not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.visit_link, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemAdmissionRequestFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root at 0, divider at 1, visit link at 2, and the texts at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemAdmissionRequestFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: nothing inside the form is observed, so changes to it show only
        // after the form is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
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
        if (BR.admissionRequestForm == variableId) {
            setAdmissionRequestForm((ItemAdmissionRequestForm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdmissionRequestForm(ItemAdmissionRequestForm admissionRequestForm) {
        this.mAdmissionRequestForm = admissionRequestForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.admissionRequestForm);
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
            // Clearing in the same lock as the read means a set that races with this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        ItemAdmissionRequestForm admissionRequestForm = mAdmissionRequestForm;
        // the patient, the admitting department, the appointed date and the request's status
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                    admissionRequestForm != null && admissionRequestForm.getPatient() != null ? admissionRequestForm.getPatient().getNameCN() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, admissionRequestForm != null ? admissionRequestForm.getAdmissionDepartmentName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, admissionRequestForm != null ? admissionRequestForm.getAppointAdmissionDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, admissionRequestForm != null ? admissionRequestForm.getVisitStatusName() : null);
        }
    }
}
