/*
 * Binds one procedure order group row of the convenient visit review list. The constructor maps
 * fifteen views, clears the root's tag and forces a full rebind. The item and orderGroup ids reach
 * setOrderGroup, and the editable and isFirst ids reach their own setters; each setter records a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock. When
 * the group changed or everything is invalid, five text views get the patient name, the ordered
 * procedures, the diagnoses, the sale order creation time and the review status.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.BR;

/**
 * Binds item_provider_convenient_visit_procedure.xml: the procedure order group's patient, ordered
 * procedures, diagnosis, order time and review status. Dirty bits: 0x1L orderGroup, 0x2L editable,
 * 0x4L isFirst; 0x8L rebinds everything.
 */
public class ItemProviderConvenientVisitProcedureBindingImpl extends ItemProviderConvenientVisitProcedureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's view argument order. The root ConstraintLayout fills
        // slot 0 and has no entry here.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.arrowIcon, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.quantityText, 8);
        sViewsWithIds.put(R.id.dateText, 9);
        sViewsWithIds.put(R.id.doctorText, 10);
        sViewsWithIds.put(R.id.departmentText, 11);
        sViewsWithIds.put(R.id.statusText, 12);
        sViewsWithIds.put(R.id.noteText, 13);
        sViewsWithIds.put(R.id.remarkText, 14);
    }

    public long mDirtyFlags = -1;

    public ItemProviderConvenientVisitProcedureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus the fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemProviderConvenientVisitProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (View) bindings[1], (Barrier) bindings[2], (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]
                , (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]
                , (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so earlier per-variable bits
            // are dropped; the 0x8L bit alone makes executeBindings rewrite every text.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only item and orderGroup select the group; any other unmatched id makes this return
        // false, so the caller knows the variable was not taken.
        if (BR.item == variableId || BR.orderGroup == variableId) {
            setOrderGroup((ItemProcedureOrderGroup) variable);
        } else if (BR.editable == variableId) {
            // The Boolean is unboxed, so the value passed for editable or isFirst must not be
            // null.
            setEditable((Boolean) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderGroup(ItemProcedureOrderGroup orderGroup) {
        this.orderGroup = orderGroup;
        this.mItem = orderGroup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, not BR.orderGroup, so observers of item are the
        // ones notified when the group changes.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        this.editable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureOrderGroup group = this.orderGroup;
        // 0x9L is the orderGroup bit plus the full-rebind bit. setIsFirst alone gives 0x4L, and
        // 0x4L & 0x9L is 0, so isFirst and editable changes rewrite no text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, group == null ? null : group.getPatientName());
            TextViewBindingAdapter.setText(this.nameText, group == null ? null : group.getConvenientReviewDisplayProjects());
            TextViewBindingAdapter.setText(this.noteText, group == null ? null : group.getDiagnosisList());
            TextViewBindingAdapter.setText(this.dateText, group == null ? null : group.getDisplaySaleOrderCreateTime());
            // The review status text needs a Context, which is taken from the root view; a null
            // group clears this text and the other four.
            TextViewBindingAdapter.setText(this.statusText, group == null ? null : group.getDisplayReviewStatus(getRoot().getContext()));
        }
    }
}
