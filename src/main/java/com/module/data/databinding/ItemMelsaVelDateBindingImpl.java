/*
 * setItem stores the day, sets 0x1L and requests a rebind; setVariable accepts it under BR.item or
 * BR.appointmentDateItem and sends both to setItem. executeBindings then writes the date and
 * weekday texts and the root's selected state in one pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.continuous_care.ItemMelsaVelAppointmentDate;
import com.module.entities.BR;

/**
 * Binds the day rows of the continuous-care time picker (item_continuous_care_date.xml, and
 * item_melsa_vel_date.xml): the date without the year and the day of the week, marked while the
 * day is shown. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemMelsaVelDateBindingImpl extends ItemMelsaVelDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is read by id, so there is no id map.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemMelsaVelDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0 and the date and weekday texts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemMelsaVelDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2L, so the next pass rewrites all three values.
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
        if (BR.item == variableId) {
            setItem((ItemMelsaVelAppointmentDate) variable);
        }
        else if (BR.appointmentDateItem == variableId) {
            // Both ids land in the same field, so whichever was set last is shown.
            setItem((ItemMelsaVelAppointmentDate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemMelsaVelAppointmentDate item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.item is notified, even when the value came in as appointmentDateItem.
        notifyPropertyChanged(BR.item);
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
            // Zeroing under the lock makes a setItem during the pass schedule another.
            mDirtyFlags = 0;
        }
        ItemMelsaVelAppointmentDate item = mItem;
        // Any set bit rebinds; only 0x1L and 0x2L are ever set, so this equals masking with 0x3L.
        if (dirtyFlags != 0) {
            // A null item clears both texts and unselects the row.
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getScheduleDateWithoutYear() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getDayOfWeek() : null);
            // isSelected is read only during a rebind, so a change on the model shows after
            // setItem or invalidateAll.
            this.mboundView0.setSelected(item != null && item.isSelected());
        }
    }
}
