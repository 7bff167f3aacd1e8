/*
 * Renders one progress step of an intervention plan: three text views for the plan's content,
 * method and status, and a line view hidden on the last row. No id table is given, so mapBindings
 * fills the five slots from the layout's bound views, the root at 0. setLast and setItem each
 * store a value, set their own dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and redraws all four views if any bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.BR;

/**
 * Binds item_health_intervention_progress.xml. Dirty bits: 0x1L last, 0x2L item; 0x4L rebinds everything.
 */
public class ItemHealthInterventionProgressBindingImpl extends ItemHealthInterventionProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.view.View mboundView4;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4L, so
     * hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1;

    public ItemHealthInterventionProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 sizes the bindings array for slots 0 through 4, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHealthInterventionProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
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
            // setLast takes a primitive boolean, so a null value fails on unboxing here.
            setLast((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemHealthInterventionPlan) variable);
        }
        else {
            // Unknown ids return false and change nothing.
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
    public void setItem(ItemHealthInterventionPlan item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so status changes inside the same
        // plan object appear only after setItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = mLast;
        ItemHealthInterventionPlan item = mItem;
        // 0x7L is last, item and full rebind together; e.g. setLast(true) alone gives 0x1L, which
        // passes the test and also rewrites the three texts.
        if ((dirtyFlags & 0x7L) != 0) {
            // the plan's content, method and status; the last row has no line below it
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getInterventionContent() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getInterventionMethod() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getInterventionStatus() : null);
            this.mboundView4.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }
}
