/*
 * Shows the name of one diagnosis search result in a single TextView, fed from either of two
 * variables of the same type. Each setter stores its value, raises its own bit and requests a
 * rebind. executeBindings takes and clears the bits and, when any is set, shows information's name
 * if information is non-null, otherwise item's.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.BR;

/**
 * Binds item_diagnosis_search.xml. Dirty bits: 0x1L item, 0x2L information; 0x4L rebinds everything.
 */
public class ItemDiagnosisSearchBindingImpl extends ItemDiagnosisSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: mapBindings fills only two slots, the root in slot 0 and the text view in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public long mDirtyFlags = -1;

    public ItemDiagnosisSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDiagnosisSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // Full-rebind bit 0x4 lies inside the 0x7 mask, so the first pass writes the text.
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
        // item and information are both accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((ItemDiagnosisInformation) variable);
        }
        else if (BR.information == variableId) {
            setInformation((ItemDiagnosisInformation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemDiagnosisInformation item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setInformation(ItemDiagnosisInformation information) {
        this.mInformation = information;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.information);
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
        ItemDiagnosisInformation item = mItem;
        ItemDiagnosisInformation information = mInformation;
        // 0x7 covers both variable bits and the full-rebind bit, so a change to either variable
        // rewrites the one text view.
        if ((dirtyFlags & 0x7L) != 0) {
            // information wins whenever it is non-null, even if item changed later. Example: item
            // named A with information null shows A; setting information named B then shows B;
            // setting item to C afterwards still shows B.
            ItemDiagnosisInformation shown = information != null ? information : item;
            // A null row and a null display name both give "".
            String name = shown == null ? null : shown.getBaseEntityDisplayName();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name == null ? "" : name);
        }
    }
}
