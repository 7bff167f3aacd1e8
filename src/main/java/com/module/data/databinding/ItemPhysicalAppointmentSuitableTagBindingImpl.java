/*
 * Renders one exam item result as a single coloured TextView tag, taking the background colour,
 * the text colour and the name from the item, with both colours resolved against the root's
 * context. setItem observes the item under local field 0 and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock, then rewrites all three
 * properties when either bit is set.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemPhysicalAppointmentSuitableTagBindingImpl extends ItemPhysicalAppointmentSuitableTagBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView mboundView0;

    public ItemPhysicalAppointmentSuitableTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view is itself the TextView, so there are no child views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentSuitableTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from 0x2 makes the first pass apply the colours and the text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than physicalExamResult returns false and is ignored.
        if (BR.physicalExamResult == variableId) {
            setItem((com.module.data.model.physical_exam.PhysicalExamItemResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.module.data.model.physical_exam.PhysicalExamItemResult item) {
        // Observes the new item in place of any earlier one, so its whole-object notices trigger
        // onChangeItem.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.physicalExamResult);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.module.data.model.physical_exam.PhysicalExamItemResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.module.data.model.physical_exam.PhysicalExamItemResult Item, int fieldId) {
        // Only a whole-object change marks the tag dirty; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together under the lock keeps changes made during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.physical_exam.PhysicalExamItemResult item = mItem;
        int itemGetPhysicalTagBgColorViewContextItemGetPhysicalTagBgColorViewContext = 0;
        java.lang.String itemGetItemName = null;
        java.lang.String itemItemName = null;
        boolean itemItemNameNull = false;
        int itemGetPhysicalTagTextColorViewContextItemGetPhysicalTagTextColorViewContext = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item both colours stay 0, which as an ARGB value is fully
                    // transparent, and the text becomes empty.
                    if (item != null) {
                        itemGetPhysicalTagBgColorViewContextItemGetPhysicalTagBgColorViewContext = item.getPhysicalTagBgColor(getRoot().getContext());
                        itemGetPhysicalTagTextColorViewContextItemGetPhysicalTagTextColorViewContext = item.getPhysicalTagTextColor(getRoot().getContext());
                        itemGetItemName = item.getItemName();
                    }


                    itemItemNameNull = (itemGetItemName) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                        if(itemItemNameNull) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
            }

                // a missing item name is shown as an empty string
                itemItemName = ((itemItemNameNull) ? ("") : (itemGetItemName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
        // setBackgroundTintList exists from API 21, so older builds keep the tag's own background
        // colour.
        if (getBuildSdkInt() >= 21) {
                    this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemGetPhysicalTagBgColorViewContextItemGetPhysicalTagBgColorViewContext));
        }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemItemName);
            // The text colour is applied on each pass together with the text, so a recoloured item
            // shows its new colour when it rebinds.
            this.mboundView0.setTextColor(itemGetPhysicalTagTextColorViewContextItemGetPhysicalTagTextColorViewContext);
        }
    }
    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
