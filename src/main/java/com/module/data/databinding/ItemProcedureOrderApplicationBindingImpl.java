/*
 * Shows one procedure order group's patient, project summary and order creation time in three text
 * views that have no ids. The group can arrive under item, orderGroup or model; each setter stores
 * its slot, raises its own bit and requests a rebind. executeBindings takes and clears the flags
 * under lock. It then picks the first non-null slot in the order item, orderGroup, model and
 * writes all three texts from it on every pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.BR;

/**
 * Binds item_procedure_order_application.xml. Dirty bits: 0x1L item, 0x2L orderGroup, 0x4L model; 0x8L rebinds everything.
 */
public class ItemProcedureOrderApplicationBindingImpl extends ItemProcedureOrderApplicationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the views that have ids; slots 7 to 9 are the text views with no id, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.procedure_order_list, 3);
        sViewsWithIds.put(R.id.order_list, 4);
        sViewsWithIds.put(R.id.we_chat_qr_code, 5);
        sViewsWithIds.put(R.id.qr_code_button, 6);
    }

    /**
     * The root and the three bound text views, kept so executeBindings can write to them.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public long mDirtyFlags = -1;

    public ItemProcedureOrderApplicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root, six views with ids and three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemProcedureOrderApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit; it replaces any bits already raised.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a bind is still owed.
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
            setItem((ItemProcedureOrderGroup) variable);
        }
        else if (BR.orderGroup == variableId) {
            setOrderGroup((ItemProcedureOrderGroup) variable);
        }
        else if (BR.model == variableId) {
            setModel((ItemProcedureOrderGroup) variable);
        }
        else {
            // Unknown variable ids leave every slot untouched and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemProcedureOrderGroup item) {
        this.mItem = item;
        synchronized(this) {
            // Each slot has its own bit, though executeBindings writes all three texts whatever
            // bits are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOrderGroup(ItemProcedureOrderGroup orderGroup) {
        this.mOrderGroup = orderGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderGroup);
        super.requestRebind();
    }

    @Override
    public void setModel(ItemProcedureOrderGroup model) {
        this.mModel = model;
        synchronized(this) {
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
            // Copy and clear under one lock, so a setter called during this pass raises bits for
            // the next one.
            mDirtyFlags = 0;
        }
        ItemProcedureOrderGroup item = mItem;
        ItemProcedureOrderGroup orderGroup = mOrderGroup;
        // The flags are not tested below, so every pass reads all three slots. For example, with
        // item null and orderGroup G and model M set, G supplies the texts; with all three null,
        // each text is cleared.
        ItemProcedureOrderGroup model = mModel;
        // the group's patient, its projects and when it was ordered
        ItemProcedureOrderGroup group = item != null ? item : orderGroup != null ? orderGroup : model;
        // The same group feeds all three views, so texts from different slots are never mixed in
        // one row.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, group == null ? null : group.getPatientName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, group == null ? null : group.getConvenientReviewDisplayProjects());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, group == null ? null : group.getDisplaySaleOrderCreateTime());
    }
}
