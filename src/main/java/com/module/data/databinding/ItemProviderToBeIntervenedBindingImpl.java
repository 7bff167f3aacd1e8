/*
 * Shows an ItemHealthInterventionPlan in four text views. setItem stores the plan, sets bit 0x1L
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings takes and clears
 * the bits and writes all four views whenever either bit is set. No view is located by id and no
 * observable fields are tracked, so onFieldChange never reports a change.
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
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.entities.BR;

/**
 * Binds item_provider_to_be_intervened.xml: the patient (name, gender, age), the intervention's content and
 * method, and the day it is planned for. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemProviderToBeIntervenedBindingImpl extends ItemProviderToBeIntervenedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view needs lookup by id; the constructor takes all five views from the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public long mDirtyFlags = -1;

    public ItemProviderToBeIntervenedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array: slot 0 is the root LinearLayout and slots 1 to 4 are the
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemProviderToBeIntervenedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // An object that is not an ItemHealthInterventionPlan throws ClassCastException. Null
            // is accepted and reaches the views on the next bind.
            setItem((ItemHealthInterventionPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHealthInterventionPlan item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Bits are taken and cleared under the lock, so a setItem that races this pass sets
            // 0x1L again and is bound on the next one.
            mDirtyFlags = 0;
        }
        ItemHealthInterventionPlan item = mItem;

        // Unlike the telediagnosis rows, a null item still passes this check. Each view is then
        // handed null in place of the earlier plan's text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getPatientInfo() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getInterventionContent() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getInterventionMethodName() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getPlanStartDate() : null);
        }
    }
}
