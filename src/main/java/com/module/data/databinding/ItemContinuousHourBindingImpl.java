/*
 * Shows one time slot as "start-end" text and marks it selected when the model says so. Each
 * variable raises its own dirty bit, and setVariable routes BR.appointmentDateItem to both
 * setters, so the text is taken from item. executeBindings copies and clears the bits under the
 * lock, then rewrites the text and the selected state if any bit is set.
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
 * Binds item_continuous_hour.xml, a bookable time of the picked day: its start and end, marked
 * while picked. Dirty bits: 0x1L item, 0x2L appointmentDateItem; 0x4L rebinds everything.
 */
public class ItemContinuousHourBindingImpl extends ItemContinuousHourBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemContinuousHourBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout and its text, both found by binding tag because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemContinuousHourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            // Binding under appointmentDateItem also sets item to the same object, so a row bound
            // under either id shows it, and both bits end up pending.
            setAppointmentDateItem((ItemMelsaVelAppointmentDate) variable);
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
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setAppointmentDateItem(ItemMelsaVelAppointmentDate appointmentDateItem) {
        this.mAppointmentDateItem = appointmentDateItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appointmentDateItem);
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
            mDirtyFlags = 0;
        }
        ItemMelsaVelAppointmentDate item = mItem;
        ItemMelsaVelAppointmentDate appointmentDateItem = mAppointmentDateItem;
        // 0x7L covers both variable bits and the full-rebind bit, so any pending change rewrites
        // the view.
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a start of 08:00 and an end of 09:30 give "08:00-09:30"; a null item
            // clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, item == null ? null
                    : item.getScheduleStartTime() + "-" + item.getScheduleEndTime());
            // The TextView's selected state is what state-list drawables and colours react to; a
            // null item counts as not selected.
            this.mboundView1.setSelected(item != null && item.isSelected());
        }
    }
}
