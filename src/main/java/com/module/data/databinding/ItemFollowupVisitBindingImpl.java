/*
 * Shows one follow-up visit in a row: department and diagnosis names joined in the primary text,
 * the visit date-time in the secondary text, and the visit's selection as the icon's selected
 * state. setVariable stores the visit, registers it as observed field 0 so onFieldChange hears its
 * changes, sets a dirty bit and requests a rebind. executeBindings then swaps out the dirty bits
 * under the lock and redraws every view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.module.data.model.followup.ItemFollowupVisit;
import com.module.entities.BR;

/**
 * Binds item_followup_visit.xml: holds the row's visit (BR.visit). Dirty bits: 0x1L visit;
 * 0x2L rebinds everything.
 */
public class ItemFollowupVisitBindingImpl extends ItemFollowupVisitBinding {

    /**
     * Starts with every bit set, so a binding is pending from construction until the constructor's
     * invalidateAll narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemFollowupVisitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public ItemFollowupVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are looked up by id on the root instead of being taken from the mapped bindings
        // array; the 1 passed up is the count of observed local fields, slot 0 being the visit.
        super(bindingComponent, root, 1, (AppCompatImageView) root.findViewById(com.module.data.R.id.iconView),
                (TextView) root.findViewById(com.module.data.R.id.primaryText),
                (TextView) root.findViewById(com.module.data.R.id.secondaryText));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.visit == variableId) {
            // Registering the new visit as local field 0 is what routes its property changes into
            // onFieldChange.
            updateRegistration(0, (ItemFollowupVisit) variable);
            mVisit = (ItemFollowupVisit) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.visit);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the visit's selection (BR.selected) redraws the check icon
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFollowupVisit visit = mVisit;
        // 0x3L covers both the visit bit and the full-rebind bit, so any change redraws all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            String department = visit != null ? visit.getDepartmentName() : null;
            String diagnosis = visit != null ? visit.getDiagnosisName() : null;
            StringBuilder primary = new StringBuilder();
            if (department != null) {
                primary.append(department);
            }
            if (diagnosis != null) {
                // Two spaces separate the names only when a department came first; e.g. department
                // "A" and diagnosis "B" give "A  B", diagnosis alone gives "B", and a null visit
                // gives an empty string.
                primary.append(primary.length() > 0 ? "  " : "").append(diagnosis);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, primary.toString());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, visit != null ? visit.getVisitDateTime() : null);
            // A null visit leaves the icon unselected.
            iconView.setSelected(visit != null && visit.isSelected());
        }
    }
}
