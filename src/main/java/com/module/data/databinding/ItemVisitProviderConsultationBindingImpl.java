/*
 * Writes three text views of a consultation row from whichever model was set, preferring visit,
 * then complexVisit, then itemVisit. Each setter stores its model, ORs its own bit under the lock
 * and requests a rebind; executeBindings clears the bits and picks the source. The layout has no
 * view ids, so every view comes from the bindings array by slot, and the base class receives no
 * view fields. No field is observed, so a change inside a model appears only after its setter runs
 * again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.BR;

/**
 * Binds item_visit_provider_consultation.xml. Dirty bits: 0x1L visit, 0x2L complexVisit, 0x4L itemVisit; 0x8L rebinds everything.
 */
public class ItemVisitProviderConsultationBindingImpl extends ItemVisitProviderConsultationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout has an id of its own; the four slots come from binding
     * tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemVisitProviderConsultationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemVisitProviderConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Clearing each view's tag removes the marker that data binding used to locate it, leaving
        // the tag free for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // 0x8L sits above the three variable bits and stands for a full rebind.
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
        // Each id goes to its own setter, unlike the plain provider row where visit and
        // complexVisit share one field.
        if (BR.visit == variableId) {
            setVisit((ItemComplexVisit) variable);
        }
        else if (BR.complexVisit == variableId) {
            setComplexVisit((ItemComplexVisit) variable);
        }
        else if (BR.itemVisit == variableId) {
            setItemVisit((ItemVisit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisit(ItemComplexVisit visit) {
        this.mVisit = visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    public void setComplexVisit(ItemComplexVisit complexVisit) {
        this.mComplexVisit = complexVisit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.complexVisit);
        super.requestRebind();
    }

    @Override
    public void setItemVisit(ItemVisit itemVisit) {
        this.mItemVisit = itemVisit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemVisit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared but never tested: every pass rewrites the views from the current
        // fields, whichever variable changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemComplexVisit visit = mVisit;
        ItemComplexVisit complexVisit = mComplexVisit;
        ItemVisit itemVisit = mItemVisit;
        // visit wins over complexVisit; when visit is null and complexVisit is set, complexVisit
        // feeds the row.
        ItemComplexVisit shown = visit != null ? visit : complexVisit;
        if (shown != null) {
            // A consultation row: its patient, its reason and when it was made.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shown.getPatientName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shown.getVisitReason());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shown.getCreateTimestamp());
        } else if (itemVisit != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemVisit.getPatientName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemVisit.getProviderNames());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemVisit.getAppointmentTimestampDisplay());
        }
    }
}
