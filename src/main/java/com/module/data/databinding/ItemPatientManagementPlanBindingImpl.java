/*
 * Fills a plan row from a HealthPlanRecord and a colour int. setVariable and setPosition store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later writes the title and
 * text and tints the icon. mRecord, mPosition and iconView are fields of the base class, and the
 * constructor marks everything dirty so the first pass always runs.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.entities.BR;

/**
 * Binds item_patient_management_plan.xml: holds the row's plan item (BR.healthPlan) and the colour
 * its list hands in through setPosition, which tints the icon. Dirty bits: 0x1L record, 0x2L
 * position; 0x4L rebinds everything.
 */
public class ItemPatientManagementPlanBindingImpl extends ItemPatientManagementPlanBinding {

    public final TextView mboundView1;
    public final TextView mboundView2;
    public long mDirtyFlags = -1;

    public ItemPatientManagementPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public ItemPatientManagementPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconView is looked up by id on the root. The two text views come from the bindings
        // array, which mapBindings fills without an id table.
        super(bindingComponent, root, 0, (ImageView) root.findViewById(R.id.iconView));
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.healthPlan == variableId) {
            // BR.healthPlan has no setter of its own. The record is stored, flagged and announced
            // inline, in the same steps setPosition takes. A value of another type throws
            // ClassCastException.
            mRecord = (HealthPlanRecord) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.healthPlan);
            super.requestRebind();
            return true;
        } else if (BR.position == variableId) {
            // Unboxing means a null value throws NullPointerException.
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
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
        HealthPlanRecord record = mRecord;
        // 0x5L is the record bit plus the full-rebind bit, so flags of 0x2L from a colour-only
        // change leave both texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // the plan item's title and its text
            TextViewBindingAdapter.setText(mboundView1, record == null ? null : record.getTitle());
            TextViewBindingAdapter.setText(mboundView2, record == null ? null : record.getText());
        }
        // 0x6L is the colour bit plus the full-rebind bit. A colour of 0 skips the call and leaves
        // whatever filter the icon already has. Any other value, such as 0xFF00FF00, goes to
        // ImageView.setColorFilter as a SRC_ATOP tint.
        if ((dirtyFlags & 0x6L) != 0 && mPosition != 0) {
            iconView.setColorFilter(mPosition);
        }
    }
}
