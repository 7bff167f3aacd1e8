/*
 * Binds one information row whose only bound value is the getNameCN text in nameText. The row has
 * one observable field, 0, which holds the information. setInformation, or a notice from that
 * object, sets bits in mDirtyFlags and requests a rebind. executeBindings then clears the bits and
 * rewrites the label.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemInformation;
import com.module.entities.base.Information;

import com.module.entities.BR;

public class ItemDepartmentDetailBindingImpl extends ItemDepartmentDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits: 0x1 information set or fully changed, 0x2 nameCN changed, 0x4 full
     * invalidate. The constructor replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    // views
    public final RelativeLayout mboundView0;

    public ItemDepartmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two bound views: the root layout and the name label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemDepartmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and nameText is bindings[1].
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean informationNameCNIsNull = false;
        java.lang.String textViewValueInfoNameNameCNString = null;
        // mInformation is declared as ItemInformation but read through the Information type, so
        // the assignment relies on ItemInformation being assignable to Information.
        Information information = mInformation;

        // 0x7 covers every bit, so any pending change re-reads the name. Example: a nameCN notice
        // sets 0x2, and 0x2 & 0x7 is nonzero. A null information or null name ends as an empty
        // string.
        if ((dirtyFlags & 0x7L) != 0) {

            // read information.getNameCN()
            textViewValueInfoNameNameCNString = (information != null) ? information.getNameCN() : null;

            // read information.getNameCN() == null
            informationNameCNIsNull = (textViewValueInfoNameNameCNString) == (null);
            // read if (information.getNameCN() == null) { ... } else { ... }
            if((dirtyFlags & 0x7L) != 0) {
                if(informationNameCNIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read information.getNameCN() == null ? "" : information.getNameCN()
            textViewValueInfoNameNameCNString = (informationNameCNIsNull) ? ("") : (textViewValueInfoNameNameCNString);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, textViewValueInfoNameNameCNString);
        }
    }

    public void setInformation(ItemInformation Information) {
        // Moves observation to the new object at field 0 before storing it and marking 0x1.
        updateRegistration(0, Information);
        this.mInformation = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.information);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies the single 0x7 mask, so the other bits are not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInformationChanged((ItemInformation) object, fieldId);
        }
        return false;
    }
    private boolean onInformationChanged(ItemInformation Information, int fieldId) {
        // Only BR._all and BR.nameCN mark work; other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nameCN) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the information variable is accepted; any other id returns false.
        if (BR.information == variableId) {
            setInformation((ItemInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
