/*
 * Shows a titled block with a list that is hidden when the record is empty. setIsEmpty and
 * setTitle each store a value, raise a dirty bit under a lock on this binding and request a
 * rebind. executeBindings then updates visibility, the title or both, depending on which bits it
 * takes. Neither setter calls notifyPropertyChanged, so listeners on this binding are not told of
 * the change.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_his_visit_detail_medical_record.xml. Dirty bits: 0x1L isEmpty, 0x2L title; 0x4L rebinds everything.
 */
public class LayoutHisVisitDetailMedicalRecordBindingImpl extends LayoutHisVisitDetailMedicalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id, in slot 3; the root and the two text views are found in slots 0
        // to 2 by their binding tags, giving the count of 4.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public LayoutHisVisitDetailMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutHisVisitDetailMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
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
            // Raises 0x4L so the first pass sets both visibility and title; with mIsEmpty still
            // false, the list starts visible and mboundView2 gone.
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
    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only title is dispatched by id; isEmpty is reachable only through setIsEmpty, so setting
        // it by id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // 0x5L matches an isEmpty change (0x1L) or a full rebind (0x4L); both views are set
        // together, so exactly one of them is visible.
        if ((dirtyFlags & 0x5L) != 0) {
            // An empty block shows its empty text in place of its list.
            this.recyclerView.setVisibility(mIsEmpty ? View.GONE : View.VISIBLE);
            this.mboundView2.setVisibility(mIsEmpty ? View.VISIBLE : View.GONE);
        }
        // 0x6L matches a title change (0x2L) or a full rebind; a title change alone leaves
        // visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
    }
}
