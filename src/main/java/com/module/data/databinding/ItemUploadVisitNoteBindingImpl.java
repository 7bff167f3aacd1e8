/*
 * Binds a visit note item whose content lives in four included layouts. The constructor registers
 * each included binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all four. Four variables are stored by setters that
 * mark their own dirty bits, notify observers and schedule a rebind. A pass clears this binding's
 * flags and then runs the pending bindings of each included layout in a fixed order.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.entities.BR;

/**
 * Binds item_upload_visit_note.xml. Dirty bits: 0x1L data, 0x2L maxLength, 0x4L item, 0x8L maxCount; 0x10L rebinds everything.
 */
public class ItemUploadVisitNoteBindingImpl extends ItemUploadVisitNoteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // IncludedLayouts(5) matches the five binding slots. The includes sit inside slot 0 and
        // land at slots 1 to 4, with the third and fourth inflated from the same layout resource.
        sIncludes.setIncludes(0, new String[] {"layout_visit_note_function_edit", "layout_visit_note_function_select", "layout_visit_note_function_multiple_select", "layout_visit_note_function_multiple_select"}, new int[] {1, 2, 3, 4}, new int[] {com.module.data.R.layout.layout_visit_note_function_edit, com.module.data.R.layout.layout_visit_note_function_select, com.module.data.R.layout.layout_visit_note_function_multiple_select, com.module.data.R.layout.layout_visit_note_function_multiple_select});
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemUploadVisitNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemUploadVisitNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included slots hold binding objects rather than views, hence the casts to the
        // sub-binding types.
        super(bindingComponent, root, 0
            , (LayoutVisitNoteFunctionEditBinding) bindings[1]
            , (LayoutVisitNoteFunctionSelectBinding) bindings[2]
            , (LayoutVisitNoteFunctionMultipleSelectBinding) bindings[3]
            , (LayoutVisitNoteFunctionMultipleSelectBinding) bindings[4]
        );
        // Registering marks each include as contained by this binding, so the parent's pass drives
        // theirs.
        setContainedBinding(this.editLayout);
        setContainedBinding(this.selectLayout);
        setContainedBinding(this.multipleSelectLayout);
        setContainedBinding(this.multiSelectLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind redraws the included layouts as well
        // as this one.
        editLayout.invalidateAll();
        selectLayout.invalidateAll();
        multipleSelectLayout.invalidateAll();
        multiSelectLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work. The result is
        // false only when this binding and all four includes are clean.
        if (editLayout.hasPendingBindings()) {
            return true;
        }
        if (selectLayout.hasPendingBindings()) {
            return true;
        }
        if (multipleSelectLayout.hasPendingBindings()) {
            return true;
        }
        if (multiSelectLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ItemMedicalRecordAttributeTypeVoList) variable);
        }
        else if (BR.maxLength == variableId) {
            // Unboxes the Integer. A null value for maxLength or maxCount throws
            // NullPointerException here.
            setMaxLength((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemMedicalRecordAttributeTypeVoList) variable);
        }
        else if (BR.maxCount == variableId) {
            setMaxCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ItemMedicalRecordAttributeTypeVoList data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(int maxLength) {
        this.mMaxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemMedicalRecordAttributeTypeVoList item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.mMaxCount = maxCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that observable data in the included layouts is tied to the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        editLayout.setLifecycleOwner(lifecycleOwner);
        selectLayout.setLifecycleOwner(lifecycleOwner);
        multipleSelectLayout.setLifecycleOwner(lifecycleOwner);
        multiSelectLayout.setLifecycleOwner(lifecycleOwner);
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
        ItemMedicalRecordAttributeTypeVoList data = mData;
        int maxLength = mMaxLength;
        ItemMedicalRecordAttributeTypeVoList item = mItem;
        int maxCount = mMaxCount;
        // executeBindingsOn runs each included binding's pending work now, in this order, instead
        // of waiting for its own scheduled frame.
        executeBindingsOn(editLayout);
        executeBindingsOn(selectLayout);
        executeBindingsOn(multipleSelectLayout);
        executeBindingsOn(multiSelectLayout);
    }
}
