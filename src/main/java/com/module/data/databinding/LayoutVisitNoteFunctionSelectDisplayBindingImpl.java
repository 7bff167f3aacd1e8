/*
 * Keeps the title and selectType strings and copies them into two text views on the next binding
 * pass. Each setter stores its value, ORs in its dirty bit under the object lock, notifies
 * property listeners and requests a rebind. executeBindings then takes the flags and clears them
 * in one locked step, and updates only the views whose bits are set. The attribute list is mapped
 * by its id, but no expression here sets it.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_note_function_select_display.xml. Dirty bits: 0x1L title, 0x2L selectType; 0x4L rebinds everything.
 */
public class LayoutVisitNoteFunctionSelectDisplayBindingImpl extends LayoutVisitNoteFunctionSelectDisplayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids. Slot 0 is the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.select_type_text, 2);
        sViewsWithIds.put(R.id.attribute_type_vo_list, 3);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x4L before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1;

    public LayoutVisitNoteFunctionSelectDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutVisitNoteFunctionSelectDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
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
        // A non-String value for title or selectType throws ClassCastException in the cast. Null
        // is accepted and later shows as empty text. Any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.selectType == variableId) {
            setSelectType((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, but the view itself changes only when executeBindings
        // runs.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSelectType(String selectType) {
        this.mSelectType = selectType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectType);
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
        String title = mTitle;
        String selectType = mSelectType;
        // 0x5L is the title bit plus the full-rebind bit. After setTitle alone the flags are 0x1L:
        // 0x1L & 0x5L is nonzero, so the title updates, while 0x1L & 0x6L is zero, so the type
        // text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectTypeText, selectType);
        }
    }
}
