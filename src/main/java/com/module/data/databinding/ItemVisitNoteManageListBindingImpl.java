/*
 * Writes the patient's name, gender and age into a visit note row, formatting them through a
 * static helper on ItemVisitNoteManageList with the root view's Context. The setters for the item
 * and for toBeSorted each raise their own bit and request a rebind, and executeBindings consumes
 * the bits once under the lock. The details and message board buttons are only mapped and handed
 * to the parent constructor; this class sets nothing on them.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageList;
import com.module.entities.BR;

/**
 * Binds item_visit_note_manage_list.xml. Dirty bits: 0x1L item, 0x2L toBeSorted; 0x4L rebinds everything.
 */
public class ItemVisitNoteManageListBindingImpl extends ItemVisitNoteManageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 line up with the casts of bindings[1] to bindings[3] in the constructor;
        // the array has 4 slots, and slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.patient_text, 1);
        sViewsWithIds.put(R.id.details_button, 2);
        sViewsWithIds.put(R.id.message_board_button, 3);
    }

    public final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemVisitNoteManageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemVisitNoteManageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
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
            setItem((ItemVisitNoteManageList) variable);
        }
        else if (BR.toBeSorted == variableId) {
            // The value is unboxed from Boolean, so passing null for this id throws a
            // NullPointerException.
            setToBeSorted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemVisitNoteManageList item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setToBeSorted(boolean toBeSorted) {
        this.mToBeSorted = toBeSorted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toBeSorted);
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
        ItemVisitNoteManageList item = mItem;
        boolean toBeSorted = mToBeSorted;
        // 0x5L means a new item or a full rebind; a change to toBeSorted alone (0x2L) leaves the
        // patient text as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the patient text is not touched, so it keeps whatever it last
            // showed.
            if (item != null) {
                // The helper receives the row's Context and the three raw fields, and returns the
                // single string shown in patientText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientText, ItemVisitNoteManageList.getNameAndGenderAndAge(
                        getRoot().getContext(), item.getPatientName(), item.getGenderName(), item.getAge()));
            }
        }
    }
}
