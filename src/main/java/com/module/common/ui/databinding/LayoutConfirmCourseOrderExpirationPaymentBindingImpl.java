/*
 * Shows a course order bill in five text views. setPatientBill stores the value as an Object,
 * raises its dirty bit and requests a rebind; executeBindings then narrows it to
 * CoursePayOrderInfo and writes the bill's fields into the views. The pending bits are kept in
 * mDirtyFlags under a lock on this binding.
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
import com.module.data.model.patient.course.CoursePayOrderInfo;
import com.module.entities.BR;

/**
 * Binds layout_confirm_course_order_expiration_payment.xml. Dirty bits: 0x1L patientBill; 0x2L rebinds everything.
 */
public class LayoutConfirmCourseOrderExpirationPaymentBindingImpl extends LayoutConfirmCourseOrderExpirationPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id to map, so mapBindings finds all six views by their binding tags: slot 0
     * is the root and slots 1 to 5 are the text views.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public long mDirtyFlags = -1;

    public LayoutConfirmCourseOrderExpirationPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutConfirmCourseOrderExpirationPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the 0x2L bit so the first pass writes all five texts even if no bill is ever set.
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
        if (BR.patientBill == variableId) {
            // The cast to Object accepts any value, including null; the type is only checked later
            // in executeBindings.
            setPatientBill((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPatientBill(Object patientBill) {
        this.mPatientBill = patientBill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patientBill);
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
            // Clearing under the same lock means a bill set during this pass raises its bit again
            // and is written on the next pass.
            mDirtyFlags = 0;
        }
        Object patientBill = mPatientBill;

        // 0x3L is true for a bill change (0x1L) or a full rebind (0x2L); the five texts are always
        // written together, never singly.
        if ((dirtyFlags & 0x3L) != 0) {
            // the course order's bill: its title, amount, number, when it was made and when it expires
            CoursePayOrderInfo bill = patientBill instanceof CoursePayOrderInfo ? (CoursePayOrderInfo) patientBill : null;
            TextViewBindingAdapter.setText(this.mboundView1, bill != null ? bill.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, bill != null ? bill.getAmount() : null);
            TextViewBindingAdapter.setText(this.mboundView3, bill != null ? bill.getBillNumber() : null);
            TextViewBindingAdapter.setText(this.mboundView4, bill != null ? bill.getCreateDateTime() : null);
            TextViewBindingAdapter.setText(this.mboundView5, bill != null ? bill.getExpirationDate() : null);
        }
    }
}
