/*
 * Fills one procedure order row of a group's detail screen from an ItemProcedureOrder. setVariable
 * accepts only the procedureOrder variable, stores it straight into mOrder, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under lock. If either bit is set
 * and an order is present, it writes six texts and sets the refund entry's visibility. Two of the
 * texts are built from resources, so the root view's context is passed in.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.BR;

/**
 * Binds item_procedure_detail_project.xml, one order of a procedure order group's detail: the
 * type, name, status, department, time and price of the bound order, its refund detail entry once
 * refunded (variable procedureOrder,
 * which the order item binds under). Dirty bits: 0x1L order; 0x2L rebinds everything.
 */
public class ItemProcedureDetailProjectBindingImpl extends ItemProcedureDetailProjectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's slot is its array position plus one, so content_barrier is slot 1 and
        // viewerDivider is slot 25; inserting or reordering ids shifts every later slot and must
        // be matched by the casts in the three-argument constructor.
        int[] ids = {R.id.content_barrier, R.id.constraintLayout, R.id.detailsLayout, R.id.divider, R.id.icon,
                R.id.itemAddress, R.id.itemAppointmentTime, R.id.itemCreateTime, R.id.itemDepartment, R.id.itemDiagnosis,
                R.id.itemOrganization, R.id.itemPatient, R.id.itemProvider, R.id.payable, R.id.procedure_name, R.id.status,
                R.id.tvConfirmPrice, R.id.tvDoctorRecommendation, R.id.tvInsurance, R.id.tvModifyAppointment, R.id.tvReview,
                R.id.tvSchedulingAppointment, R.id.viewProcedureOrder, R.id.viewSideEffects, R.id.viewerDivider};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public long mDirtyFlags = -1;

    public ItemProcedureDetailProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0 and the 25 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ItemProcedureDetailProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19],
                (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23],
                (TextView) bindings[24], (View) bindings[25]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.procedureOrder == variableId) {
            // No setter runs here; the field is assigned directly, and a value that is not an
            // ItemProcedureOrder throws ClassCastException.
            mOrder = (ItemProcedureOrder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.procedureOrder);
            super.requestRebind();
            return true;
        }
        // Any other variable id is reported as not declared by this layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is ever registered and there is no field change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits raised during this pass schedule another one.
            mDirtyFlags = 0;
        }
        ItemProcedureOrder order = mOrder;
        // A null order writes nothing, so the views keep whatever they showed before; after
        // construction with no order the flags are 0x2, but this block is still skipped.
        if ((dirtyFlags & 0x3L) != 0 && order != null) {
            // The type name and unit price getters take a Context, here taken from the root view.
            TextViewBindingAdapter.setText(icon, order.getDetailDisplayTypeName(getRoot().getContext()));
            TextViewBindingAdapter.setText(procedureName, order.getBaseProcedureName());
            TextViewBindingAdapter.setText(status, order.getProcedureStatusName());
            TextViewBindingAdapter.setText(itemDepartment, order.getFulfillmentDepartmentName());
            TextViewBindingAdapter.setText(itemCreateTime, order.getDisplayTime());
            TextViewBindingAdapter.setText(payable, order.getDisplayUnitPrice(getRoot().getContext()));
            // the refund detail entry is shown for refunded orders only
            colorbinding.ViewBindingAdapters.setVisible(tvConfirmPrice, order.isRefund());
        }
    }
}
