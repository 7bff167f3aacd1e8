/*
 * Concrete binding for the order detail edit screen. The constructor maps the views by id into a
 * six-slot array, hands them to the parent and then invalidates everything so a first rebind is
 * requested. dirtyFlags uses bit 0x1 for whole-object changes of the observed order and 0x2 for a
 * full invalidation. setVariable accepts only variable id 26. executeBindings reads and clears the
 * flags.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentConvenientVisitOrderDetailEdit2BindingImpl extends FragmentConvenientVisitOrderDetailEdit2Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     * Any nonzero value means bindings are pending.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.actionButton, 1);
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.orderItems, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.orderDetails, 5);
    }

    public FragmentConvenientVisitOrderDetailEdit2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root plus the five mapped ids. mapBindings fills them before the
        // other constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public FragmentConvenientVisitOrderDetailEdit2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot that onFieldChange handles
        // as case 0. Each array index comes from viewIdMap; for example, bindings[1] is the view
        // with id actionButton.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a full invalidation is represented by bit 0x2 alone.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26 is recognised. The value is cast to ItemSaleOrderGroup, so an object of
        // another type throws ClassCastException. Returning false tells the caller the id is
        // unknown.
        if (26 == variableId) {
            setOrder((ItemSaleOrderGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable ItemSaleOrderGroup Order) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.order = Order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order slot; changes reported from any other slot return false.
        switch (localFieldId) {
            case 0:
                return onChangeOrder((ItemSaleOrderGroup) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOrder(ItemSaleOrderGroup Order, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Changes to individual properties
        // return false and leave the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and resets the flags under the lock, so a setter on another thread cannot slip a
        // bit in between the read and the reset. Afterwards hasPendingBindings returns false until
        // a new bit is set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
