/*
 * Shows one procedure order's patient, procedure with its sites, status and time in four text
 * views that have no ids. Setters store their slot, raise a bit and request a rebind; setting the
 * procedureOrder variable fills both procedureOrder and model. executeBindings takes and clears
 * the flags under lock. It writes the texts only when the procedureOrder bit or the full-rebind
 * bit is set, reading them from mProcedureOrder alone.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.BR;

/**
 * Binds item_procedure_order.xml. Dirty bits: 0x1L item, 0x2L procedureOrder, 0x4L model; 0x8L rebinds everything.
 */
public class ItemProcedureOrderBindingImpl extends ItemProcedureOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two dividers have ids, at slots 1 and 2; slots 3 to 6 are the bound text views and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.divider_view, 2);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;

    public long mDirtyFlags = -1;

    public ItemProcedureOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, two dividers and four bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemProcedureOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
        );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit and replaces any bits raised so far.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((ItemProcedureOrder) variable);
        }
        else if (BR.procedureOrder == variableId) {
            // Afterwards the flags hold 0x2 | 0x4 = 0x6, with two notifications and two rebind
            // requests.
            setProcedureOrder((ItemProcedureOrder) variable);
            // the order hands itself on as procedureOrder; the transfer lists read it back as the model
            setModel((ItemProcedureOrder) variable);
        }
        else if (BR.model == variableId) {
            setModel((ItemProcedureOrder) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemProcedureOrder item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0xa mask in executeBindings, so setting only item
            // writes no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setProcedureOrder(ItemProcedureOrder procedureOrder) {
        this.mProcedureOrder = procedureOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.procedureOrder);
        super.requestRebind();
    }

    @Override
    public void setModel(ItemProcedureOrder model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x4 is likewise outside 0xa, so setting model alone, as through BR.model, leaves
            // the texts as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copy and clear under one lock, so bits raised during this pass schedule the next
            // one.
            mDirtyFlags = 0;
        }
        ItemProcedureOrder item = mItem;
        ItemProcedureOrder procedureOrder = mProcedureOrder;
        ItemProcedureOrder model = mModel;
        String patientName = null;
        String procedureName = null;
        String statusName = null;
        String displayTime = null;
        // the row's order (set by the list) or a full rebind: patient, procedure with its sites, status and time
        if ((dirtyFlags & 0xaL) != 0) {
            // A null order leaves all four locals null. For example, after construction the flags
            // are 0x2, and 0x2 & 0xa = 2, so the block runs and clears the texts.
            if (procedureOrder != null) {
                patientName = procedureOrder.getDisplayPatientName();
                // Sites are appended after a space when present, so base name A and sites B give
                // "A B"; Java string concatenation shows a null base name as "null".
                procedureName = procedureOrder.getDisplaySites() == null ? procedureOrder.getBaseProcedureName()
                        : procedureOrder.getBaseProcedureName() + " " + procedureOrder.getDisplaySites();
                statusName = procedureOrder.getProcedureStatusName();
                displayTime = procedureOrder.getDisplayTime();
            }
            // Written even when the order is null, so a rebind after clearing procedureOrder
            // blanks the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, procedureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, displayTime);
        }
    }
}
