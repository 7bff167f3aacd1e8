/*
 * Binds a tag row in which a text view shows the item's nameCN and the surrounding frame gets a
 * corner radius from dimen dp_10 when selected or dp_0 when not. setInformation registers the item
 * as observed field 0, so its notifications for all properties or for nameCN mark 0x1 or 0x4 and
 * lead to a rebind. setSelected marks 0x2, and invalidateAll sets 0x8. executeBindings rewrites
 * the text only on 0x1, 0x4 or 0x8 and the radius only on 0x2 or 0x8, so a selection change leaves
 * the text untouched.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthRecordTagBindingImpl extends ItemHealthRecordTagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no extra ids mapped, only the two bound views fill the two-slot array.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemHealthRecordTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemHealthRecordTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is slot 0, which holds the observed information object.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The tag rows hand their item over as itemInformation (ItemInformation.getDataId).
        if (BR.itemInformation == variableId) {
            setInformation((com.module.data.model.base.ItemInformation) variable);
        }
        else if (BR.selected == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInformation(com.module.data.model.base.ItemInformation Information) {
        // Slot 0 is pointed at the new item before the field is stored, so notifications from a
        // replaced item no longer mark this binding dirty.
        updateRegistration(0, Information);
        this.information = Information;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInformation);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onInformationChanged((com.module.data.model.base.ItemInformation) object, fieldId);
        }
        return false;
    }
    private boolean onInformationChanged(com.module.data.model.base.ItemInformation Information, int fieldId) {
        // Returning true reports that the change concerns this binding; a change to the whole item
        // marks 0x1, a change to nameCN marks only 0x4, and other property ids are ignored.
        if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
        }
        if (fieldId == BR.nameCN) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.base.ItemInformation information = this.information;
        boolean itemData = this.selected;
        java.lang.String informationNameCN = null;
        boolean informationNameCNNull = false;
        float itemDataRadius = 0;

        // 0xd is 0x1, 0x4 and 0x8 together: the item, its name, or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {

                if (information != null) {
                    informationNameCN = information.getNameCN();
                }

                informationNameCNNull = ((informationNameCN) == (null));
            if((dirtyFlags & 0xdL) != 0) {
                if(informationNameCNNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0xa is 0x2 and 0x8 together: selection or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            if((dirtyFlags & 0xaL) != 0) {
                if(itemData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (itemData) {
                    // getDimension converts the dp resource to pixels for the current display, so
                    // the radius is a pixel float.
                    itemDataRadius = mboundView0.getResources().getDimension(R.dimen.dp_10);
                }
                else {
                    itemDataRadius = mboundView0.getResources().getDimension(R.dimen.dp_0);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null or missing name is shown as "" rather than passed on as null.
                informationNameCN = ((informationNameCNNull) ? ("") : (informationNameCN));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, selected true gives the frame the dp_10 radius, and false sets it back
            // to the dp_0 radius.
            ViewBindingAdapters.setCornerRadius(this.mboundView0, itemDataRadius);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, informationNameCN);
        }
    }
    // 0x1: information, 0x2: selected, 0x4: information.nameCN, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
