/*
 * Binds an ItemProcedureOrder into one procedure row: executeBindings fills the name, department
 * and site labels, and shows the edit and delete labels only while the order is in edit mode.
 * setProcedureOrder, reached directly or through setVariable, stores the order, sets bit 0x1L and
 * asks for a rebind, while invalidateAll replaces the bits with 0x2L. mDirtyFlags, guarded by
 * synchronizing on this, is the only state shared between those callers and executeBindings, which
 * takes and clears it before reading the order. No fields inside the order are observed, so
 * changes to it show only after the next set or invalidate.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.BR;

/**
 * Binds item_procedure_project.xml, a procedure on the order form: its name with the type badge, fulfillment
 * department and sites; edit and remove while the order is edited. Dirty bits: 0x1L procedureOrder; 0x2L rebinds everything.
 */
public class ItemProcedureProjectBindingImpl extends ItemProcedureProjectBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids below and the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the root,
     * so the ids take slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLayout, 1);
        sViewsWithIds.put(R.id.secondLayout, 2);
        sViewsWithIds.put(R.id.thirdLayout, 3);
        sViewsWithIds.put(R.id.fourthLayout, 4);
        sViewsWithIds.put(R.id.fifthLayout, 5);
        sViewsWithIds.put(R.id.sixthLayout, 6);
        sViewsWithIds.put(R.id.seventhLayout, 7);
        sViewsWithIds.put(R.id.firstLabel, 8);
        sViewsWithIds.put(R.id.secondLabel, 9);
        sViewsWithIds.put(R.id.thirdLabel, 10);
        sViewsWithIds.put(R.id.fourthLabel, 11);
        sViewsWithIds.put(R.id.fifthLabel, 12);
    }

    /**
     * The root FrameLayout, taken from slot 0.
     */
    public final FrameLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemProcedureProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemProcedureProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes nothing.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; until it runs the labels show whatever the layout declared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: any pending 0x1L is folded into the full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id this layout does not declare returns false so the caller can try elsewhere; a
        // value of the wrong type fails in the cast.
        if (BR.procedureOrder == variableId) {
            setProcedureOrder((ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProcedureOrder(ItemProcedureOrder procedureOrder) {
        this.mProcedureOrder = procedureOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that procedureOrder changed, before the views are
        // rebound.
        notifyPropertyChanged(BR.procedureOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can schedule a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running while views are written
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureOrder procedureOrder = mProcedureOrder;
        // With no order the labels keep their previous text and visibility.
        if (procedureOrder == null) {
            return;
        }
        // The root's context supplies the display name and the edit and delete strings.
        android.content.Context context = getRoot().getContext();
        TextViewBindingAdapter.setText(this.firstLabel, procedureOrder.getDisplayName(context));
        TextViewBindingAdapter.setText(this.thirdLabel, procedureOrder.getFulfillmentDepartmentName());
        TextViewBindingAdapter.setText(this.fifthLabel, procedureOrder.getDisplaySites());
        // GONE rather than INVISIBLE, so the row collapses when no sites are shown.
        this.fifthLabel.setVisibility(procedureOrder.isShowSite() ? View.VISIBLE : View.GONE);
        // edit and remove only while the order is being written
        int editVisibility = procedureOrder.isEdit() ? View.VISIBLE : View.GONE;
        // Both labels get their text on every pass, even when they are hidden.
        TextViewBindingAdapter.setText(this.secondLabel, context.getString(R.string.edit));
        this.secondLabel.setVisibility(editVisibility);
        TextViewBindingAdapter.setText(this.fourthLabel, context.getString(R.string.delete));
        this.fourthLabel.setVisibility(editVisibility);
    }
}
