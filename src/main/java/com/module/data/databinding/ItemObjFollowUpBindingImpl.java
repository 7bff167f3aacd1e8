/*
 * Shows one follow-up as two texts. The constructor maps the root and two tagged text views and
 * schedules a first bind. setLast and setObj each set their own bit and request a rebind. The
 * object is not observed, so new department or status values appear only after setObj or
 * invalidateAll. executeBindings takes the bits under the lock and writes both texts from obj when
 * an obj change or a full rebind is pending.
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
import com.module.data.model.follow_up.ItemObjFollowUp;
import com.module.entities.BR;

/**
 * Binds item_obj_follow_up.xml, one follow-up of a patient row: its department and its status.
 * Dirty bits: 0x1L last, 0x2L obj; 0x4L rebinds everything.
 */
public class ItemObjFollowUpBindingImpl extends ItemObjFollowUpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id; all three slots come from tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemObjFollowUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemObjFollowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: neither variable is registered for property changes.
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
        if (BR.last == variableId) {
            // A null Boolean throws NullPointerException on unboxing, and a value of the wrong
            // type throws ClassCastException.
            setLast((Boolean) variable);
        }
        else if (BR.obj == variableId) {
            setObj((ItemObjFollowUp) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLast(boolean last) {
        this.mLast = last;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    public void setObj(ItemObjFollowUp obj) {
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock hands any bit set during the pass on to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = mLast;
        ItemObjFollowUp obj = mObj;
        // 0x6L is the obj bit or the rebind-everything bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null obj sets both texts to null, which blanks the department and the status.
            TextViewBindingAdapter.setText(this.mboundView1, obj != null ? obj.getDepartmentName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, obj != null ? obj.getFollowupStatusName() : null);
        }
    }
}
