/*
 * Fills the compact provider visit row with the patient name, reason, visit type and creation time
 * of one ItemComplexVisit. setVisit stores the visit, ORs bit 0x1L under the lock and asks for a
 * rebind; invalidateAll replaces the bits with 0x2L; executeBindings clears them and writes the
 * four text views. The remaining views are only referenced, handed to the base class from the id
 * map. With zero observed fields, edits inside the visit show only after setVisit runs again.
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

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.entities.BR;

/**
 * Binds item_visit_provider_simple.xml. Dirty bits: 0x1L visit; 0x2L rebinds everything.
 */
public class ItemVisitProviderSimpleBindingImpl extends ItemVisitProviderSimpleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sixteen ids fill slots 1 to 16, in the order the base-class constructor expects its view
     * arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.visibility_barrier, 1);
        sViewsWithIds.put(R.id.flex_layout, 2);
        sViewsWithIds.put(R.id.layout_visit, 3);
        sViewsWithIds.put(R.id.label_view, 4);
        sViewsWithIds.put(R.id.patient_detail_view, 5);
        sViewsWithIds.put(R.id.patient_name_view, 6);
        sViewsWithIds.put(R.id.tag_action, 7);
        sViewsWithIds.put(R.id.tag_id, 8);
        sViewsWithIds.put(R.id.tag_status, 9);
        sViewsWithIds.put(R.id.tag_title, 10);
        sViewsWithIds.put(R.id.tag_time, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.divider_bottom, 14);
        sViewsWithIds.put(R.id.divider_middle, 15);
        sViewsWithIds.put(R.id.divider_top, 16);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemVisitProviderSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root ConstraintLayout at 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemVisitProviderSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no model is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (FlexboxLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1L, since 0x2L alone already passes the 0x3L test in
            // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the visit id is accepted; any other id returns false so the caller knows the
        // variable isn't part of this layout.
        if (BR.visit == variableId) {
            setVisit((ItemComplexVisit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisit(ItemComplexVisit visit) {
        this.mVisit = visit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a concurrent setVisit from being
            // swallowed.
            mDirtyFlags = 0;
        }
        ItemComplexVisit visit = mVisit;
        // Both conditions must hold. With a null visit the pass writes nothing, so the views keep
        // the text of the last visit bound, which matters when a recycled row receives a null
        // item.
        if ((dirtyFlags & 0x3L) != 0 && visit != null) {
            // the row reads the patient, the visit's reason, type and time
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, visit.getPatientName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, visit.getVisitReason());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTypeView, visit.getItemVisitTypeName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitTimeView, visit.getCreateTimestamp());
        }
    }
}
