/*
 * Concrete binding that writes eight fields of one admission request form into the visit detail's
 * labels. setAdmissionRequestForm or setVariable store the form, set bit 0x1 and request a rebind,
 * while invalidateAll sets 0x2. executeBindings returns early unless one of those bits is set.
 * Otherwise it rewrites every label at once, and blanks them all with null when the form is null.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.entities.BR;

/** An admission request on the visit detail: department, date, diagnosis, doctors, state, deposit, note. */
public class ItemVisitDetailAdmissionRequestBindingImpl extends ItemVisitDetailAdmissionRequestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 9 of the bindings array, which are passed to the superclass
        // constructor in that order; the root has no id and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLabel, 1);
        sViewsWithIds.put(R.id.secondLabel, 2);
        sViewsWithIds.put(R.id.thirdLabel, 3);
        sViewsWithIds.put(R.id.fourthLabel, 4);
        sViewsWithIds.put(R.id.fifthLabel, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.sixthLabel, 7);
        sViewsWithIds.put(R.id.seventhLabel, 8);
        sViewsWithIds.put(R.id.eighthLabel, 9);
    }

    public ItemVisitDetailAdmissionRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemVisitDetailAdmissionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the form is not observed, so changes inside it show only after the form
        // is set again or after invalidateAll.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests the first rebind, so the labels are filled or
        // blanked once even if no form is ever set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.admissionRequestForm == variableId) {
            setAdmissionRequestForm((ItemAdmissionRequestForm) variable);
            return true;
        }
        // Only admissionRequestForm is accepted; any other id returns false.
        return false;
    }

    public void setAdmissionRequestForm(ItemAdmissionRequestForm AdmissionRequestForm) {
        this.mAdmissionRequestForm = AdmissionRequestForm;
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
        long dirtyFlags;
        synchronized(this) {
            // Read and reset under the lock, so a form set during this pass keeps its bit for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdmissionRequestForm f = mAdmissionRequestForm;
        // 0x3 is the form bit 0x1 plus the first-pass bit 0x2; the field starts as all ones, but
        // the constructor's invalidateAll has already replaced that with 0x2.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        TextViewBindingAdapter.setText(this.firstLabel, f == null ? null : f.getAdmissionDepartmentName());
        TextViewBindingAdapter.setText(this.secondLabel, f == null ? null : f.getAppointAdmissionDate());
        TextViewBindingAdapter.setText(this.thirdLabel, f == null ? null : f.getDiagnosisString());
        TextViewBindingAdapter.setText(this.fourthLabel, f == null ? null : f.getPrimaryProviderName());
        TextViewBindingAdapter.setText(this.fifthLabel, f == null ? null : f.getRequestProviderName());
        TextViewBindingAdapter.setText(this.sixthLabel, f == null ? null : f.getVisitStatusName());
        // Unlike the other getters, the deposit text needs a Context, which is taken from the root
        // view.
        TextViewBindingAdapter.setText(this.seventhLabel, f == null ? null : f.getTentativeDepositStr(getRoot().getContext()));
        TextViewBindingAdapter.setText(this.eighthLabel, f == null ? null : f.getComment());
    }

    /** 0x1 admissionRequestForm, 0x2 the first full binding. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
