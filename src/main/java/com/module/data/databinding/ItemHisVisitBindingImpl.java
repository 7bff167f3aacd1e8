/*
 * Shows one hospital visit as three lines of text: the visit's kind with its in-date, its
 * department, and its facility. The constructor takes the views straight from findViewById rather
 * than from a bindings array. setVariable stores the visit itself instead of going through a
 * setter. executeBindings snapshots and clears the dirty bits under the lock, then rewrites all
 * three texts when the visit changed or everything was invalidated.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.entities.BR;

/**
 * Binds item_his_visit.xml: holds the row's hospital visit (BR.HIS_VISIT). Dirty bits: 0x1L visit;
 * 0x2L rebinds everything.
 */
public class ItemHisVisitBindingImpl extends ItemHisVisitBinding {

    /**
     * -1 keeps every bit set until invalidateAll in the constructor narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemHisVisitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.icon),
                (LinearLayout) root.findViewById(R.id.row1), (LinearLayout) root.findViewById(R.id.row2),
                (LinearLayout) root.findViewById(R.id.row3), (LinearLayout) root.findViewById(R.id.row4),
                (LinearLayout) root.findViewById(R.id.row5), (TextView) root.findViewById(R.id.text1),
                (TextView) root.findViewById(R.id.text2), (TextView) root.findViewById(R.id.text3));
        // Clears the root's tag before setRootTag stores this binding on it.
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
        if (BR.HIS_VISIT == variableId) {
            mVisit = (ItemHisVisit) variable;
            synchronized (this) {
                // Marks only the visit bit; any other variable id falls through and returns false.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.HIS_VISIT);
            super.requestRebind();
            return true;
        }
        return false;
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
        ItemHisVisit visit = mVisit;
        // 0x3L is the visit bit plus the full-rebind bit. text1 gets the visit type and in-date,
        // passed with a two-space string to ItemHealthInterventionsBindingImpl.join. A null visit
        // sends null to all three views, emptying them, and text3 is also emptied when the visit
        // has no health care facility.
        if ((dirtyFlags & 0x3L) != 0) {
            // the visit's kind and date, its department, its hospital
            TextViewBindingAdapter.setText(text1, visit == null ? null : ItemHealthInterventionsBindingImpl.join("  ",
                    visit.getDisplayVisitType(getRoot().getContext()), visit.getDisplayInDate()));
            TextViewBindingAdapter.setText(text2, visit == null ? null : visit.getDisplayInDepartment());
            TextViewBindingAdapter.setText(text3, visit == null || visit.getHealthCareFacility() == null ? null
                    : visit.getHealthCareFacility().getDescription());
        }
    }
}
