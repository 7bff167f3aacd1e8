/*
 * Binds one refundable procedure row: a check box showing whether the procedureOrder is selected,
 * its procedure name and its unit price. Setters store their value, set a dirty bit and request a
 * rebind; invalidateAll replaces the bits with 0x8L. executeBindings registers the current
 * procedureOrder as observed field 0, so when the order reports a change to selected or to all its
 * properties, onFieldChange sets 0x10L and the row is rebound. Only procedureOrder is read for the
 * views, so setting data or item alone does not change what is shown.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.BR;

/**
 * Binds item_procedure_refund_order.xml: the procedureOrder's check box (its selected state, followed as it
 * changes), name and unit price. Dirty bits: 0x1L data, 0x2L item, 0x4L procedureOrder; 0x8L rebinds
 * everything; 0x10L the order's selected state.
 */
public class ItemProcedureRefundOrderBindingImpl extends ItemProcedureRefundOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped; the four views are found through their binding tags by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slots 0 to 3: root, check box, name text and unit price text.
     */
    public final LinearLayout mboundView0;
    public final CheckBox mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * All bits set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public ItemProcedureRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and its three bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProcedureRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used to observe procedureOrder.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each tag that mapBindings read to find these views.
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also makes the first registration of procedureOrder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit.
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
        // An id of the wrong type fails in the cast; an unknown id returns false.
        if (BR.data == variableId) {
            setData((ItemProcedureOrder) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemProcedureOrder) variable);
        }
        else if (BR.procedureOrder == variableId) {
            setProcedureOrder((ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ItemProcedureOrder data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemProcedureOrder item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setProcedureOrder(ItemProcedureOrder procedureOrder) {
        // A new order only takes effect for observation when executeBindings next calls
        // updateRegistration.
        this.mProcedureOrder = procedureOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding before the views are rebound.
        notifyPropertyChanged(BR.procedureOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the order registered in executeBindings; only BR._all or BR.selected
        // count, so other property changes are ignored.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Returning true makes the base class schedule a rebind for the 0x10L bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a change arriving during the bind
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureOrder data = mData;
        ItemProcedureOrder item = mItem;
        ItemProcedureOrder procedureOrder = mProcedureOrder;
        // 0x1cL is 0x4L, 0x8L and 0x10L: order replaced, full rebind or selected changed. Example:
        // setData alone leaves 0x1L, and 0x1L & 0x1cL is 0, so nothing is rebound.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Moves slot 0's listener from the previous order to the current one; with a null
            // order the old listener is simply removed.
            updateRegistration(0, procedureOrder);
            // A null order leaves the check box and texts as they were.
            if (procedureOrder != null) {
                // Written from the model on each pass, so the check box reflects selected rather
                // than the last tap alone.
                CompoundButtonBindingAdapter.setChecked(this.mboundView1, procedureOrder.isSelected());
                TextViewBindingAdapter.setText(this.mboundView2, procedureOrder.getBaseProcedureName());
                // The root's context is passed for formatting the price.
                TextViewBindingAdapter.setText(this.mboundView3, procedureOrder.getDisplayUnitPrice(getRoot().getContext()));
            }
        }
    }
}
