/*
 * Fills a procedure-order group row with two texts: the sale order group XID in mboundView1 and
 * the convenient review display projects in mboundView2, each shown as an empty string when null.
 * setGroup and invalidateAll set bits in mDirtyFlags (0x1 for the group, 0x2 for a full refresh)
 * and request a rebind. executeBindings then clears the flags and rewrites both texts whenever
 * either bit is set. Only whole-object change events from the group mark it dirty, so
 * notifications for single properties do not refresh the row.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemTodoPayProcedureBindingImpl extends ItemTodoPayProcedureBinding  {

    /**
     * Both are null because there are no included layouts or id lookups, so mapBindings gathers
     * just the three tagged views at indexes 0 to 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemTodoPayProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTodoPayProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, for the group.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // 0x2 is the full-refresh bit; both bits fall inside the 0x3 mask, so either one
                // refreshes both texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and routed to setGroup; any other id returns false and leaves
        // the group unchanged.
        if (BR.item == variableId) {
            setGroup((com.module.data.model.procedure.ItemProcedureOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(com.module.data.model.procedure.ItemProcedureOrderGroup Group) {
        // Slot 0 starts tracking the new group so its change events reach onChangeGroup, and bit
        // 0x1 marks both texts dirty before the rebind is requested.
        updateRegistration(0, Group);
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroup((com.module.data.model.procedure.ItemProcedureOrderGroup) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1 and returns true; any specific property id returns false and triggers
     * no refresh.
     */
    public final boolean onChangeGroup(com.module.data.model.procedure.ItemProcedureOrderGroup Group, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupConvenientReviewDisplayProjects = null;
        java.lang.String groupSaleOrderGroupXID = null;
        com.module.data.model.procedure.ItemProcedureOrderGroup group = mGroup;
        boolean groupSaleOrderGroupXIDNull = false;
        boolean groupConvenientReviewDisplayProjectsNull = false;
        java.lang.String groupSaleOrderGroupXIDNullGroupConvenientReviewDisplayProjectsNullGroupSaleOrderGroupXID = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null group leaves both strings null, so both texts end up empty.
                if (group != null) {
                    // read group.saleOrderGroupXID
                    groupSaleOrderGroupXID = group.getSaleOrderGroupXID();
                    // read group.convenientReviewDisplayProjects
                    groupConvenientReviewDisplayProjects = group.getConvenientReviewDisplayProjects();
                }


                // read (group.saleOrderGroupXID) == (null)
                groupSaleOrderGroupXIDNull = (groupSaleOrderGroupXID) == (null);
                // read (group.convenientReviewDisplayProjects) == (null)
                groupConvenientReviewDisplayProjectsNull = (groupConvenientReviewDisplayProjects) == (null);
            // Bits 0x4 to 0x20 only record the outcome of the null checks and are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(groupSaleOrderGroupXIDNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(groupConvenientReviewDisplayProjectsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A null XID is shown as an empty string, and any other XID is shown unchanged.
                if(groupSaleOrderGroupXIDNull) {
                    groupSaleOrderGroupXIDNullGroupConvenientReviewDisplayProjectsNullGroupSaleOrderGroupXID = "";
                }
                else {
                    groupSaleOrderGroupXIDNullGroupConvenientReviewDisplayProjectsNullGroupSaleOrderGroupXID = groupSaleOrderGroupXID;
                }

                // read (groupConvenientReviewDisplayProjectsNull) ? ("") : (groupConvenientReviewDisplayProjects)
                groupConvenientReviewDisplayProjects = (groupConvenientReviewDisplayProjectsNull) ? ("") : (groupConvenientReviewDisplayProjects);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupSaleOrderGroupXIDNullGroupConvenientReviewDisplayProjectsNullGroupSaleOrderGroupXID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupConvenientReviewDisplayProjects);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
