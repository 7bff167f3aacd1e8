/*
 * Maps sixteen text views by id and binds two of them, the start and end dates, from one of two
 * entry variables. setItem and setWorkExperience each store their entry, OR in their own dirty bit
 * under the lock, notify listeners and request a rebind. executeBindings takes and clears the
 * flags, picks item if it is non-null and workExperience otherwise, and writes that entry's dates.
 * A change to either variable rewrites both date views.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.provider.ItemWorkExperience;
import com.module.entities.BR;

/**
 * Binds layout_work_experience.xml. Dirty bits: 0x1L item, 0x2L workExperience; 0x4L rebinds everything.
 */
public class LayoutWorkExperienceBindingImpl extends LayoutWorkExperienceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow this table and the base constructor's parameter order. Slot 0 is
        // the root, so mapBindings is asked for 17 slots.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.marked_label_one, 2);
        sViewsWithIds.put(R.id.marked_label_two, 3);
        sViewsWithIds.put(R.id.required_label_one, 4);
        sViewsWithIds.put(R.id.required_label_two, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
        sViewsWithIds.put(R.id.start_date_text, 7);
        sViewsWithIds.put(R.id.end_date_text, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_time_title, 10);
        sViewsWithIds.put(R.id.tv_employer_title, 11);
        sViewsWithIds.put(R.id.tv_position_title, 12);
        sViewsWithIds.put(R.id.tv_remark_title, 13);
        sViewsWithIds.put(R.id.btn_delete, 14);
        sViewsWithIds.put(R.id.tv_start_date, 15);
        sViewsWithIds.put(R.id.tv_end_date, 16);
    }

    public final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4L.
     */
    public long mDirtyFlags = -1;

    public LayoutWorkExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LayoutWorkExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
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
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // A value of another type under BR.item or BR.workExperience throws ClassCastException
            // in the cast. Null is accepted; in executeBindings it either falls back to the other
            // entry or blanks the dates.
            setItem((ItemWorkExperience) variable);
        }
        else if (BR.workExperience == variableId) {
            setWorkExperience((ItemWorkExperience) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemWorkExperience item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setWorkExperience(ItemWorkExperience workExperience) {
        this.mWorkExperience = workExperience;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workExperience);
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
        ItemWorkExperience item = mItem;
        ItemWorkExperience workExperience = mWorkExperience;
        // The row's entry (RegisterBaseInfoFragment reads it as item): its start and end dates.
        ItemWorkExperience shown = item != null ? item : workExperience;
        // 0x7L holds all three bits, so setting either entry refreshes both dates. Example: with
        // item null and workExperience set, that entry's dates show. A later setItem(x) with x
        // non-null sets 0x1L, and the next pass switches both views to x's dates. If both entries
        // are null, both views get null and show empty.
        if ((dirtyFlags & 0x7L) != 0) {
            // getStartDate and getEndDate are passed as they are; the view shows empty text when
            // the entry or the date is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, shown != null ? shown.getStartDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, shown != null ? shown.getEndDate() : null);
        }
    }
}
