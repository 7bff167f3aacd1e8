/*
 * Fills a row's three texts from the item variable. Every setter follows the same path: it stores
 * its value, ORs its own bit into mDirtyFlags under the instance lock, notifies observers of its
 * BR id and asks the base class to rebind. executeBindings later takes and clears the flags under
 * the same lock and then writes the texts. All three texts come from item.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.BR;

/**
 * Binds item_cloud_telecardiology.xml. Dirty bits: 0x1L item, 0x2L isFirst, 0x4L selected, 0x8L telediagnosis, 0x10L first; 0x20L rebinds everything.
 */
public class ItemCloudTelecardiologyBindingImpl extends ItemCloudTelecardiologyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    /**
     * Every bit starts set, so the binding counts as pending from the moment it exists; the
     * constructor then replaces the value with 0x20L through invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ItemCloudTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root in slot 0 and the three text views in
        // slots 1 to 3. With sViewsWithIds null, all four views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemCloudTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the texts even if no variable is ever
        // set; a null item then gives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because executeBindings rebinds on any nonzero value and
            // 0x20L alone is enough.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Lets code that only knows a BR id set a variable. The method returns false for an id
        // this layout does not declare.
        if (BR.item == variableId) {
            setItem((ItemTelediagnosis) variable);
        }
        else if (BR.isFirst == variableId) {
            // A null value throws NullPointerException here, because the Boolean is unboxed for
            // the boolean setter; the same holds for selected and first.
            setIsFirst((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.telediagnosis == variableId) {
            setTelediagnosis((ItemTelediagnosis) variable);
        }
        else if (BR.first == variableId) {
            setFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemTelediagnosis item) {
        this.mItem = item;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set while a pass
        // runs survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setTelediagnosis(ItemTelediagnosis telediagnosis) {
        this.mTelediagnosis = telediagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.telediagnosis);
        super.requestRebind();
    }

    @Override
    public void setFirst(boolean first) {
        this.mFirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor registers no observable fields (count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setter that runs after this
            // point sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTelediagnosis item = mItem;
        boolean isFirst = mIsFirst;
        boolean selected = mSelected;
        ItemTelediagnosis telediagnosis = mTelediagnosis;
        boolean first = mFirst;
        // Any bit rewrites all three texts from item. For example, setSelected alone gives 0x4L,
        // which is nonzero, so the texts are refreshed.
        if (dirtyFlags != 0) {
            // the patient, the request's status and diagnosis time
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, item == null ? null : ItemHealthInterventionsBindingImpl.join(" ", item.getPatientName(), item.getPatientGenderName(), item.getPatientAge()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, item == null ? null : item.getReferralStatusName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, item == null ? null : item.getDiagnosisTime());
        }
    }
}
