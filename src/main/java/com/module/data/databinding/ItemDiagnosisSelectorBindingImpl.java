/*
 * Shows one diagnosis's display name in the selector row, taken from diagnosis when non-null and
 * otherwise from item. Each setter stores its value, raises its own bit and requests a rebind;
 * executeBindings clears the bits and then writes the text. Both views are fetched without an id
 * map, as slots 0 and 1.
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
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.BR;

/**
 * Binds item_diagnosis_selector.xml. Dirty bits: 0x1L diagnosis, 0x2L item; 0x4L rebinds everything.
 */
public class ItemDiagnosisSelectorBindingImpl extends ItemDiagnosisSelectorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    /**
     * -1 sets every bit until invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemDiagnosisSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDiagnosisSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (BR.diagnosis == variableId) {
            setDiagnosis((ItemDiagnosis) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemDiagnosis) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiagnosis(ItemDiagnosis diagnosis) {
        this.mDiagnosis = diagnosis;
        // Bit 0x1 marks diagnosis; setItem uses 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diagnosis);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemDiagnosis item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        ItemDiagnosis diagnosis = mDiagnosis;
        ItemDiagnosis item = mItem;
        // Example: with diagnosis null and item named A the row shows A; once diagnosis named B is
        // set it shows B whatever item holds.
        ItemDiagnosis shown = diagnosis != null ? diagnosis : item;
        // Written on every pass, whichever bit was set; with both variables null the text is set
        // to null.
        TextViewBindingAdapter.setText(this.mboundView1, shown == null ? null : shown.getDisplayName());
    }
}
