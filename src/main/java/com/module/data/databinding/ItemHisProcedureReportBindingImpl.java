/*
 * Shows one hospital procedure order as a row: the ordered item's description and the order's
 * display time go into two text views, and the divider view is only held by reference. Each setter
 * stores its variable, sets its dirty bit under the object lock, announces the change and asks for
 * a rebind. executeBindings later takes and clears the bits in one locked step. It rewrites both
 * texts only when a bit it cares about is set. setItemHisProcedure forwards to setProcedure, and
 * the texts always come from mProcedure.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.module.entities.BR;

/**
 * Binds item_his_procedure_report.xml: the ordered item's description and the order's time. The
 * rows are handed over as itemHisProcedure (ItemHisProcedure.getDataId) and read back with
 * getProcedure, so both name the same order. Dirty bits: 0x1L procedure, 0x2L item, 0x4L
 * itemHisProcedure; 0x8L rebinds everything.
 */
public class ItemHisProcedureReportBindingImpl extends ItemHisProcedureReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id and lands at index 1 of the bindings array. The two texts have no
        // id and are reached through their binding tags at indices 2 and 3, with the root at 0,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.divider, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemHisProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHisProcedureReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout's binding tags once the views are held in fields; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.procedure == variableId) {
            setProcedure((ItemHisProcedure) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemHisProcedure) variable);
        }
        else if (BR.itemHisProcedure == variableId) {
            setItemHisProcedure((ItemHisProcedure) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProcedure(ItemHisProcedure procedure) {
        this.mProcedure = procedure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.procedure);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemHisProcedure item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHisProcedure(ItemHisProcedure itemHisProcedure) {
        this.mItemHisProcedure = itemHisProcedure;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHisProcedure);
        // Delegating leaves the flags at 0x5L, with 0x4L from here and 0x1L from setProcedure.
        // setProcedure issues the rebind request, so none is sent here.
        setProcedure(itemHisProcedure);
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
        ItemHisProcedure procedure = mProcedure;
        String procedureOrderItemDescription = null;
        String procedureDisplayItemTime = null;
        // 0xdL is 0x1L | 0x4L | 0x8L: procedure, itemHisProcedure or a full invalidate. setItem
        // alone leaves only 0x2L, and 0x2L & 0xdL is 0, so the texts are not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null procedure, or a null order item, leaves the matching string null, and setText
            // with null empties that view.
            if (procedure != null) {
                if (procedure.getOrderItem() != null) {
                    procedureOrderItemDescription = procedure.getOrderItem().getDescription();
                }
                procedureDisplayItemTime = procedure.getDisplayItemTime();
            }
            TextViewBindingAdapter.setText(this.mboundView2, procedureOrderItemDescription);
            TextViewBindingAdapter.setText(this.mboundView3, procedureDisplayItemTime);
        }
    }
}
